/*
 * Registers the add/edit email screen as a navigation-graph destination, routing its back and
 * finish events to the supplied navigation object.
 */
package net.quarotro.android.addeditemail.navigation

import net.quarotro.android.addeditemail.ui.AddEditEmailScreen
import unnamed.AddEditEmailCallbacks
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

fun NavGraphBuilder.addAddEditEmailDestination(
    navigation: AddEditEmailNavigation
) {
    // Throws IllegalStateException unless navigation also implements AddEditEmailCallbacks, and
    // smart-casts it for the member references below.
    check(navigation is AddEditEmailCallbacks) { "use rememberAddEditEmailNavigation to create AddEditEmailNavigation instance" }

    composable(
        navigation.uiState.addEditEmailScreen.contentDescription,
        navigation.uiState.addEditEmailScreen.children,
    ) {
        AddEditEmailScreen(
            onBackClick = navigation::onBackClick,
            onFinished = navigation::handleResult,
        )
    }
}
