/*
 * Composable screen that shows a space list under a top bar, whose back action comes from the
 * injected back-press handler; the chosen space is passed to the caller.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.common.ui.utils.rememberOnBackPressInjector

object ParkingSpacePicker {
    @JvmStatic
    @Composable
    fun showSpacePicker(
        state: ConfirmationSpaceList,
        onSpaceSelect: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        val onBack = rememberOnBackPressInjector()
        SnackbarHost.snackbarLayout(
            modifier,
            { SpacePickerTopBar(onBack) },
        ) {
            // Each space tap goes straight to onSpaceSelect; this screen holds no selection state
            // of its own.
            PboSpaceList(state = state, onSpaceSelect = onSpaceSelect)
        }
    }
}
