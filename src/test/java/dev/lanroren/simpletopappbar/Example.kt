/*
 * Opens one desktop window holding the bar, where every handler only prints its entry, so clicks
 * can be checked by hand in the console.
 */
package dev.lanroren.simpletopappbar

import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

/**
 * The library's example: a window that shows the bar and prints what was picked.
 */
fun main() = application {
    // Closing this only window ends the whole application.
    Window(onCloseRequest = ::exitApplication, title = "SimpleTopAppBar example") {
        SimpleTopAppBar(
            title = "SimpleTopAppBar",
            navigateBackIsPossible = true,
            onNavigateBackButtonClick = { println("Navigate back") },
            onOpenSourceLicensesButtonClick = { println("Open source licenses") },
            onSourceCodeButtonClick = { println("Source code") },
        )
    }
}
