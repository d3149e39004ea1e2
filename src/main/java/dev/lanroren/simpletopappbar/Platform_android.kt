/*
 * Supplies the Android actual for getPlatform, making a new AndroidPlatform on each call.
 */
package dev.lanroren.simpletopappbar

actual fun getPlatform(): Platform = AndroidPlatform()
