/*
 * Wraps the map screen's Compose content: invoke gathers the view model's listeners, its initial
 * map position and the current pending action, plus two callbacks, and hands them all to
 * MapBoxContent with the given padding applied. Reading pendingAction.value here makes the content
 * recompose whenever that state changes.
 */
package net.quarotro.android.map.find.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.map.find.viewmodel.MapFindViewModel
import unnamed.MapBoxContent

class FindMapContent(
    private val viewModel: MapFindViewModel,
    private val pendingAction: State<(() -> Unit)?>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        val mapBoxListeners = viewModel.mapBoxListeners
        val modifier = Modifier.padding(padding)
        val initialData = viewModel.initialData.positionOnMap
        val currentPendingAction = pendingAction.value
        // Keyed on viewModel, so both callback instances survive recomposition and are rebuilt
        // only when a different view model is passed.
        val onMapboxViewCreated = remember(viewModel) { FindScreenMapboxViewCreated(viewModel) }
        val onMapLoadError = remember(viewModel) { FindScreenMapLoadError(viewModel) }
        MapBoxContent(
            mapBoxListeners,
            initialData,
            onMapboxViewCreated,
            onMapLoadError,
            modifier,
            currentPendingAction,
        )
    }
}
