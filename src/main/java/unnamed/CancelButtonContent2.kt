/*
 * Works out the cancel button's state from the note's visibility and shows
 * CancelSessionBottomSheet with the flavor, the dismissal callback and a click action. The click
 * action is remembered against both onStop and viewState, so it is rebuilt when either changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprState
import net.quarotro.android.parking.flows.anpr.ongoing.ui.CancelButtonState
import net.quarotro.android.parking.flows.anpr.ongoing.ui.CancelSessionBottomSheet

@Composable
internal fun CancelButtonContent(
    viewState: OngoingAnprState,
    onStop: ScreenActions,
) {
    // Shown and Hidden both give Disabled; only Loading gives a Loading button.
    val state = when (viewState.noteVisibility) {
        VisibilityState.Shown,
        VisibilityState.Hidden,
        -> CancelButtonState.Disabled
        VisibilityState.Loading -> CancelButtonState.Loading
    }
    CancelSessionBottomSheet(
        viewState.flavor,
        onStop.onBottomSheetDismissed,
        remember(onStop, viewState) {
            CancelClickAction(onStop, viewState)
        },
        Modifier,
        state,
    )
}
