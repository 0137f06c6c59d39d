/*
 * Sets up the per-field flags when the screen is shown. It first calls onScreenShown on the view
 * model. It then asks each field's validator, for the selected account, whether that field is
 * required and whether it is visible, and writes the answers into isRequired and isSupported. The
 * two flags are set in two separate state updates, each copying one flag into all eight field
 * states while keeping their values and validity. The second update starts from the state the
 * first one left, so the isRequired flags it wrote are kept.
 */
package net.quarotro.android.accountpage.editaccountdetails

import kotlinx.coroutines.flow.update
import unnamed.ProfileFormViewModel

/**
 * Prepares the form when the screen starts: first marks which fields are required for the
 * selected account, then which of them are visible for it.
 */
internal fun syncEditAccountDetailsFields(viewModel: ProfileFormViewModel) {
    // Runs before any flag is computed, so any state it changes in the view model is already in
    // place when the validators below are queried.
    viewModel.onScreenShown()
    val formState = viewModel.formState
    // getSelectedAccount is called separately for each field, so each validator receives whatever
    // account is selected at the moment of its own call.
    formState.update {
        formState.value.copy(
            stateByField = formState.value.stateByField.copy(
                firstNameValidation = formState.value.stateByField.firstNameValidation.copy(
                    isRequired = viewModel.firstNameValidation.isRequired(viewModel.getSelectedAccount()),
                ),
                lastNameValidation = formState.value.stateByField.lastNameValidation.copy(
                    isRequired = viewModel.lastNameValidation.isRequired(viewModel.getSelectedAccount()),
                ),
                streetAddressValidation = formState.value.stateByField.streetAddressValidation.copy(
                    isRequired = viewModel.streetAddressValidation.isRequired(viewModel.getSelectedAccount()),
                ),
                houseNumberValidation = formState.value.stateByField.houseNumberValidation.copy(
                    isRequired = viewModel.houseNumberValidation.isRequired(viewModel.getSelectedAccount()),
                ),
                postalCodeValidation = formState.value.stateByField.postalCodeValidation.copy(
                    isRequired = viewModel.postalCodeValidation.isRequired(viewModel.getSelectedAccount()),
                ),
                cityValidationText = formState.value.stateByField.cityValidationText.copy(
                    isRequired = viewModel.cityValidation.isRequired(viewModel.getSelectedAccount()),
                ),
                emailValidation = formState.value.stateByField.emailValidation.copy(
                    isRequired = viewModel.emailValidation.isRequired(viewModel.getSelectedAccount()),
                ),
                personalIdentityNumberValidation =
                    formState.value.stateByField.personalIdentityNumberValidation.copy(
                        isRequired = viewModel.personalIdentityNumberValidation.isRequired(
                            viewModel.getSelectedAccount(),
                        ),
                    ),
            ),
        )
    }
    // Visibility is stored as isSupported. The two flags are not reconciled: if
    // lastNameValidation.isRequired returns true and isVisible returns false for the account,
    // lastNameValidation ends with isRequired = true and isSupported = false.
    formState.update {
        formState.value.copy(
            stateByField = formState.value.stateByField.copy(
                firstNameValidation = formState.value.stateByField.firstNameValidation.copy(
                    isSupported = viewModel.firstNameValidation.isVisible(viewModel.getSelectedAccount()),
                ),
                lastNameValidation = formState.value.stateByField.lastNameValidation.copy(
                    isSupported = viewModel.lastNameValidation.isVisible(viewModel.getSelectedAccount()),
                ),
                streetAddressValidation = formState.value.stateByField.streetAddressValidation.copy(
                    isSupported = viewModel.streetAddressValidation.isVisible(viewModel.getSelectedAccount()),
                ),
                houseNumberValidation = formState.value.stateByField.houseNumberValidation.copy(
                    isSupported = viewModel.houseNumberValidation.isVisible(viewModel.getSelectedAccount()),
                ),
                postalCodeValidation = formState.value.stateByField.postalCodeValidation.copy(
                    isSupported = viewModel.postalCodeValidation.isVisible(viewModel.getSelectedAccount()),
                ),
                cityValidationText = formState.value.stateByField.cityValidationText.copy(
                    isSupported = viewModel.cityValidation.isVisible(viewModel.getSelectedAccount()),
                ),
                emailValidation = formState.value.stateByField.emailValidation.copy(
                    isSupported = viewModel.emailValidation.isVisible(viewModel.getSelectedAccount()),
                ),
                personalIdentityNumberValidation =
                    formState.value.stateByField.personalIdentityNumberValidation.copy(
                        isSupported = viewModel.personalIdentityNumberValidation.isVisible(
                            viewModel.getSelectedAccount(),
                        ),
                    ),
            ),
        )
    }
}
