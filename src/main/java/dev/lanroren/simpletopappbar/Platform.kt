package dev.lanroren.simpletopappbar

/**
 * Describes the running platform; name is a human-readable label for display.
 */
interface Platform {
    val name: String
}

/**
 * Returns the running platform; each platform gives its own actual.
 */
expect fun getPlatform(): Platform
