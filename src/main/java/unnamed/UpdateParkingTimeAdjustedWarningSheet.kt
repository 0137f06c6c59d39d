package unnamed

import androidx.compose.runtime.Composable

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingDismissProvider
import androidx.navigation.NavBackStackEntry

fun updateParkingTimeAdjustedWarningSheet(
    bottomSheetContent: UpdateParkingDismissProvider,
    onCancel: () -> Unit,
): @Composable BottomSheetScope.(NavBackStackEntry) -> Unit = {
    bottomSheetContent()?.let { onDismiss ->
        showUpdatedSheet(onDismiss)
    } ?: run {
        Logger.errorMessage("updateParkingTimeAdjustedWarning: onComplete is null, cancelling dialog.")
        onCancel()
    }
}
