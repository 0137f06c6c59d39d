/*
 * Builds the sheet body as a composable lambda for the caller's ColumnScope rather than drawing it
 * directly. It shows a title, a message and two buttons, then a 64dp spacer below the inner
 * Column. Each button hides the sheet first and calls its callback only after the hide finishes.
 * The callback runs inside a coroutine tied to this composition.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.TextButton

// Content of the bottom sheet that asks to confirm cancelling an ongoing charging session.
@OptIn(ExperimentalMaterial3Api::class)
fun chargingCancelSheetContent(
    sheetState: SheetState,
    onCancel: () -> Unit,
    onBack: () -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(
            text = stringResource(SessionStringIds.ongoing_charging_confirm_cancel_title),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.titleStyle
        )
        Text(
            text = stringResource(SessionStringIds.ongoing_charging_confirm_cancel_message),
            modifier = Modifier.padding(vertical = 16.dp),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.bodyStyle
        )
        // The scope is remembered with the composition because hide() suspends and onClick cannot.
        // Any launched hide is cancelled when this content leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        PrimaryButton(
            text = stringResource(SessionStringIds.ongoing_charging_confirm_cancel_button),
            onClick = {
                coroutineScope.launch {
                    // The callback waits here until the sheet has finished hiding. If the
                    // coroutine is cancelled during the hide, onCancel is never reached.
                    sheetState.hide()
                    onCancel()
                }
            })
        Spacer(Modifier.height(16.dp))
        TextButton(
            text = stringResource(SessionStringIds.ongoing_charging_confirm_cancel_back_button),
            onClick = {
                coroutineScope.launch {
                    // Follows the same order as the confirm button: hide first, then onBack.
                    sheetState.hide()
                    onBack()
                }
            })
    }
    Spacer(Modifier.height(64.dp))
}
