/*
 * Lays out the stop-confirmation page as one full-size column. The top part is centred and
 * scrollable, holds the confirmation details and summary, and takes the space left over. The
 * confirmation sheet with the continue callback sits below it, outside the scroll.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationState

@Composable
fun StopConfirmationContent(
    confirmationState: ConfirmationState,
    confirmationConfig: ConfirmationDialogState,
    onContinueConfirmationClicked: () -> Unit,
    padding: PaddingValues
) {
    // The caller's padding is applied first and a further 16dp after it, so the content sits 16dp
    // inside the given insets.
    Column(
        modifier = Modifier
            .padding(padding)
            .padding(16.dp)
            .fillMaxSize(),
    ) {
        // weight(1f) gives this column only the height left after the sheet is measured. The sheet
        // stays visible, and only the details and summary scroll when they overflow.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            StopConfirmationSections.ConfirmationDetails(
                uiState = confirmationConfig
            )
            Spacer(modifier = Modifier.height(8.dp))
            // On this page the summary is always shown enabled.
            StopConfirmationSections.ConfirmationSummary(
                confirmationState = confirmationState,
                uiState = confirmationConfig,
                enabled = true
            )
        }
        StopConfirmationSections.ConfirmationSheet(
            confirmationState = confirmationState,
            uiState = confirmationConfig,
            onContinueConfirmationClicked = onContinueConfirmationClicked
        )
    }
}
