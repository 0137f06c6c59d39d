package net.quarotro.android.accountpage.editaccountdetails

import kotlinx.coroutines.flow.update
import net.quarotro.android.utils.network.ApiCallError
import net.quarotro.rally.components.RallyButtonState
import unnamed.ErrorMapper2
import unnamed.ProfileFormViewModel

/**
 * Saves the edited form onto the selected account; the save button stays in LOADING until the call
 * finishes, then returns to ENABLED whether it succeeded or failed.
 */
internal suspend fun ProfileFormViewModel.saveEditedAccountDetails() {
    updateButtonState(RallyButtonState.LOADING)
    val accountsRepository = this.accountRepo
    val form = formState.value.stateByField

    // The form's values go onto a copy of the selected account: its names and personal code, and on its parking
    // user the e-mail and the delivery address (the account's country stays).
    val newLocalAccount = getSelectedAccount().copy(
        parkingUser = getSelectedAccount().parkingUser.copy(
            email = form.emailValidation.value,
            address = getSelectedAccount().innerAddress().copy(
                countryCode = getSelectedAccount().countryCode,
                street = form.streetAddressValidation.value,
                houseNumber = form.houseNumberValidation.value,
                zipCode = form.postalCodeValidation.value,
                city = form.cityValidationText.value,
            )
        ),
        firstName = form.firstNameValidation.value,
        lastName = form.lastNameValidation.value,
        personalCode = if (form.personalIdentityNumberValidation.isSupported && form.personalIdentityNumberValidation.value.isNotBlank()) form.personalIdentityNumberValidation.value else null,
    )

    // A form that shows the personal identity number goes through refreshAccount (the update that carries the
    // personal code), any other goes through updateAccount.
    val response = when {
        form.personalIdentityNumberValidation.isSupported -> accountsRepository.refreshAccount(
            getSelectedAccount().parkingUserId,
            newLocalAccount
        )

        else -> accountsRepository.updateAccount(
            getSelectedAccount().parkingUserId,
            newLocalAccount
        )
    }

    val result = response?.getData()
    // Only a non-null payload becomes the active account, refetches the profile and reloads the
    // form.
    if (result != null) {
        accountsRepository.setActiveAccount(result)
        profileStatusRepo.fetchProfile()
        updateFormFromAccount()
    }
    formState.update {
        // An HTTP error carrying an Int code uses it directly, any other error is mapped
        val systemMessage = when (val error = response?.getError()) {
            // No error means no system message, so a success clears any earlier one.
            null -> null

            else -> (error as? ApiCallError.HttpErrorResponse)?.errorBody as? Int
                ?: ErrorMapper2.mapError(error).second
        }?.let {
            resourcesProvider.format(it)
        }
        formState.value.copy(
            isSuccess = response?.isSuccess(),
            systemMessage = systemMessage
        )
    }
    updateButtonState(RallyButtonState.ENABLED)
}
