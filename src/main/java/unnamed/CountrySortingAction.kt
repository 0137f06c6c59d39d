package unnamed

import java.util.Locale

import net.quarotro.android.flags.Country
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Sorting all available countries and place the default one in the beginning. */
internal fun FlagPickerPresenter.sortCountries(
    countries: List<Country>
): List<Country> {
    // On mobile the country comes from the interactor; otherwise the default locale's country is
    // used, falling back to the country settings default.
    val countryCode = if (platformHelper.isMobile()) {
        interactor.resolveCountryCode()
    } else {
        // country of the default locale, if it has one
        Locale.getDefault().country.takeIf { it.isNotEmpty() } ?: run {
            // otherwise the default country code from the country settings
            interactor.defaultCountrySettings.country.iso
        }
    }

    // With no country code the input list is returned unchanged and unsorted.
    if (countryCode.isNullOrEmpty()) return countries

    // Countries are sorted by resource name, then the first one whose ISO code matches the country
    // code, ignoring case, is moved to the front. With no match the sorted order stays.
    return countries
        .sortedWith(Country.ResourceNameComparator(interactor.context.resources))
        .toMutableList()
        .also { flagList ->
            flagList
                .indexOfFirst { it.iso.equals(countryCode, true) }
                .takeIf { it != -1 }
                ?.let { index -> flagList.removeAt(index).also { flagList.add(0, it) } }
        }
}

/** Keyboard action block that hides the keyboard, if there is a [keyboardController]. */
internal fun hideKeyboardAction(keyboardController: SoftwareKeyboardController?): KeyboardActionScope.() -> Unit = {
    keyboardController?.hide()
}

/**
 * The flag picker's sort step as a map function over the loaded list (kind 0: the presenter's
 * [sortCountries]); the fragment's "web-countries" stream calls it.
 */
class CountrySortingAction(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> (owner as FlagPickerPresenter).sortCountries(p1 as List<Country>)
    }
}
