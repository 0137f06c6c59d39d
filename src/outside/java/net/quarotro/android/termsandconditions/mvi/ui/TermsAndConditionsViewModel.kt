/*
 * On creation, launches a coroutine in viewModelScope that reads the current country's ISO code
 * and passes it to the terms fetch; the coroutine is cancelled when the view model is cleared.
 */
package net.quarotro.android.termsandconditions.mvi.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.Analytics
import unnamed.CountryHolder

class TermsAndConditionsViewModel(
    internal val analytics: Analytics,
    internal val phoneUserHelper: CountryHolder,
) : BaseViewModel2() {

    init {
        // Dispatchers.Default keeps the lookup off the main thread, and launching from init starts
        // the load once per view model instance.
        viewModelScope.launch(Dispatchers.Default) { init() }
    }

    private suspend fun init() {
        loadTermsForCountry()
    }

    private suspend fun loadTermsForCountry() {
        val isoCode = phoneUserHelper.current().iso
        fetchTermsAndConditions(isoCode)
    }

    suspend fun processAction(action: TermsAndConditionsAction) {
        TODO("to be refactor")
    }

    private suspend fun fetchTermsAndConditions(
        countryIso: String
    ) {
        TODO("UseCase")
    }
}
