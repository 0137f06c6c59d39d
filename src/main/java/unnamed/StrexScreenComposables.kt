/*
 * Renders the Strex payment screen from a StrexScreenState and sends user input to
 * StrexScreenInteractions callbacks. StrexScreen applies the theme and delegates to
 * StrexScreenContent. StrexScreenContent stacks the header, image, description and code field,
 * then a bottom Next button that is enabled only when the code is complete. The code field is
 * controlled: it shows codeInput.text and passes each edit to onCodeEntryChanged, so typed text
 * appears only after the state is updated. After the column, an error message and a loading
 * indicator are drawn when the state calls for them.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import net.quarotro.android.payments.paymentmethods.specificmethods.strex.CloseClickedAction
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.NextClickedAction
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.StrexScreenState
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.StrexScreenState.ErrorType
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState

/**
 * Places the close icon at the right end of a full-width row; tapping the 24dp icon invokes
 * closeClicked.
 */
@Composable
private fun StrexHeader(
    closeClicked: CloseClickedAction,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .padding(top = 24.dp),
    horizontalArrangement = Arrangement.End,
) {
    Icon(
        painter = painterResource(LocalIcons.current.close),
        contentDescription = null,
        modifier = Modifier
            .width(24.dp)
            .height(24.dp)
            .clickable { closeClicked() },
        tint = LocalColorPalette.current.interactive,
    )
}

@Composable
private fun PromoCodeField(
    promoCodeLabel: String,
    promoCodeFilter: StrexCodeFilter,
    nextClickedAction: NextClickedAction,
) {
    // Uses a numeric keyboard with a Done action; pressing Done calls nextClickedAction directly,
    // the same callback the Next button uses.
    RallyOutlinedTextField(
        value = promoCodeLabel,
        supportingText = stringResource(R.string.promo_code_hint),
        onValueChange = { promoCodeFilter(it) },
        keyboardActions = KeyboardActions(
            onDone = { nextClickedAction() },
        ),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Done,
        ),
    )
}

/**
 * Emits its children without a layout of its own, so they stack inside the caller's Column.
 */
@Composable
private fun StrexPaymentContent(
    promoCodeLabel: String,
    promoCodeFilter: StrexCodeFilter,
    closeClicked: CloseClickedAction,
    nextClickedAction: NextClickedAction,
) {
    StrexHeader(closeClicked = closeClicked)

    Image(
        painter = painterResource(DrawableResources2.ic_payment_strex),
        contentDescription = null,
        modifier = Modifier
            .height(96.dp)
            .fillMaxWidth(),
    )

    Text(
        text = stringResource(R.string.payment_strex_screen_description),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        color = LocalColorPalette.current.deep,
        style = LocalAppTypography.current.bodyMedium,
    )

    PromoCodeField(
        promoCodeLabel = promoCodeLabel,
        promoCodeFilter = promoCodeFilter,
        nextClickedAction = nextClickedAction,
    )
}

@Composable
internal fun StrexScreenContent(
    screenState: StrexScreenState,
    screenInteractions: StrexScreenInteractions,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .semanticsGroup(),
    ) {
        StrexPaymentContent(
            promoCodeFilter = screenInteractions.onCodeEntryChanged,
            promoCodeLabel = screenState.codeInput.text,
            closeClicked = screenInteractions.onCloseClicked,
            nextClickedAction = screenInteractions.onNextClicked,
        )

        // The weighted spacer takes all leftover height, which pushes the button to the bottom of
        // the column.
        Spacer(modifier = Modifier.weight(1f))

        PrimaryButton(
            text = stringResource(R.string.payments_strex_next_button_title),
            state = if (screenState.codeInput.isComplete) RallyButtonState.ENABLED else RallyButtonState.DISABLED,
            onClick = { screenInteractions.onNextClicked() },
            modifier = Modifier
                .padding(bottom = 24.dp),
        )
    }

    // The error and loading content are emitted after the Column, as siblings in the caller's
    // layout rather than inside the column.
    val error = screenState.errorType
    if (error != null) {
        // Both error types share the generic data-error title, which is used as the content
        // description; only the message differs.
        val title = when (error) {
            ErrorType.SendSms -> stringResource(StringResourceIds.generic_data_error_title)
            ErrorType.ValidateCode -> stringResource(StringResourceIds.generic_data_error_title)
        }
        val message = when (error) {
            ErrorType.SendSms -> stringResource(StringResourceIds.generic_internal_error)
            ErrorType.ValidateCode -> stringResource(R.string.error_strex_invalid_token)
        }
        Box {
            MessageButton(
                contentDescription = title,
                message = message,
                onClick = { screenInteractions.onNextClicked() },
            )
        }
    }

    // hide() is called on each composition while isLoading is true; the ?. operator skips the call
    // when no keyboard controller is available.
    if (screenState.isLoading) {
        // Hide the keyboard while the loading indicator is shown
        LocalSoftwareKeyboardController.current?.hide()
        LoadingIndicator()
    }
}

/**
 * Public entry point that wraps StrexScreenContent in ComposeFlavorTheme with the default
 * modifier.
 */
@Composable
fun StrexScreen(
    screenState: StrexScreenState,
    screenInteractions: StrexScreenInteractions,
): Unit = ComposeFlavorTheme {
    StrexScreenContent(
        screenState = screenState,
        screenInteractions = screenInteractions,
    )
}
