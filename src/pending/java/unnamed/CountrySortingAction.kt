package unnamed

import java.util.Locale

import net.quarotro.android.flags.Country
import androidx.compose.foundation.text.KeyboardActionScope

/** Sorting all available countries and place the default one in the beginning. */
internal fun FlagPickerPresenter.sortCountries(
    countries: List<Country>
): List<Country> {
    // On mobile the country comes from the interactor; otherwise the default locale's country is
    // used, falling back to the country settings default.
    val countryCode = if (platformHelper.isMobile) {
        interactor.resolveCountryCode()
    } else {
        // country of the default locale, if it has one
        Locale.getDefault().country.takeIf { it.isNotEmpty() } ?: run {
            // otherwise the default country code from the country settings
            interactor.defaultCountrySettings.current().defaultCountryCode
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
internal fun hideKeyboardAction(keyboardController: SheetController?): KeyboardActionScope.() -> Unit = {
    keyboardController?.hide()
}
