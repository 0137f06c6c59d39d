/*
 * Checks whether a phone number belongs to a known user and emits a PhoneNumberSubmitted effect
 * with the answer. If an IOException is thrown, it clears loading and emits the error text from a
 * new coroutine on the main dispatcher.
 */
package net.quarotro.android.welcomescreen.ui

import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.epclient.web.data.UserExistRequest
import net.quarotro.android.flags.Country
import unnamed.CountryRegistry

internal suspend fun checkPhoneNumber(
  viewModel: WelcomeScreenViewModel,
  phoneNumber: String
) {
  try {
    viewModel.viewStateStream.update { it.copy(isLoading = true) }

    val countryIso = viewModel.localStorage.getString("user.phone.country_iso")
    val dialCode = Country.findByIso(countryIso, CountryRegistry.sweden).dialCode
    // The dial code is joined directly in front of the number as it was entered, with nothing
    // between them.
    val fullPhoneNumber = dialCode + phoneNumber
    val request = UserExistRequest(fullPhoneNumber, true, false)

    val response = viewModel.enterPhoneRepository.checkUserExists(request)

    // A missing body counts as an unknown user with no market country, and only the first returned
    // country code is kept.
    val isKnownUser = response.body()?.isKnownUser ?: false
    val existingMarketCountryIso = response.body()?.countryCodes?.firstOrNull()
    val event = WelcomeEvent2.PhoneNumberSubmitted(
      phoneNumber = phoneNumber,
      phoneCountry = countryIso,
      existingMarketCountryIso = existingMarketCountryIso,
      isKnownUser = isKnownUser,
      implicitTermsAccepted = viewModel.implicitTermsAccepted
    )
    viewModel.effectFlow.emit(event)
  } catch (e: IOException) {
    viewModel.viewStateStream.update { it.copy(isLoading = false) }
    val errorMessage = e.message ?: "An error occurred"
    viewModel.viewModelScope.launch(viewModel.mainDispatcher) {
      showErrorMessage(viewModel, errorMessage)
    }
  }
}
