/*
 * Ties the zone selection view model to a container shown according to hasSelection. When a
 * selection begins, the view model is loaded with the selected and pending zones. Its zone state
 * is collected with lifecycle awareness and passed down, together with the callbacks, to the
 * animated content.
 */
package net.quarotro.android.zoneselection.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.zoneselection.viewmodels.SelectZoneViewModel
import unnamed.ListView2
import unnamed.ListView2Item
import unnamed.SelectZoneAnimatedContent
import unnamed.VisibilityContainer

@Composable
fun SelectZoneModalBottomSheet(
    hasSelection: Boolean,
    onDismissRequest: () -> Unit,
    selectedZone: ListView2?,
    pendingZone: ListView2?,
    onParkingAreaClick: (ListView2Item) -> Unit,
    viewModel: SelectZoneViewModel = hiltViewModel()
) {
    val zoneState by viewModel.zoneState.collectAsStateWithLifecycle()
    // Runs on first composition and whenever hasSelection changes. Loading happens only on true.
    // Changes to selectedZone or pendingZone while hasSelection stays true do not reload, because
    // they are not keys.
    LaunchedEffect(hasSelection) {
        if (hasSelection) {
            viewModel.load(selectedZone, pendingZone)
        }
    }
    VisibilityContainer(hasSelection, null) {
        SelectZoneAnimatedContent(
            onClose = onDismissRequest,
            viewModel = viewModel,
            zoneState = zoneState,
            selectedZone = selectedZone,
            onZoneSelected = onParkingAreaClick,
            pendingZone = pendingZone
        )
    }
}
