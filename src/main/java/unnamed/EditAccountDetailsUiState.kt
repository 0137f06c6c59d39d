package unnamed

import net.quarotro.android.accountpage.common.utils.ValidationResult
import net.quarotro.rally.components.RallyButtonState

/**
 * The edit account details page's state: each field of the form (its value, whether the account's market shows and
 * requires it, its last validation), the save button, and the last save's outcome (isSuccess, null until a save
 * ends) with its message for the error sheet.
 */
data class EditAccountDetailsUiState(
    val stateByField: EditAccountDetailsFields = EditAccountDetailsFields(),
    val buttonState: RallyButtonState = RallyButtonState.DISABLED,
    val isSuccess: Boolean? = null,
    val systemMessage: String? = null,
)

/** The form's eight fields, each as its [FieldValidation] kind. */
data class EditAccountDetailsFields(
    val firstNameValidation: FieldValidation.FirstName = FieldValidation.FirstName("", true, false, ValidationResult.VALID),
    val lastNameValidation: FieldValidation.LastName = FieldValidation.LastName("", true, false, ValidationResult.VALID),
    val streetAddressValidation: FieldValidation.StreetAddress = FieldValidation.StreetAddress("", true, false, ValidationResult.VALID),
    val houseNumberValidation: FieldValidation.HouseNumber = FieldValidation.HouseNumber("", true, false, ValidationResult.VALID),
    val postalCodeValidation: FieldValidation.PostalCode = FieldValidation.PostalCode("", true, false, ValidationResult.VALID),
    val cityValidationText: FieldValidation.City = FieldValidation.City("", true, false, ValidationResult.VALID),
    val emailValidation: FieldValidation.Email = FieldValidation.Email("", true, false, ValidationResult.VALID),
    val personalIdentityNumberValidation: FieldValidation.PersonalIdentityNumber =
        FieldValidation.PersonalIdentityNumber("", true, false, ValidationResult.VALID),
)
