package dev.lanroren.simpletopappbar

/**
 * Describes the running platform; name is a human-readable label for display.
 */
interface Platform {
    val name: String
}
