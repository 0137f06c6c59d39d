package unnamed

import net.quarotro.android.flags.Country
import net.quarotro.android.marketingconsent.MarketingConsentViewModel3
import net.quarotro.android.verification.model.TermsResponse
import net.quarotro.mobile.one_app_brand.OneAppBrand

/**
 * Writes a terms load result into the view state with compare-and-set retries, so concurrent
 * updates are not lost.
 */
class TermsConsentCollector<T>(val viewModel: MarketingConsentViewModel3) : Collector<T> {

    override suspend fun emit(value: T) {
        val loadResult = value as LoadResult<*>
        val hasResult = loadResult.hasResult()
        val result = loadResult.result
        val viewModel = this.viewModel
        if (hasResult) {
            val stateStream = viewModel.getViewStateStream()
            // Everything is re-read on each attempt so a retry computes from the newest state.
            do {
                val current = stateStream.value
                val state = current as ReviewConsentViewState
                val response = result as TermsResponse
                val termsText = response.termsText
                val marketingConsentChecked = response.isMarketingConsentChecked
                val supportedCountries = viewModel.supportedCountries
                val flavor = viewModel.flavor
                val ipCountry = viewModel.localStorage.getString("user.ip.country")
                // An unknown or missing IP country falls back to the default country.
                val country: Country = Country.findByIso(ipCountry, CountryDefaults.fallbackCountry)
            } while (!stateStream.compareAndSet(current,
                    ReviewConsentViewState.copyState(state, marketingConsentChecked, false, false, false, false, termsText, false,
                    !supportedCountries.contains(country) && (flavor.brand() == OneAppBrand.Quarotro || flavor.brand() == OneAppBrand.Pmnl), 70)))
        } else if (loadResult.hasError()) {
            // On error, consent is cleared, terms text set to null and the error flag set; neither
            // result nor error changes nothing.
            val stateStream = viewModel.getViewStateStream()
            while (true) {
                val current = stateStream.value
                if (stateStream.compareAndSet(current,
                        ReviewConsentViewState.copyState(current as ReviewConsentViewState, false, false, false, false, false, null, true, false, 183))) {
                    break
                }
            }
        }
    }
}
