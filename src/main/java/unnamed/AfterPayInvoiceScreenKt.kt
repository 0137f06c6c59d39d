/*
 * Renders a Compose screen where the user picks whether invoices go out by SMS or by e-mail and
 * then submits that choice. AfterPayInvoiceScreen collects the view model's state flow and passes
 * plain values and view-model callbacks down to InvoiceDistributionContent. That content lays out
 * the top bar, the info block, the option selector and the submit button in one scrolling column.
 * Selections and e-mail edits travel back up only through those callbacks, so the lower
 * composables hold no data of their own beyond the scroll position. The loading, success and error
 * views are composed after the content, as its siblings.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.payments.afterpay.invoice.AfterPayInvoiceViewModel
import net.quarotro.android.payments.core.type.DistributionType
import net.quarotro.android.payments.tools.utils.isValidEmail
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.SecondaryButton

/**
 * Entry composable that connects the view model to the stateless content below; onClose is called
 * both by the back icon and after the success message is dismissed.
 */
@Composable
fun AfterPayInvoiceScreen(viewModel: AfterPayInvoiceViewModel, onClose: () -> Unit) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value triggers recomposition.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val onEmailValueChange: (String) -> Unit = viewModel::onEmailValueChange
    val onInvoiceTypeSelected: (DistributionType) -> Unit = viewModel::onInvoiceTypeSelected
    // Submitting is allowed for SMS, or for e-mail once the address is valid.
    val isSubmitEnabled = viewModel.mutableState.value.afterPayInvoiceData.let {
        // Reads viewModel.mutableState.value directly rather than the collected state. For
        // example, EMAIL with an address that isValidEmail rejects gives false, while SMS gives
        // true whatever the email field holds.
        when {
            it.distributionType == DistributionType.EMAIL && isValidEmail(it.email) -> true
            it.distributionType == DistributionType.SMS -> true
            else -> false
        }
    }
    val onSubmitButtonClicked: () -> Unit = viewModel::onSubmitButtonClick

    InvoiceDistributionContent(
        distributionType = state.afterPayInvoiceData.distributionType,
        isSmsEnabled = state.isSMSInvoiceSelectionEnabled,
        email = state.afterPayInvoiceData.email,
        isEmailEnabled = state.isEmailInvoiceSelectionEnabled,
        onEmailValueChange = onEmailValueChange,
        onInvoiceTypeSelected = onInvoiceTypeSelected,
        isSubmitEnabled = isSubmitEnabled,
        onSubmitButtonClicked = onSubmitButtonClicked,
        onBack = { onClose() }
    )

    // The loading, success and error checks are independent, so more than one of these views can
    // be composed in the same pass.
    if (state.isLoading)
        LoadingIndicator()
    if (state.showSuccessView) {
        // The click first calls onDismissSuccessView so the view model clears the flag, and only
        // then leaves through onClose.
        MessageButton(
            message = stringResource(PaymentStringResources.payments_payment_method_added_successfully),
            onClick = { viewModel.onDismissSuccessView(); onClose() }
        )
    }
    state.errorCode?.let { errorCode ->
        val text = if (errorCode == 13113) {
            stringResource(
                PaymentStringResources.error_13113_after_pay,
                state.afterPayInvoiceData.distributionType
            )
        } else {
            stringResource(PaymentStringResources.error_after_pay_invoice_generic)
        }

        // Dismissing hands control to onErrorDismissed; the screen itself never clears errorCode.
        ErrorMessage(
            text = text,
            onClick = viewModel::onErrorDismissed,
            actionText = stringResource(PaymentStringResources.error_generic)
        )
    }


}

@Composable
fun InvoiceDistributionContent(
    distributionType: DistributionType,
    isSmsEnabled: Boolean,
    email: String,
    isEmailEnabled: Boolean,
    onEmailValueChange: (String) -> Unit,
    onInvoiceTypeSelected: (DistributionType) -> Unit,
    isSubmitEnabled: Boolean,
    onSubmitButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    // Padding is applied before fillMaxSize and the scroll modifier, so the scrollable area sits
    // inside the 16.dp inset. The remembered scroll state keeps its position across
    // recompositions.
    Column(modifier = modifier.padding(16.dp).fillMaxSize().verticalScroll(rememberScrollState())) {
        InvoiceTopBar(
            onBack = { onBack() }
        )
        Spacer(Modifier.height(24.dp))
        MonthlyInvoiceInfo()
        Spacer(Modifier.height(20.dp))
        InvoiceTypeSelector(
            distributionType = distributionType,
            isSmsEnabled = isSmsEnabled,
            email = email,
            isEmailEnabled = isEmailEnabled,
            onEmailValueChange = { onEmailValueChange(it) },
            onInvoiceTypeSelected = { onInvoiceTypeSelected(it) }
        )
        Spacer(Modifier.height(24.dp))
        // Any distribution type other than SMS gets the e-mail label. The button state is mapped
        // one-to-one from isSubmitEnabled, so the enable rule lives entirely with the caller.
        SecondaryButton(
            text = if(distributionType == DistributionType.SMS) stringResource(StringResourceIds.afterpay_invoice_submit_button_change_sms) else stringResource(
                StringResourceIds.afterpay_invoice_submit_button_change_email
            ),
            onClick = { onSubmitButtonClicked() },
            state = if (isSubmitEnabled) RallyButtonState.ENABLED else RallyButtonState.DISABLED,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Static block with the provider logo and two lines of body text; it takes no data apart from the
 * modifier.
 */
@Composable
fun MonthlyInvoiceInfo(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        // A null contentDescription means accessibility services skip this image.
        Image(
            painter = painterResource(DrawableResources2.ic_payment_riverty_full),
            contentDescription = null
        )
        Spacer(Modifier.height(20.dp))
        Text(
            text = stringResource(StringResourceIds.afterpay_monthly_invoice),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.body
        )
        Spacer(Modifier.height(12.dp))
        Text(
            text = stringResource(StringResourceIds.afterpay_all_parkings_on_one_invoice),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.body
        )

    }
}

/**
 * Builds the two delivery options and marks one as selected by comparing distributionType; each
 * option reports its own fixed DistributionType through onInvoiceTypeSelected.
 */
@Composable
fun InvoiceTypeSelector(
    distributionType: DistributionType,
    isSmsEnabled: Boolean,
    email: String,
    isEmailEnabled: Boolean,
    onEmailValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    onInvoiceTypeSelected: (DistributionType) -> Unit,
) {
    Column {
        Text(
            text = stringResource(StringResourceIds.afterpay_invoice_invitation_to_choose),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.subtitle
        )
        Spacer(Modifier.height(20.dp))
        // The SMS option passes no content, so nothing appears beneath it when it is selected.
        InvoiceOptionItem(
            mainText = stringResource(StringResourceIds.afterpay_invoice_option_sms),
            subText = stringResource(StringResourceIds.afterpay_invoices_sms_already_selected),
            selected = distributionType == DistributionType.SMS,
            enabled = isSmsEnabled,
            onInvoiceTypeSelected = { onInvoiceTypeSelected.invoke(DistributionType.SMS) })
        val emailString = stringResource(StringResourceIds.afterpay_invoice_option_email)
        InvoiceOptionItem(
            mainText = emailString,
            subText = stringResource(StringResourceIds.afterpay_invoices_email_already_selected),
            selected = distributionType == DistributionType.EMAIL,
            enabled = isEmailEnabled,
            content = {
                if (isEmailEnabled) {
                    // Because InvoiceOptionItem shows content only when the option is selected,
                    // the e-mail field appears only when e-mail is both enabled and selected.
                    EmailField(
                        email = email,
                        onEmailValueChange = onEmailValueChange
                    )
                }
            },
            onInvoiceTypeSelected = { onInvoiceTypeSelected.invoke(DistributionType.EMAIL) })
    }
}

/**
 * One radio row with a title. When the option is disabled, the title turns to the secondary colour
 * and subText is shown below it. The optional content is placed under the row.
 */
@Composable
fun InvoiceOptionItem(
    mainText: String,
    subText: String,
    selected: Boolean,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    onInvoiceTypeSelected: () -> Unit,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.Top) {
            // With enabled false the RadioButton ignores clicks, so a disabled option never
            // reports a selection. Only the radio itself is clickable, not the texts.
            RadioButton(
                selected = selected,
                onClick = { onInvoiceTypeSelected() },
                enabled = enabled,
                colors = RadioButtonDefaults.colors(
                    selectedColor = LocalColorPalette.current.accent,
                    unselectedColor = LocalColorPalette.current.textSecondary
                )
            )
            // The row aligns to the top, so this 10.dp top padding pushes the texts down from the
            // radio's top edge.
            Column(modifier = Modifier.padding(top = 10.dp)) {
                Text(
                    text = mainText,
                    color = if (enabled) LocalColorPalette.current.textPrimary else LocalColorPalette.current.textSecondary,
                    style = LocalAppTypography.current.subtitle
                )
                if (!enabled) {
                    // subText is passed through linkifyToHtml, toSpanned and toAnnotatedString,
                    // with the accent and secondary colours as arguments.
                    Text(
                        text = subText.linkifyToHtml().toSpanned().toAnnotatedString(
                            LocalColorPalette.current.accent,
                            LocalColorPalette.current.textSecondary,
                            false
                        ),
                        style = LocalAppTypography.current.body
                    )
                }
            }
        }
        // Extra content is only shown for the selected option.
        if (selected) {
            content()
        }
    }
}

/**
 * Header row with a tinted back icon followed by the screen title, centred vertically.
 */
@Composable
fun InvoiceTopBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is an Image with clickable rather than a button, so its touch area is only the
        // image bounds.
        Image(
            painter = painterResource(LocalAppIcons.current.back),
            contentDescription = null,
            modifier = Modifier.clickable { onBack() },
            colorFilter = ColorFilter.tint(LocalColorPalette.current.accent)
        )
        Spacer(Modifier.width(20.dp))
        Text(
            text = stringResource(StringResourceIds.afterpay_invoice_title),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.heading
        )
    }
}

/**
 * Controlled text field. It always shows the email it is given, and typed text appears only after
 * the caller stores it through onEmailValueChange and passes it back in.
 */
@Composable
fun EmailField(
    modifier: Modifier = Modifier,
    email: String,
    onEmailValueChange: (String) -> Unit
) {
    TextField(
        value = email,
        onValueChange = { onEmailValueChange(it) },
        modifier = modifier.fillMaxWidth(),
        label = { Text(stringResource(StringResourceIds.afterpay_invoice_option_email)) }
    )
}
