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
import net.quarotro.android.payments.ui.common.OrganizationNameTextField
import net.quarotro.android.payments.ui.common.OrganizationNumberTextField
import net.quarotro.android.payments.ui.common.StreetNameField
import net.quarotro.android.payments.ui.common.StreetNumberField
import net.quarotro.android.payments.ui.common.ZipCodeField
import unnamed.PaymentStringResources
import androidx.compose.ui.platform.testTag
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.city
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.email
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.firstName
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.lastName
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.organizationName
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.organizationNumber
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.reference
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.streetAddress
import net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.zipCode
import unnamed.stringRes

/**
 * Draws the direct debit form from formHolder, one field per entry, in a fixed top-to-bottom order
 * that ends with the city field.
 */
@Composable
internal fun DirectDebitInputView(
    countryIso: String,
    formHolder: FormHolder,
    modifier: Modifier = Modifier
) {
    // countryIso chose the zip code field's keyboard (countryCategory) in another form of the fields; the text fields
    // (DirectDebitTextFieldsKt) take no keyboard, so it is not read.

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The organization fields are optional: when formHolder returns null for them, they are
        // not drawn at all.
        formHolder.organizationName?.let {
            // The field's error text is shown in its placeholder; a focus request (the view model's, on an error)
            // scrolls the field into view, and the scroll clears it.
            OrganizationNameTextField(
                organizationName = it.value,
                onOrganizationNameChange = remember(formHolder) { formHolder::setMainFormValue },
                onOrganizationNameScrollIntoView = remember(formHolder) { { formHolder.setOrganizationNameFocused(false) } },
                modifier = Modifier.testTag("billogram_direct_debit_screen_organization_name_edit_text"),
                enabled = it.isEnabled,
                readOnly = false,
                shouldScroll = it.isFocused,
                label = it.error.orEmpty(),
                minLines = 1
            )
        }

        formHolder.organizationNumber?.let {
            OrganizationNumberTextField(
                organizationNumber = it.value,
                onOrganizationNumberChange = remember(formHolder) { formHolder::setSecondaryFormValue },
                onOrganizationNumberScrollIntoView = remember(formHolder) { { formHolder.setOrganizationNumberFocused(false) } },
                modifier = Modifier.testTag("billogram_direct_debit_screen_organization_number_edit_text"),
                enabled = it.isEnabled,
                readOnly = false,
                shouldScroll = it.isFocused,
                label = it.error.orEmpty(),
                minLines = 1
            )
        }

        // The personal and address fields are always present; the text fields draw no error state (the
        // confirmation button stays off until every field is valid).
        formHolder.firstName.let {
            FirstNameField(
                firstName = it.value,
                onFirstNameChange = remember(formHolder) { formHolder::setFirstName },
                enabled = it.isEnabled,
                readOnly = false,
                minLines = 1,
                maxLines = 1
            )
        }

        formHolder.lastName.let {
            LastNameField(
                lastName = it.value,
                onLastNameChange = remember(formHolder) { formHolder::setLastName },
                enabled = it.isEnabled,
                readOnly = false,
                minLines = 1,
                maxLines = 1
            )
        }

        // The email field's supporting text is its fixed additional info (DirectDebitTextFieldsKt's EmailField).
        formHolder.email.let {
            EmailField(
                email = it.value,
                onEmailChange = remember(formHolder) { formHolder::setEmailAddress },
                enabled = it.isEnabled,
                modifier = Modifier,
                readOnly = false,
                label = "",
                minLines = 1,
                maxLines = 1
            )
        }

        formHolder.streetAddress.let {
            StreetNameField(
                streetName = it.value,
                onStreetNameChange = remember(formHolder) { formHolder::setStreetAddress },
                enabled = it.isEnabled,
                modifier = Modifier,
                readOnly = false,
                minLines = 1,
                maxLines = 1
            )
        }

        formHolder.reference.let {
            StreetNumberField(
                streetNumber = it.value,
                onStreetNumberChange = remember(formHolder) { formHolder::setReference },
                enabled = it.isEnabled,
                modifier = Modifier,
                readOnly = false,
                minLines = 1,
                maxLines = 1
            )
        }

        formHolder.zipCode.let {
            ZipCodeField(
                zipCode = it.value,
                onZipCodeChange = remember(formHolder) { formHolder::setZipCode },
                enabled = it.isEnabled,
                modifier = Modifier,
                readOnly = false,
                minLines = 1,
                maxLines = 1
            )
        }

        // This is the last field.
        formHolder.city.let {
            CityNameField(
                cityName = it.value,
                onCityNameChange = remember(formHolder) { formHolder::setCity },
                enabled = it.isEnabled,
                modifier = Modifier,
                readOnly = false,
                minLines = 1,
                maxLines = 1
            )
        }
    }
}
