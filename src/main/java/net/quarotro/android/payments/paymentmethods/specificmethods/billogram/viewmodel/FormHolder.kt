package net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel

import kotlinx.coroutines.flow.Flow
import unnamed.TextFieldState

/**
 * The direct debit page's form, implemented by FormHolderDelegateImpl (whose supertype FormHolderDelegate names it):
 * its fields' getters and setters as the implementation overrides them, and what BillogramDirectDebitViewModel asks
 * of it (the first and last name, the organization fields, their errors and focus, touching/clearing all fields, the
 * billing info loading). The view model reads the fields as properties: the extensions below.
 */
interface FormHolder {
    fun getMainForm(): TextFieldState?

    fun getSecondaryForm(): TextFieldState?

    fun getCity(): TextFieldState

    fun getFullName(): TextFieldState

    fun getEmailAddress(): TextFieldState

    fun getStreetAddress(): TextFieldState

    fun getZipCode(): TextFieldState

    fun getPhoneNumber(): TextFieldState

    fun getReference(): TextFieldState

    fun setMainFormValue(value: String)

    fun setSecondaryFormValue(value: String)

    fun setCity(value: String)

    fun setFullName(value: String)

    fun setEmailAddress(value: String)

    fun setStreetAddress(value: String)

    fun setZipCode(value: String)

    fun setPhoneNumber(value: String)

    fun setReference(value: String)

    fun clearMainFormFlag()

    fun clearSecondaryFormFlag()

    fun getFirstName(): TextFieldState

    fun getLastName(): TextFieldState

    fun setFirstName(value: String)

    fun setLastName(value: String)

    fun setOrganizationName(state: TextFieldState?)

    fun setOrganizationNumber(state: TextFieldState?)

    val formState: Flow<BillogramFormState>

    fun clearAll()

    fun markAllTouched(isVisible: Boolean)

    fun setOrganizationNameError(error: String)

    fun setOrganizationNumberError(error: String)

    fun setOrganizationNameFocused(focused: Boolean)

    fun setOrganizationNumberFocused(focused: Boolean)

    // The form as DirectDebitInputView reads and writes it: the organization fields (the main and secondary forms), the
    // name, e-mail and address fields (the street number is the reference, the postal code the zip code), their
    // changes, and a field scrolled into view once its focus request (an error's) is done.
    fun organizationName(): TextFieldState? = getMainForm()

    fun organizationNumber(): TextFieldState? = getSecondaryForm()

    fun firstName(): TextFieldState = getFirstName()

    fun lastName(): TextFieldState = getLastName()

    fun email(): TextFieldState = getEmailAddress()

    fun streetName(): TextFieldState = getStreetAddress()

    fun streetNumber(): TextFieldState = getReference()

    fun postalCode(): TextFieldState = getZipCode()

    fun cityName(): TextFieldState = getCity()

    fun onOrganizationNameChange(value: String) = setMainFormValue(value)

    fun onOrganizationNameScrollIntoView() = setOrganizationNameFocused(false)

    fun onOrganizationNumberChange(value: String) = setSecondaryFormValue(value)

    fun onOrganizationNumberScrollIntoView() = setOrganizationNumberFocused(false)

    fun onFirstNameChange(value: String) = setFirstName(value)

    fun onLastNameChange(value: String) = setLastName(value)

    fun onEmailChange(value: String) = setEmailAddress(value)

    fun onStreetNameChange(value: String) = setStreetAddress(value)

    fun onStreetNumberChange(value: String) = setReference(value)

    fun onPostalCodeChange(value: String) = setZipCode(value)

    fun onCityNameChange(value: String) = setCity(value)
}

val FormHolder.firstName: TextFieldState get() = getFirstName()
val FormHolder.lastName: TextFieldState get() = getLastName()
val FormHolder.email: TextFieldState get() = getEmailAddress()
val FormHolder.streetAddress: TextFieldState get() = getStreetAddress()
val FormHolder.zipCode: TextFieldState get() = getZipCode()
val FormHolder.city: TextFieldState get() = getCity()
val FormHolder.reference: TextFieldState get() = getReference()

// The organization fields are the implementation's main and secondary forms (null where the account has none).
var FormHolder.organizationName: TextFieldState?
    get() = getMainForm()
    set(value) = setOrganizationName(value)
var FormHolder.organizationNumber: TextFieldState?
    get() = getSecondaryForm()
    set(value) = setOrganizationNumber(value)
