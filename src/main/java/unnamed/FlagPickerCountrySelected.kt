/*
 * Handles a country picked in the flag picker: it saves the ISO code to local storage and the dial
 * code to session storage, sends an analytics event carrying the ISO code, then closes the picker.
 */
package unnamed

import net.quarotro.android.flags.Country
import net.quarotro.android.mvp.flags.FlagPickerActivity

class FlagPickerCountrySelected(
    private val activity: FlagPickerActivity,
) : (Country) -> Unit {
    override fun invoke(country: Country) {
        activity.localStorage.putString(
            "current.active.country_iso",
            country.iso,
        )
        activity.sessionStorage.putString(
            "current.active.country_prefix",
            country.dialCode,
        )
        activity.bus.setStyle(
            AnalyticsEvent3(102, country.iso),
        )
        activity.finish()
    }
}
