/*
 * Names the Android platform as "Android" followed by the device SDK level, read when constructed.
 */
package dev.lanroren.simpletopappbar

import android.os.Build

class AndroidPlatform : Platform {
    override val name: String = "Android ${Build.VERSION.SDK_INT}"
}
