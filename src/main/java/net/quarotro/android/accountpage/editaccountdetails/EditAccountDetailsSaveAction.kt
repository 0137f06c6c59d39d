/*
 * Handles a save request. It records an analytics event, then validates all eight fields against
 * the selected account in one state update. It reads the stored results back and calls
 * saveAccountDetails only if every field is valid. Validity is written into the form state before
 * the check, so each field shows its result even when nothing is saved. Field values are not
 * changed here; only their validity is replaced.
 */
package net.quarotro.android.accountpage.editaccountdetails

import kotlinx.coroutines.flow.update
import unnamed.ProfileFormViewModel
import unnamed.AnalyticsEventType

/**
 * Validates every field against the selected account and saves the details only when all of
 * them are valid.
 */
internal class EditAccountDetailsSaveAction(private val viewModel: ProfileFormViewModel) : () -> Unit {
    override fun invoke() {
        // Tracked before validation, so the event is recorded on every save attempt, including
        // attempts that then fail validation.
        viewModel.analyticsRecorder.track(AnalyticsEventType(0))
        val formState = viewModel.formState
        // Each validator receives the selected account and the value currently stored for its
        // field. Its result replaces validity, while value, isRequired and isSupported are kept by
        // copy.
        formState.update {
            formState.value.copy(
                stateByField = formState.value.stateByField.copy(
                    firstNameValidation = formState.value.stateByField.firstNameValidation.copy(
                        validity = viewModel.firstNameValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.firstNameValidation.value,
                        ),
                    ),
                    lastNameValidation = formState.value.stateByField.lastNameValidation.copy(
                        validity = viewModel.lastNameValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.lastNameValidation.value,
                        ),
                    ),
                    streetAddressValidation = formState.value.stateByField.streetAddressValidation.copy(
                        validity = viewModel.streetAddressValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.streetAddressValidation.value,
                        ),
                    ),
                    houseNumberValidation = formState.value.stateByField.houseNumberValidation.copy(
                        validity = viewModel.houseNumberValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.houseNumberValidation.value,
                        ),
                    ),
                    postalCodeValidation = formState.value.stateByField.postalCodeValidation.copy(
                        validity = viewModel.postalCodeValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.postalCodeValidation.value,
                        ),
                    ),
                    cityValidationText = formState.value.stateByField.cityValidationText.copy(
                        validity = viewModel.cityValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.cityValidationText.value,
                        ),
                    ),
                    emailValidation = formState.value.stateByField.emailValidation.copy(
                        validity = viewModel.emailValidation.validate(
                            viewModel.getSelectedAccount(),
                            formState.value.stateByField.emailValidation.value,
                        ),
                    ),
                    personalIdentityNumberValidation =
                        formState.value.stateByField.personalIdentityNumberValidation.copy(
                            validity = viewModel.personalIdentityNumberValidation.validate(
                                viewModel.getSelectedAccount(),
                                formState.value.stateByField.personalIdentityNumberValidation.value,
                            ),
                        ),
                ),
            )
        }

        // Read after the update so that it sees the fresh results. && stops at the first invalid
        // field, which only skips later isValid calls, since every validity is already stored.
        // Example: if only the postal code is invalid, the first four checks pass, the fifth is
        // false, isValid is false and nothing is saved.
        val isValid = formState.value.stateByField.firstNameValidation.validity.isValid() &&
            formState.value.stateByField.lastNameValidation.validity.isValid() &&
            formState.value.stateByField.streetAddressValidation.validity.isValid() &&
            formState.value.stateByField.houseNumberValidation.validity.isValid() &&
            formState.value.stateByField.postalCodeValidation.validity.isValid() &&
            formState.value.stateByField.cityValidationText.validity.isValid() &&
            formState.value.stateByField.emailValidation.validity.isValid() &&
            formState.value.stateByField.personalIdentityNumberValidation.validity.isValid()

        // When validation fails nothing else happens here: the button state and system message
        // stay as they were, and the validity written above is the only visible result.
        if (isValid) {
            viewModel.saveAccountDetails()
        }
    }
}
