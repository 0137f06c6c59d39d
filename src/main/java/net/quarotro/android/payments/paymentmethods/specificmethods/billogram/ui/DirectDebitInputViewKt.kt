/*
 * Renders the direct debit form as a vertical column of input fields, each drawn from one state
 * object that the FormHolder returns. Each field shows that state's value, enabled flag and error
 * flag, and sends edits back through the matching FormHolder change callback. The organization
 * name and number fields appear only when the holder returns state for them. The person and
 * address fields are always shown. The country ISO code affects only the postal code field.
 */
package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.FormHolder
import net.quarotro.android.payments.ui.common.CityNameField
import net.quarotro.android.payments.ui.common.EmailField
import net.quarotro.android.payments.ui.common.FirstNameField
import net.quarotro.android.payments.ui.common.LastNameField
import net.quarotro.android.payments.ui.common.OrganizationNameField
import net.quarotro.android.payments.ui.common.OrganizationNumberField
import net.quarotro.android.payments.ui.common.StreetNameField
import net.quarotro.android.payments.ui.common.StreetNumberField
import net.quarotro.android.payments.ui.common.ZipCodeField
import unnamed.PaymentStringResources
import unnamed.countryCategory
import unnamed.semanticsTag
import unnamed.stringRes

@Composable
internal fun DirectDebitInputView(
    countryIso: String,
    formHolder: FormHolder,
    modifier: Modifier = Modifier
) {
    // Worked out on each composition from countryIso and passed only to ZipCodeField below.
    val countryCategory = countryCategory(countryIso)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A null state hides this field entirely. The error text does two jobs: a non-blank text
        // turns isError on and is shown as the message, while a null or blank text means no error
        // and an empty message.
        formHolder.organizationName()?.let {
            OrganizationNameField(
                orgName = it.value,
                onValueChange = remember(formHolder) { formHolder::onOrganizationNameChange },
                onTap = remember(formHolder) { formHolder::onOrganizationNameScrollIntoView },
                modifier = Modifier.semanticsTag("billogram_direct_debit_screen_organization_name_edit_text"),
                enabled = it.isEnabled,
                isError = it.error.isNullOrBlank().not(),
                isFocused = it.isFocused,
                errorMessage = it.error.orEmpty()
            )
        }

        // Same rules as the organization name field: the field is hidden when the state is null,
        // and the error flag and message both come from the error text.
        formHolder.organizationNumber()?.let {
            OrganizationNumberField(
                organizationNumber = it.value,
                onValueChange = remember(formHolder) { formHolder::onOrganizationNumberChange },
                onTap = remember(formHolder) { formHolder::onOrganizationNumberScrollIntoView },
                modifier = Modifier.semanticsTag("billogram_direct_debit_screen_organization_number_edit_text"),
                enabled = it.isEnabled,
                isError = it.error.isNullOrBlank().not(),
                isFocused = it.isFocused,
                errorMessage = it.error.orEmpty()
            )
        }

        // From here on, each field is always rendered. isError is true only when isValid is
        // exactly false, and these fields pass no custom error message.
        formHolder.firstName().let {
            FirstNameField(
                firstName = it.value,
                onValueChange = remember(formHolder) { formHolder::onFirstNameChange },
                enabled = it.isEnabled,
                isError = it.isValid == false,
                imeAction = ImeAction.Next
            )
        }

        formHolder.lastName().let {
            LastNameField(
                lastName = it.value,
                onValueChange = remember(formHolder) { formHolder::onLastNameChange },
                enabled = it.isEnabled,
                isError = it.isValid == false,
                imeAction = ImeAction.Next
            )
        }

        // The message is always the invalid-email-format string, whatever made the value invalid,
        // and it appears only while isError is true.
        formHolder.email().let {
            EmailField(
                email = it.value,
                onValueChange = remember(formHolder) { formHolder::onEmailChange },
                enabled = it.isEnabled,
                isError = it.isValid == false,
                errorMessage = stringRes(PaymentStringResources.payments_error_invalid_email_format),
                imeAction = ImeAction.Next
            )
        }

        formHolder.streetName().let {
            StreetNameField(
                streetName = it.value,
                onValueChange = remember(formHolder) { formHolder::onStreetNameChange },
                enabled = it.isEnabled,
                isError = it.isValid == false,
                imeAction = ImeAction.Next
            )
        }

        formHolder.streetNumber().let {
            StreetNumberField(
                streetNumber = it.value,
                onValueChange = remember(formHolder) { formHolder::onStreetNumberChange },
                enabled = it.isEnabled,
                isError = it.isValid == false,
                imeAction = ImeAction.Next
            )
        }

        // This is the only field that receives countryCategory, which ties the postal code input
        // to the country passed into this view.
        formHolder.postalCode().let {
            ZipCodeField(
                zipCode = it.value,
                onValueChange = remember(formHolder) { formHolder::onPostalCodeChange },
                enabled = it.isEnabled,
                isError = it.isValid == false,
                category = countryCategory,
                imeAction = ImeAction.Next
            )
        }

        // This is the last field, so it uses ImeAction.Done. Every earlier address and person
        // field uses Next, which moves the keyboard through the column in order.
        formHolder.cityName().let {
            CityNameField(
                cityName = it.value,
                onValueChange = remember(formHolder) { formHolder::onCityNameChange },
                enabled = it.isEnabled,
                isError = it.isValid == false,
                imeAction = ImeAction.Done
            )
        }
    }
}
