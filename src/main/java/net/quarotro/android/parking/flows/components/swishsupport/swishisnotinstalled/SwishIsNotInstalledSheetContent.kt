/*
 * Composable body of the sheet shown when Swish is not installed. It gets a Hilt view model, the
 * platform URI handler and a back-press injector, then emits one event into the view model's event
 * stream. It wires the install and dismiss actions to the view model.
 */
package net.quarotro.android.parking.flows.components.swishsupport.swishisnotinstalled

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector
import androidx.compose.foundation.layout.ColumnScope
import unnamed.SwishIsNotInstalledEvent
import unnamed.SwishIsNotInstalledViewModel
import unnamed.SwishNotInstalledActions
import androidx.navigation.NavBackStackEntry

@Composable
fun ColumnScope.SwishIsNotInstalledSheetContent(
    backStackEntry: NavBackStackEntry,
    onDismiss: (() -> Unit)?,
) {

    val urlRouter = androidx.compose.ui.platform.LocalUriHandler.current

    val viewModel = hiltViewModel<SwishIsNotInstalledViewModel>()

    val onBackPress = rememberOnBackPressInjector()

    // Keyed on the view model, so the event is emitted once per view model instance, not on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.events.emit(SwishIsNotInstalledEvent(0))
    }

    // The install click hands the view model both the URI handler and the back-press injector.
    SwishNotInstalledActions(
        actions = {
            viewModel.onInstallClick(urlRouter, onBackPress)
        },
        // The dismiss action is only offered when the caller supplies one.
        onDismiss = onDismiss?.let { dismiss ->
            { viewModel.onDismissClick(dismiss) }
        }
    )
}
