/*
 * Handles a country picked in the acquisition flow. Whether the back-stack entry is the country
 * step, together with the selector type, decides which shared flow-state field gets the
 * upper-cased ISO code and which analytics key gets the code as picked. It then either moves the
 * flow forward or returns to the previous screen.
 */
package unnamed

import java.util.Locale

import androidx.navigation.NavBackStackEntry

import net.quarotro.android.countrypicker.ui.CountrySelectorType
import net.quarotro.android.flags.Country
import net.quarotro.android.routing.AcquisitionFlowStateData

class CountrySelectionHandler(
    val countryFlow: NavBackStackEntry,
    val acquisitionState: AcquisitionFlowStateData,
    val analytics: KeyValueStore2,
    val flowCallbacks: AcquisitionNavigation,
    val selectorType: CountrySelectorType,
) : (Country) -> Unit {

    override fun invoke(selectedCountry: Country) {
        val entry = countryFlow
        val onCountryStep = AcquisitionRoutes.Destinations.countryStep.requireBoolean(entry)
        // On the country step the pick always sets the market country, whatever the selector type,
        // and the flow goes on as after any known market country.
        if (onCountryStep) {
            // Only the stored state is upper-cased. Analytics gets the ISO code as picked, so "se"
            // is stored as "SE" but written as "se".
            val s = selectedCountry.iso.uppercase(Locale.ROOT)
            acquisitionState.marketCountryIso = s
            analytics.putString("user.phone.register_iso", selectedCountry.iso)
            flowCallbacks.proceed()
        } else if (selectorType == CountrySelectorType.MARKET_COUNTRY) {
            val s = selectedCountry.iso.uppercase(Locale.ROOT)
            acquisitionState.marketCountryIso = s
            analytics.putString("user.phone.register_iso", selectedCountry.iso)
            flowCallbacks.navigateBack()
        } else if (selectorType == CountrySelectorType.PHONE_COUNTRY) {
            val s = selectedCountry.iso.uppercase(Locale.ROOT)
            acquisitionState.phoneCountry = s
            analytics.putString("user.phone.country_iso", selectedCountry.iso)
            flowCallbacks.navigateBack()
        }
    }
}
