/*
 * Checks under Robolectric that getPlatform names the emulated Android SDK.
 */
package dev.lanroren.simpletopappbar

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlatformTest {
    @Test
    fun getPlatformNamesTheAndroidSdk() {
        // The number follows the SDK level the runner emulates.
        assertEquals("Android 35", getPlatform().name)
    }
}
