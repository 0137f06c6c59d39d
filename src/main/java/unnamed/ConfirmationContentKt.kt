/*
 * Renders the confirmation summary for a park-by-order data state as a top-start column. The area
 * number is always shown as emphasized primary text, and the area name may follow it in secondary
 * color.
 */
@file:JvmName("ConfirmationContentKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationState

@Composable
fun ConfirmationContent(state: ConfirmationState.Data) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = state.areaNumber,
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.bodyEmphasisMedium,
        )

        // A blank or whitespace-only area name is left out entirely, so the column then holds only
        // the number.
        if (state.areaName.isNotBlank()) {
            Text(
                text = state.areaName,
                color = LocalColorPalette.current.textSecondary,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }
}
