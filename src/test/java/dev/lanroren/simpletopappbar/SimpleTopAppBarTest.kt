/*
 * Drives SimpleTopAppBar through a Compose test rule and finds buttons by their click action, not
 * by tag. show sets the content with arguments each test can override. pick opens the menu and
 * chooses an entry. Every handler appends its name to picked, so the click order can be asserted.
 */
package dev.lanroren.simpletopappbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

class SimpleTopAppBarTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Starts empty in each test, since JUnit builds a new instance per test method.
     */
    private val picked = mutableListOf<String>()
    /**
     * A getter, so each use queries the current tree again; the count changes while the menu is
     * open.
     */
    private val buttons get() = rule.onAllNodes(hasClickAction())

    /**
     * Call at most once per test, because the rule accepts setContent only once.
     */
    private fun show(
        navigateBackIsPossible: Boolean = true,
        openSourceLicensesButtonLabel: @Composable (() -> Unit)? = { Text("Open source licenses") },
        onSourceCodeButtonClick: (() -> Unit)? = { picked += "Source code" },
    ) = rule.setContent {
        SimpleTopAppBar(
            title = "Title",
            modifier = Modifier.testTag("bar"),
            navigateBackIsPossible = navigateBackIsPossible,
            openSourceLicensesButtonLabel = openSourceLicensesButtonLabel,
            onNavigateBackButtonClick = { picked += "Navigate back" },
            onOpenSourceLicensesButtonClick = { picked += "Open source licenses" },
            onSourceCodeButtonClick = onSourceCodeButtonClick,
        )
    }

    /**
     * While the menu is closed, the menu button is the last clickable node; the final check proves
     * that choosing an entry closes the menu.
     */
    private fun pick(entry: String) {
        buttons.onLast().performClick()
        rule.onNodeWithText(entry).performClick()
        rule.onNodeWithText(entry).assertDoesNotExist()
    }

    @Test
    fun showsTheTitleAndRunsEachHandler() {
        show()
        rule.onNodeWithTag("bar").assertExists()
        rule.onNodeWithText("Title").assertExists()
        // When navigating back is possible, the back button is the first clickable node.
        buttons[0].performClick()
        pick("Open source licenses")
        pick("Source code")
        assertEquals(listOf("Navigate back", "Open source licenses", "Source code"), picked)
    }

    @Test
    fun hidesWhatCannotRunAndClosesOnDismiss() {
        show(navigateBackIsPossible = false, onSourceCodeButtonClick = null)
        // With no back button, only the menu button remains clickable.
        assertEquals(1, buttons.fetchSemanticsNodes().size)
        buttons[0].performClick()
        rule.onNodeWithText("Open source licenses").assertExists()
        rule.onNodeWithText("Source code").assertDoesNotExist()
        // Clicking outside the menu, here on the title, dismisses it.
        rule.onNodeWithText("Title").performClick()
        rule.onNodeWithText("Open source licenses").assertDoesNotExist()
    }

    @Test
    fun aNullLabelHidesItsEntry() {
        show(openSourceLicensesButtonLabel = null)
        // Index 1 is the menu button, which follows the back button.
        buttons[1].performClick()
        rule.onNodeWithText("Source code").assertExists()
        // With the menu open: the back button, the menu button and the lone Source code entry.
        assertEquals(3, buttons.fetchSemanticsNodes().size)
    }
}
