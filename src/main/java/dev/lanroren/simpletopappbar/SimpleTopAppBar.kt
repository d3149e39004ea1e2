package dev.lanroren.simpletopappbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

/**
 * Simple top app bar composable function.
 *
 * @param title the app bar title
 * @param modifier modifier object
 * @param navigateBackIsPossible whether "navigate back" button is visible or not
 * @param openSourceLicensesButtonLabel labels for "show open source licenses" button
 * @param sourceCodeButtonLabel labels for "opens source repository" button
 * @param onNavigateBackButtonClick a click event handler for "navigate back" button
 * @param onOpenSourceLicensesButtonClick a click event handler for "show open source licenses" button
 * @param onSourceCodeButtonClick a click event handler for "opens source repository" button
 */
@OptIn(ExperimentalMaterial3Api::class) // TopAppBar is experimental in Material3
@Composable
public fun SimpleTopAppBar(
    title: String,
    modifier: Modifier = Modifier,
    navigateBackIsPossible: Boolean,
    openSourceLicensesButtonLabel: @Composable (() -> Unit)? = { Text("Open source licenses") },
    sourceCodeButtonLabel: @Composable (() -> Unit)? = { Text("Source code") },
    onNavigateBackButtonClick: () -> Unit,
    onOpenSourceLicensesButtonClick: () -> Unit,
    onSourceCodeButtonClick: (() -> Unit)? = null,
) {
    // The expanded flag uses rememberSaveable, so an open menu survives configuration changes. The
    // open and dismiss lambdas are remembered on that state, keeping the same instances across
    // recompositions. Picking an entry runs its handler, then closes the menu. A null label hides
    // its entry, and the source code entry also needs a handler. The overflow button is always
    // shown, so with neither entry the menu opens empty.
    TopAppBar(
        modifier = modifier,
        title = { Text(title) },
        navigationIcon = {
            if (navigateBackIsPossible) {
                // When navigateBackIsPossible is false, nothing is emitted and the navigation slot
                // stays empty.
                IconButton(
                    onClick = onNavigateBackButtonClick,
                    content = { Icon(Icons.AutoMirrored.Outlined.ArrowBack, null) }
                )
            }
        },
        actions = {
            val menuIsExpanded = rememberSaveable { mutableStateOf(false) }
            val openMenu = remember(menuIsExpanded) { { menuIsExpanded.value = true } }
            IconButton(
                onClick = openMenu,
                content = { Icon(Icons.Outlined.MoreVert, null) },
            )
            val dismissMenu = remember(menuIsExpanded) { { menuIsExpanded.value = false } }
            DropdownMenu(
                expanded = menuIsExpanded.value,
                onDismissRequest = dismissMenu,
                content = {
                    openSourceLicensesButtonLabel?.let { label ->
                        DropdownMenuItem(
                            text = label,
                            onClick = {
                                onOpenSourceLicensesButtonClick()
                                menuIsExpanded.value = false
                            },
                        )
                    }
                    // The source code entry is shown only when a click handler is given
                    onSourceCodeButtonClick?.let { onClick ->
                        sourceCodeButtonLabel?.let { label ->
                            DropdownMenuItem(
                                text = label,
                                onClick = {
                                    onClick()
                                    menuIsExpanded.value = false
                                },
                            )
                        }
                    }
                }
            )
        }
    )
}
