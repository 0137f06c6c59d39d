/*
 * Renders a pedestrian door picker: a title, a scrollable list with one primary button per door,
 * and a cancel text button. Tapping a door passes that door straight to onConfirm. While the
 * barrier state is Loading, the door buttons switch to their loading look and cancel is disabled.
 * When there are no doors, nothing is drawn.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.tapaccess.details.barrier.BarrierState
import net.quarotro.android.parking.flows.tapaccess.details.barrier.parkingAreaState
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.TextButton

// The layout builds its own modifier; [modifier] is only handed on when the group restarts.
@Composable
fun ConfirmBarrierSelection(
        state: BarrierState,
        onCancel: () -> Unit,
        onConfirm: (PedestrianDoor) -> Unit,
        modifier: Modifier?
) {
    // This single flag locks the whole picker, because both the door buttons and the cancel button
    // read it.
    val isLoading = state is BarrierState.Loading

    // A null parking area, a null door list or an empty list all skip the whole Column, so no
    // title or cancel button appears either.
    state.parkingAreaState?.pedestrianDoors?.takeIf {
        it.isNotEmpty()
    }?.let { pedestrianDoors ->
        Column(
                verticalArrangement =
                        Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
                modifier =
                        Modifier
                                .padding(16.dp)
                                .fillMaxWidth(),
        ) {
            Text(
                    text = stringRes(R.string.select_pedestrian_door),
                    color = LocalColorPalette.current.textPrimary,
                    style = LocalAppTypography.current.titleExtraSmall,
            )
            // Height is capped at 300dp, so longer door lists scroll inside this box while the
            // title and cancel button stay outside the scroll.
            LazyColumn(
                    modifier = Modifier.fillMaxWidth().heightIn(max = 300.dp),
                    horizontalAlignment = Alignment.Start,
            ) {
                // Every door gets the same onConfirm, and each item closes over its own door, so
                // the callback receives the door that was tapped.
                items(pedestrianDoors) { pedestrianDoor ->
                    PedestrianDoorItem(
                            pedestrianDoor = pedestrianDoor,
                            isEnabled = !isLoading,
                            onItemClick = onConfirm,
                    )
                }
            }
            // takeIf yields DISABLED only while loading; otherwise the elvis operator falls back
            // to ENABLED.
            TextButton(
                    text = stringRes(R.string.generic_cancel),
                    onClick = onCancel,
                    state = RallyButtonState.DISABLED.takeIf { isLoading } ?: RallyButtonState.ENABLED,
            )
        }
    }
}

/**
 * One door of the pedestrian door choice (declared nowhere; written from its call above and the
 * compiled form of the list's items, ButtonListContent): a full-width primary button with the
 * door's label, loading while a door is being opened.
 */
@Composable
fun PedestrianDoorItem(
        pedestrianDoor: PedestrianDoor,
        isEnabled: Boolean,
        onItemClick: (PedestrianDoor) -> Unit,
) {
    // An isEnabled of false maps to LOADING, not DISABLED, so door buttons show progress while the
    // cancel button is merely disabled.
    PrimaryButton(
            text = pedestrianDoor.labelName,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            onClick = { onItemClick(pedestrianDoor) },
            state = if (isEnabled) RallyButtonState.ENABLED else RallyButtonState.LOADING,
    )
}
