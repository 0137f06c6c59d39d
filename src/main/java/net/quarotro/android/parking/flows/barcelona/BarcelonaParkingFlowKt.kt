/*
 * Entry composable for the Barcelona area picker. It collects the view model's state in a
 * lifecycle-aware way and sends back presses to onClose. It passes each Selected event to the
 * navigation callback and renders the picker with a selection handler bound to the view model.
 */
package net.quarotro.android.parking.flows.barcelona

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import unnamed.BarcelonaAreaPicker
import unnamed.NavCallbacks

@Composable
fun BarcelonaParkingFlow(
    onClose: () -> Unit,
    onBarcelonaAreaSelected: NavCallbacks,
    viewModel: BarcelonaParkingFlowViewModel = hiltViewModel<BarcelonaParkingFlowViewModel>()
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    BackHandler { onClose() }

    // Collection starts once and lasts while this composable is shown, and events emitted while
    // nothing collects are not replayed.
    LaunchedEffect(Unit) {
        viewModel.events.collect {
            when (it) {
                is BarcelonaFlowSelection.Selected -> onBarcelonaAreaSelected(it.flowType)
            }
        }
    }

    // The handler is rebuilt only when the view model instance changes, so recomposition keeps the
    // same callback object.
    BarcelonaAreaPicker(
        state,
        remember(viewModel) { AreaSelectedHandler(viewModel) },
        remember(viewModel, onClose) { { onClose() } }
    )
}
