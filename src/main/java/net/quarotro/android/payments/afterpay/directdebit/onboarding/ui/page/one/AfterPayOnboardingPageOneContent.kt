/*
 * Builds the composable lambda for the first page of an onboarding form, which lays out text
 * fields in a full-width column with 8 dp spacing. Each field reads its value, enabled flag,
 * read-only flag and error from the view model's page-one form holder, and sends edits back
 * through a method reference on that same holder. The name, surname and email fields always
 * appear. The organization name, organization number and date-of-birth fields appear only when
 * their state in the holder is non-null.
 */
package net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.page.one

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel
import net.quarotro.android.payments.ui.common.DirectDebitLastNameTextField
import net.quarotro.android.payments.ui.common.DirectDebitOrganizationNumberTextField
import net.quarotro.android.payments.ui.common.DirectDebitTextField
import net.quarotro.android.payments.ui.common.DirectDebitTextFieldSupport
import net.quarotro.android.payments.ui.common.DirectDebitTextFieldWithContentType

import unnamed.AfterPayOnBoardingDateInput
import unnamed.PaymentStringResources

/**
 * Compose content for page 1 of the DD after pay onboarding flow.
 */
fun AfterPayOnboardingPageOneContent(
    viewModel: AfterPayDirectDebitOnboardingViewModel
): @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The holder is read each time the lambda runs and is shared by every field below, so each
        // callback goes to the same holder object whose state filled that field.
        val state = viewModel.pageOneFormHolder
        // readOnly compares with false, so it is true only when shouldReadOnlyBeDisplayed is
        // exactly false; a true or null value passes false. A null error becomes an empty string.
        DirectDebitTextFieldSupport(
            value = state.nameState.value,
            onValueChange = state::onCarEdited,
            enabled = state.nameState.isEnabled,
            readOnly = state.nameState.shouldReadOnlyBeDisplayed == false,
            error = state.nameState.error ?: "",
            imeAction = ImeAction.Next,
        )
        // This field uses the same mapping as the name field, but edits go to onCarAdded.
        DirectDebitLastNameTextField(
            value = state.surnameState.value,
            onValueChange = state::onCarAdded,
            enabled = state.surnameState.isEnabled,
            readOnly = state.surnameState.shouldReadOnlyBeDisplayed == false,
            error = state.surnameState.error ?: "",
            imeAction = ImeAction.Next,
        )
        // Copying the state into a local val lets the null check below smart-cast it to non-null.
        val organizationName = state.primaryState
        if (organizationName != null) {
            // containsError is true only when the error is non-null and holds non-whitespace text:
            // null gives false, "  " gives false and "Required" gives true. The same error, or an
            // empty string when it is null, is passed as the error text.
            DirectDebitTextFieldWithContentType(
                value = organizationName.value,
                onValueChange = state::onCountryChanged,
                onScrollIntoView = state::onDismissed,
                modifier = Modifier.testTag("after_pay_direct_debit_onboarding_screen_organization_name_edit_text"),
                enabled = organizationName.isEnabled,
                containsError = organizationName.error?.isBlank() == false,
                hasFocus = organizationName.isFocused,
                errorTextResId = organizationName.error ?: "",
                0,
            )
        }
        // let runs only for a non-null organization number state, so this field shows under the
        // same condition as the organization name field above.
        state.secondaryState?.let { organizationNumber ->
            DirectDebitOrganizationNumberTextField(
                value = organizationNumber.value,
                onValueChange = state::onPlateEntered,
                onScrollIntoView = state::onBackPressed,
                modifier = Modifier.testTag("after_pay_direct_debit_onboarding_screen_organization_number_edit_text"),
                enabled = organizationNumber.isEnabled,
                containsError = organizationNumber.error?.isBlank() == false,
                hasFocus = organizationNumber.isFocused,
                errorTextResId = organizationNumber.error ?: "",
                0,
            )
        }

        // The email error text is always resolved from a fixed resource, so it does not reflect
        // state.emailState.error; whether it shows is left to the field itself.
        DirectDebitTextField(
            emailValue = state.emailState.value,
            onEmailChange = state::onCarRemoved,
            modifier = null,
            enabled = state.emailState.isEnabled,
            readOnly = state.emailState.shouldReadOnlyBeDisplayed == false,
            emailErrorTextResId = stringResource(PaymentStringResources.payments_error_invalid_email_format),
            0,
            ImeAction.Next,
        )
        // The date field is left out whenever dateOfBirthState is null. Unlike the organization
        // fields, it passes no focus or containsError flag, only the error text, which defaults to
        // an empty string.
        state.dateOfBirthState?.let {
            AfterPayOnBoardingDateInput(
                value = it.value,
                onValueChange = state::onCarSelected,
                errorTextResId = it.error ?: "",
                enabled = it.isEnabled,
                readOnly = it.shouldReadOnlyBeDisplayed == false,
            )
        }
    }
}
