/*
 * Lays out the email entry screen's body in a full-size column: header and description texts, a
 * single-line email field, a flexible spacer and a continue button at the bottom. The typed
 * address lives in the caller's MutableState. The field writes to it through
 * EmailTextChangeListener and the button reads it through RegistrationNavigator, both remembered
 * on their inputs so recompositions reuse them. viewState drives the field's error text and the
 * button's state.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import net.quarotro.android.enteremail.ui.EnterEmailViewModel
import net.quarotro.android.verification.model.RegistrationMethodType
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState

/**
 * Body of the email entry screen: header, description, the email field (focused by the screen)
 * and the continue button, which submits the typed address.
 */
@Composable
fun EnterEmailContent(
    flowTypeForTagging: Int,
    verificationFlowContext: DataCollectionTarget,
    focusRequester: FocusRequester,
    viewModel: EnterEmailViewModel,
    countryCode: String,
    initialRegistrationMethodType: RegistrationMethodType,
    currentEmailAddress: MutableState<String>,
    viewState: EnterEmailViewState,
) {
    // imePadding lifts the content above the soft keyboard, so the bottom button stays visible
    // while typing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .imePadding(),
    ) {
        TextComposable(
            text = stringRes(R.string.enteremail_header),
            color = LocalColorPalette.current.onSurface,
            style = LocalAppTypography.current.titleSmall,
        )
        TextComposable(
            text = stringRes(R.string.enteremail_description),
            color = LocalColorPalette.current.onSurfaceVariant,
            style = LocalAppTypography.current.bodyMedium,
        )
        // The field turns red and shows the invalid-format text whenever errorEnabled is set or
        // the address is not valid. supportingText is null otherwise, so no empty line is reserved
        // under the field.
        OutlinedTextField(
            value = currentEmailAddress.value,
            onValueChange = remember(viewModel, currentEmailAddress) { EmailTextChangeListener(viewModel, currentEmailAddress) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
                .focusRequester(focusRequester)
                .testTag("email_input"),
            placeholder = { Text(stringRes(R.string.enteremail_hint)) },
            isError = viewState.errorEnabled || !viewState.isEmailAddressValid,
            supportingText = if (viewState.errorEnabled || !viewState.isEmailAddressValid) {
                { Text(stringRes(R.string.enteremail_invalid_email_format)) }
            } else null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            singleLine = true,
        )

        // The weighted spacer takes all leftover height, which pushes the continue button to the
        // bottom of the column.
        Spacer(modifier = Modifier.weight(1f))

        // Loading wins over enabled, so a loading button is never shown as enabled.
        val buttonState = when {
            viewState.isLoading -> RallyButtonState.LOADING
            // With isLoading and continueButtonEnabled both false, the button falls through to
            // DISABLED.
            viewState.continueButtonEnabled -> RallyButtonState.ENABLED
            else -> RallyButtonState.DISABLED
        }
        // The address is read from the field state when the button is tapped.
        val onContinue = remember(viewModel, countryCode, initialRegistrationMethodType, currentEmailAddress) {
            // The navigator is rebuilt only when one of the remember keys changes. Because it
            // holds the MutableState itself rather than its current value, typing does not rebuild
            // it, and the tap still sees the latest address.
            RegistrationNavigator(viewModel, countryCode, initialRegistrationMethodType, currentEmailAddress)
        }
        // The bottom padding comes before navigationBarsPadding, so the 16 dp gap is added on top
        // of the navigation bar inset.
        PrimaryButton(
            text = stringRes(R.string.enteremail_continue),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("continue_button")
                .padding(bottom = 16.dp)
                .navigationBarsPadding(),
            onClick = { onContinue.invoke() },
            state = buttonState,
        )
    }
}
