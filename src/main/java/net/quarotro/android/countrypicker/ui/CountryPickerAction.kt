package net.quarotro.android.countrypicker.ui

import android.content.res.Resources
import net.quarotro.android.flags.Country

/**
 * What the country selector screen sends to [CountrySelectorViewModel]. Resources come with the
 * actions that need the localized country names.
 */
sealed class CountryPickerAction {
    data class ScreenLoaded(
        val selectionEnabled: Boolean,
        val selectedCountryCode: String?,
        val type: CountrySelectorType,
        val resources: Resources,
    ) : CountryPickerAction()

    data class UpdateSearch(
        val resources: Resources,
        val query: String,
    ) : CountryPickerAction()

    data class SelectCountry(
        val country: Country,
        val type: CountrySelectorType,
    ) : CountryPickerAction()

    data class NavigateBack(
        val type: CountrySelectorType,
    ) : CountryPickerAction()
}
