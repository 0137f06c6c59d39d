/*
 * Builds the composable body of a bottom-sheet destination, which ignores its NavBackStackEntry.
 * When the dismiss provider yields a callback, showUpdatedSheet receives it. When the provider
 * yields null, an error is logged and onCancel runs.
 */
package unnamed

import androidx.compose.runtime.Composable

import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingDismissProvider
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope

fun updateParkingTimeAdjustedWarningSheet(
    bottomSheetContent: UpdateParkingDismissProvider,
    onCancel: () -> Unit,
): @Composable ColumnScope.(NavBackStackEntry) -> Unit = {
    bottomSheetContent()?.let { onDismiss ->
        showUpdatedSheet(onDismiss)
    } ?: run {
        // The null-provider branch is the only place onCancel is called.
        Logger2.forest.errorMessage("updateParkingTimeAdjustedWarning: onComplete is null, cancelling dialog.")
        onCancel()
    }
}
