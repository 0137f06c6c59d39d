package unnamed

import net.quarotro.android.flags.Country

/**
 * Hands a country picked in the country selector to a callback that takes its ISO code. The
 * trailing int is not stored.
 */
class SelectionCallbackAdapter(
    private val onCountrySelected: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") flags: Int,
) : (Country) -> Unit {
    override fun invoke(country: Country) {
        onCountrySelected(country.iso)
    }
}
