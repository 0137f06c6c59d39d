/*
 * Applies a country picked in the flag picker. The model keeps the ISO code as defaultCountryCode
 * and the dial code as defaultCountryName, and both are written to settings. An analytics event
 * carries the ISO code, then the keyboard is hidden and the picker dismissed.
 */
package unnamed

import net.quarotro.android.flags.Country

internal class CountrySelectedHandler(
    private val presenter: FlagPickerPresenter,
) : (Country) -> Unit {
    override fun invoke(country: Country) {
        val iso = country.iso

        presenter.model.defaultCountryCode = iso
        presenter.model.defaultCountryName = country.dialCode
        presenter.model.localSettings.putString("current.active.country_iso",
            presenter.model.defaultCountryCode)
        presenter.model.sessionSettings.putString("current.active.country_prefix",
            presenter.model.defaultCountryName)
        presenter.bus.setStyle(AnalyticsEvent3(102, iso))

        val fragment = presenter.fragment
        KeyboardUtils.hideKeyboard(fragment.requireActivity())
        fragment.dismiss()
    }
}
