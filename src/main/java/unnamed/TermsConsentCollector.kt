/*
 * Applies each loaded terms result to the marketing consent view model's state flow. A successful
 * result copies the terms text and consent flag, clears both loading flags and decides whether the
 * vehicle location picker shows. An error sets the retry flag instead. Both paths update through
 * compare-and-set retry loops, so a concurrent state change is not overwritten.
 */
package unnamed

import net.quarotro.android.flags.Country
import net.quarotro.android.marketingconsent.MarketingConsentViewModel3
import net.quarotro.android.verification.model.TermsResponse
import net.quarotro.mobile.one_app_brand.OneAppBrand
import kotlinx.coroutines.flow.FlowCollector

class TermsConsentCollector<T>(val viewModel: MarketingConsentViewModel3) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every emitted value is cast to LoadResult, so any other type fails here with a
        // ClassCastException. A result is checked before an error, so only the success branch runs
        // if both are present.
        val loadResult = value as LoadResult<*>
        val hasResult = loadResult.hasResult()
        val result = loadResult.result
        val viewModel = this.viewModel
        if (hasResult) {
            val stateStream = viewModel.viewStateStream
            // Each attempt rereads the current state and rebuilds the copy from it. The picker
            // shows only when the country is not available among the supported countries and the
            // brand is Quarotro or Pmnl.
            do {
                val current = stateStream.value
                val state = current
                val response = result as TermsResponse
                val termsText = response.termsText
                val marketingConsentChecked = response.isMarketingConsentChecked
                val supportedCountries = viewModel.supportedCountries
                val flavor = viewModel.flavor
                val ipCountry = viewModel.local.getString("user.ip.country")
                val country: Country = Country.findByIso(ipCountry, CountryRegistry.sweden)
            } while (!stateStream.compareAndSet(current,
                    state.copy(marketingConsentChecked = marketingConsentChecked, isLoading = false, isLoadingData = false, termsText = termsText,
                    showVehicleLocationPicker = !supportedCountries.isCountryAvailable(country) && (flavor.getBrand() == OneAppBrand.Quarotro || flavor.getBrand() == OneAppBrand.Pmnl))))
        } else if (loadResult.hasError()) {
            // On error, loading is cleared and the retry sheet flag set; the other fields stay.
            // Neither result nor error changes nothing.
            val stateStream = viewModel.viewStateStream
            while (true) {
                val current = stateStream.value
                if (stateStream.compareAndSet(current,
                        current.copy(isLoading = false, showRetryBottomSheet = true))) {
                    break
                }
            }
        }
    }
}
