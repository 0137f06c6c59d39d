package net.quarotro.android.countrypicker.ui

import net.quarotro.android.flags.Country

/** One-shot events of the country selector: leave it, or hand the picked country to the caller. */
sealed class CountryPickerEffect {
    data object NavigateBack : CountryPickerEffect()

    data class CountrySelected(val country: Country) : CountryPickerEffect()
}
