package net.quarotro.android.accountpage.editaccountdetails

import kotlinx.coroutines.flow.update
import unnamed.ProfileFormViewModel
import unnamed.SaveAccountDetailsEvent

/**
 * Validates every field against the selected account and saves the details only when all of
 * them are valid.
 */
internal class EditAccountDetailsSaveAction(private val viewModel: ProfileFormViewModel) : () -> Unit {
    /**
     * Records the save event first, so it is logged whether or not validation later passes.
     */
    override fun invoke() {
        viewModel.analyticsRecorder.track(SaveAccountDetailsEvent(0))
        val formState = viewModel.formState
        // Revalidates all eight fields against their current values and stores the result, so
        // every invalid field shows its error at once rather than stopping at the first one.
        formState.update {
            formState.value.copy(
                stateByField = formState.value.stateByField.copy(
                    firstNameValidation = formState.value.stateByField.firstNameValidation.copy(
                        validation = viewModel.firstNameValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.firstNameValidation.value,
                        ),
                    ),
                    lastNameValidation = formState.value.stateByField.lastNameValidation.copy(
                        validation = viewModel.lastNameValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.lastNameValidation.value,
                        ),
                    ),
                    streetAddressValidation = formState.value.stateByField.streetAddressValidation.copy(
                        validation = viewModel.streetAddressValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.streetAddressValidation.value,
                        ),
                    ),
                    houseNumberValidation = formState.value.stateByField.houseNumberValidation.copy(
                        validation = viewModel.houseNumberValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.houseNumberValidation.value,
                        ),
                    ),
                    postalCodeValidation = formState.value.stateByField.postalCodeValidation.copy(
                        validation = viewModel.postalCodeValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.postalCodeValidation.value,
                        ),
                    ),
                    cityValidationText = formState.value.stateByField.cityValidationText.copy(
                        validation = viewModel.cityValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.cityValidationText.value,
                        ),
                    ),
                    emailValidation = formState.value.stateByField.emailValidation.copy(
                        validation = viewModel.emailValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.emailValidation.value,
                        ),
                    ),
                    personalIdentityNumberValidation =
                        formState.value.stateByField.personalIdentityNumberValidation.copy(
                            validation = viewModel.personalIdentityNumberValidation.validate(
                                viewModel.getSelectedAccount(),
                                formState.value.stateByField.personalIdentityNumberValidation.value,
                            ),
                        ),
                ),
            )
        }

        // Reads the state just written by the update above; a field whose validation is not valid
        // blocks the save, so saving needs all eight to pass.
        val isValid = formState.value.stateByField.firstNameValidation.validation.isValid() &&
            formState.value.stateByField.lastNameValidation.validation.isValid() &&
            formState.value.stateByField.streetAddressValidation.validation.isValid() &&
            formState.value.stateByField.houseNumberValidation.validation.isValid() &&
            formState.value.stateByField.postalCodeValidation.validation.isValid() &&
            formState.value.stateByField.cityValidationText.validation.isValid() &&
            formState.value.stateByField.emailValidation.validation.isValid() &&
            formState.value.stateByField.personalIdentityNumberValidation.validation.isValid()

        // When any field fails, nothing is saved and only the stored validation results change.
        if (isValid) {
            viewModel.saveAccountDetails()
        }
    }
}
