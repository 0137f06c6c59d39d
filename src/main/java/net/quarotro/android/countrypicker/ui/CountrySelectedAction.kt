/*
 * Callable with no arguments; each call sends the view model a SelectCountry action built from the
 * stored country and selector type.
 */
package net.quarotro.android.countrypicker.ui

import net.quarotro.android.flags.Country

class CountrySelectedAction(
    val viewModel: CountrySelectorViewModel,
    val country: Country,
    val selectorType: CountrySelectorType
): () -> Unit {
    override fun invoke() {
        viewModel.submitAction(
            CountryPickerAction.SelectCountry(
                country = country,
                type = selectorType,
            )
        )
    }
}
