/*
 * Shows a scrollable form that asks for an email address, with explanatory text, an outlined text
 * field and a primary button. The typed text lives in local remembered state and is also reported
 * upward through onEmailChanged. Validity flows back in through state.isEmailValid, which drives
 * both the field's error flag and whether the button is enabled. Pressing the button calls
 * onSubmit and then hands the current local text to onEmailSubmitted.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.PrimaryButton

@OptIn(ExperimentalComposeUiApi::class)
@Composable
internal fun EmailReceiptComposable(
    state: AddEmailState,
    onEmailChanged: (String?) -> Unit,
    onSubmit: () -> Unit,
    onEmailSubmitted: (String) -> Unit,
    paddingValues: PaddingValues,
) {
    // Local copy of the typed text, starting empty and never reset from state; remember keeps it
    // across recompositions only.
    val email01 = remember { mutableStateOf("") }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues = paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
        ) {
            Text(
                text = stringResource(SummaryStringIds.parking_summary_add_email_text),
                color = LocalColorPalette.current.textColor,
                style = LocalAppTypography.current.bodyMedium
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The local value is updated before the caller is notified, and isError mirrors the
            // caller's validation rather than checking the text here.
            RallyOutlinedTextField(
                value = email01.value,
                onValueChange = {
                    email01.value = it
                    onEmailChanged(it)
                },
                label = stringResource(SummaryStringIds.parking_summary_add_email_placeholder),
                isError = !state.isEmailValid,
                supportingText = stringResource(SummaryStringIds.parking_summary_email_receipt_invalid_email_message),
            )
            // A weighted spacer takes up the leftover height, so the button sits below it at the
            // bottom of the column.
            Spacer(modifier = Modifier.weight(1f))
            // onSubmit runs before onEmailSubmitted receives the local text. The button is
            // disabled while the state reports the email invalid, and imePadding keeps it clear of
            // the on-screen keyboard.
            PrimaryButton(
                text = stringResource(SummaryStringIds.parking_summary_add_email_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .semantics { testTagsAsResourceId = true }
                    .imePadding(),
                onClick = {
                    onSubmit()
                    onEmailSubmitted(email01.value)
                },
                state = if (state.isEmailValid) RallyButtonState.ENABLED else RallyButtonState.DISABLED,
            )
        }
    }
}
