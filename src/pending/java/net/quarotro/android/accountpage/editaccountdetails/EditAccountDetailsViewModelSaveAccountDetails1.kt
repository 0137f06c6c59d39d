package net.quarotro.android.accountpage.editaccountdetails

import kotlinx.coroutines.flow.update
import net.quarotro.android.utils.network.ApiCallError
import net.quarotro.rally.components.RallyButtonState
import unnamed.AccountDetailsSaveSucceeded
import unnamed.EditAccountDetailsViewModel
import unnamed.ErrorMapper

/**
 * Saves the edited form onto the selected account; the save button stays in LOADING until the call
 * finishes, then returns to ENABLED whether it succeeded or failed.
 */
suspend fun EditAccountDetailsViewModel.saveAccountDetails() {
    updateButtonState(RallyButtonState.LOADING)
    val accountsRepository = this.accountRepository

    // Full name is trimmed and copied to the billing account name too; a blank second address line
    // or phone number is sent as null.
    val newLocalAccount = getSelectedAccount().copy(
        parkingUser = getSelectedAccount().parkingUser.copy(
            fullName = state.value.form.fullName.value.trim(),
            address = getSelectedAccount().innerAddress().copy(
                countryCode = getSelectedAccount().countryCode,
                streetAddress1 = state.value.form.street.value,
                streetAddress2 = if (state.value.form.address.hasValue && state.value.form.address.value.isNotBlank()) state.value.form.address.value else null,
                zipcode = state.value.form.zipCode.value,
                city = state.value.form.city.value,
            )
        ),
        billingAccount = getSelectedAccount().billingAccount?.copy(
            name = state.value.form.fullName.value.trim(),
        ),
        firstName = state.value.form.firstName.value,
        lastName = state.value.form.lastName.value,
        mobile = if (uiState.value.form.phoneNumber.hasValue && state.value.form.phoneNumber.value.isNotBlank()) state.value.form.phoneNumber.value else null,
    )

    // A form that has a phone number goes through refreshAccount, any other goes through
    // updateAccount.
    val response = when {
        state.value.form.phoneNumber.hasValue -> accountsRepository.refreshAccount(
            getSelectedAccount().parkingUserId,
            newLocalAccount
        )

        else -> accountsRepository.updateAccount(
            getSelectedAccount().parkingUserId,
            newLocalAccount
        )
    }

    val result = response.getData()
    // Only a non-null payload becomes the active account, refetches the profile and reloads the
    // form.
    if (result != null) {
        savingViewModel.emit(AccountDetailsSaveSucceeded())
        accountsRepository.setActiveAccount(result)
        profileStatusRepository.fetchProfile()
        updateFormFromAccount()
    }
    state.update {
        // An HTTP error carrying an Int code uses it directly, any other error is mapped
        val systemMessage = when (val error = response.getError()) {
            // No error means no system message, so a success clears any earlier one.
            null -> null

            else -> (error as? ApiCallError.HttpErrorResponse)?.errorBody as? Int
                ?: ErrorMapper.mapError(error).second
        }?.let {
            resourcesProvider.getString(it)
        }
        state.value.copy(
            isSuccess = response.isSuccess(),
            systemMessage = systemMessage
        )
    }
    updateButtonState(RallyButtonState.ENABLED)
}
