/*
 * Applies one edited field to the form state held by the view model. The subtype of the incoming
 * FieldValidation picks which slot of stateByField it replaces, and each branch also sets the
 * button state to ENABLED. Only that one slot and the button change, because copy carries every
 * other field and form-level value over unchanged.
 */
package net.quarotro.android.accountpage.editaccountdetails

import kotlinx.coroutines.flow.update
import net.quarotro.rally.components.RallyButtonState
import unnamed.FieldValidation
import unnamed.ProfileFormViewModel

/**
 * Stores the edited field in the form state and enables the save button.
 */
internal class EditAccountDetailsFieldChanged(private val viewModel: ProfileFormViewModel) :
    (FieldValidation) -> Unit {
    /**
     * The FieldValidation object is stored exactly as given, so its value and validity replace the
     * previous ones for that field, and nothing here re-validates it.
     */
    override fun invoke(inputField: FieldValidation) {
        val formState = viewModel.formState
        // Example: a FieldValidation.PostalCode argument replaces only postalCodeValidation and
        // enables the button, while the other seven field states stay as they were.
        when (inputField) {
            is FieldValidation.FirstName -> formState.update {
                formState.value.copy(
                    stateByField = formState.value.stateByField.copy(firstNameValidation = inputField),
                    buttonState = RallyButtonState.ENABLED,
                )
            }
            is FieldValidation.LastName -> formState.update {
                formState.value.copy(
                    stateByField = formState.value.stateByField.copy(lastNameValidation = inputField),
                    buttonState = RallyButtonState.ENABLED,
                )
            }
            is FieldValidation.StreetAddress -> formState.update {
                formState.value.copy(
                    stateByField = formState.value.stateByField.copy(streetAddressValidation = inputField),
                    buttonState = RallyButtonState.ENABLED,
                )
            }
            is FieldValidation.HouseNumber -> formState.update {
                formState.value.copy(
                    stateByField = formState.value.stateByField.copy(houseNumberValidation = inputField),
                    buttonState = RallyButtonState.ENABLED,
                )
            }
            is FieldValidation.PostalCode -> formState.update {
                formState.value.copy(
                    stateByField = formState.value.stateByField.copy(postalCodeValidation = inputField),
                    buttonState = RallyButtonState.ENABLED,
                )
            }
            is FieldValidation.City -> formState.update {
                // City goes into cityValidationText, the one slot whose name does not follow the
                // pattern of the other fields.
                formState.value.copy(
                    stateByField = formState.value.stateByField.copy(cityValidationText = inputField),
                    buttonState = RallyButtonState.ENABLED,
                )
            }
            is FieldValidation.Email -> formState.update {
                formState.value.copy(
                    stateByField = formState.value.stateByField.copy(emailValidation = inputField),
                    buttonState = RallyButtonState.ENABLED,
                )
            }
            is FieldValidation.PersonalIdentityNumber -> formState.update {
                formState.value.copy(
                    stateByField = formState.value.stateByField.copy(personalIdentityNumberValidation = inputField),
                    buttonState = RallyButtonState.ENABLED,
                )
            }
        }
    }
}
