/*
 * Immutable state of a country picker: query, countries, current selection and loading flag.
 */
package unnamed

import net.quarotro.android.flags.Country

data class CountrySelectorViewState(
    val query: String = "",
    val countries: List<Country> = emptyList(),
    val selectedCountry: Country? = null,
    val isLoading: Boolean = false,
)
