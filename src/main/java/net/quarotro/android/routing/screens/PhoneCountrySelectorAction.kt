package net.quarotro.android.routing.screens

import net.quarotro.android.countrypicker.ui.CountrySelectorType
import unnamed.AcquisitionNavigation

/**
 * Opens the phone-country selector over the current screen (kind 2 of DispatchAction5).
 */
class PhoneCountrySelectorAction(
    private val navigation: AcquisitionNavigation
) : () -> Unit {
    override fun invoke() {
        navigation.openCountrySelector(CountrySelectorType.PHONE_COUNTRY, false)
    }
}
