package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The AfterPay direct debit onboarding's birthday field in the form page one calls it (written from its call, drawn as
 * BirthdayField of src/outside's AfterPayDirectDebitOnboardingScreens2.kt draws it): the birthday hint as the field's
 * label and placeholder, the error text below it.
 */
@Composable
fun AfterPayOnBoardingDateInput(
    value: String,
    onValueChange: (String) -> Unit,
    errorTextResId: String,
    enabled: Boolean,
    readOnly: Boolean,
) {
    val hint = stringResource(PaymentStringResources.payments_after_pay_direct_debit_birthday_hint)
    RallyOutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier,
        enabled = enabled,
        readOnly = readOnly,
        placeholder = hint,
        label = hint,
        supportingText = errorTextResId,
        textFieldConfig = TextFieldConfig(),
    )
}
