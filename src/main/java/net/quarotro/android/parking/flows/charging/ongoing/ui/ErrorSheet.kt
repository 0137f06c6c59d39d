/*
 * Shows a retry dialog, forwarding retry and cancel clicks to their callbacks and the dismissing
 * SheetState to onDismiss, whose type ErrorSheetStateCallback fits.
 */
package net.quarotro.android.parking.flows.charging.ongoing.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import unnamed.showRetryDialog

/**
 * A sheet showing a retry dialog.
 * Calls [onSeen] when presented to the user.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ErrorSheet(
    onDismiss: (SheetState) -> Unit,
    onRetryClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onSeen: () -> Unit,
) {
    // Keyed on Unit, so onSeen runs once each time ErrorSheet enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        onSeen()
    }

    showRetryDialog(
        onRetryClicked = { onRetryClicked() },
        onCancelClicked = { onCancelClicked() },
        onDismiss = onDismiss,
    )
}
