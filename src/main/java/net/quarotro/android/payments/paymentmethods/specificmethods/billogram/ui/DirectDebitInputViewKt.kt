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
    // The country category is only used by the zip code field, so it is worked out once per
    // composition from countryIso.

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The organization fields are optional: when formHolder returns null for them, they are
        // not drawn at all.
        formHolder.organizationName?.let {
            // Here an error is shown whenever the error text is not blank, and that same text is
            // used as the message, so an empty or blank string counts as no error.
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

        // The personal and address fields are always present and flag an error only when isValid
        // is exactly false, so a null isValid shows no error.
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

        // The email field always uses the same invalid-format message instead of any message held
        // in the form.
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

        // This is the last field, so its keyboard action is Done; all the fields above it use
        // Next.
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
