package net.quarotro.android.countrypicker.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import unnamed.CountrySelectorViewState
import unnamed.LocalColorPalette

/**
 * One selectable row per country of the view state, with its flag; a tap sends the country to the
 * view model. No divider follows the last row or the selected one.
 */
fun LazyListScope.CountryListContent(
    viewState: CountrySelectorViewState,
    countrySelectorType: CountrySelectorType,
    viewModel: CountrySelectorViewModel,
) {
    val countries = viewState.countries
    items(countries.size) { index ->
        val country = countries[index]
        val selected = country == viewState.selectedCountry
        val label = LocalResources.current.getString(country.nameResId)
        // The phone and market selectors keep only the name before " (", e.g. "Sweden (SE)" gives
        // "Sweden"; the others show the full localized name.
        val countryName = when (countrySelectorType) {
            CountrySelectorType.PHONE_COUNTRY, CountrySelectorType.MARKET_COUNTRY -> label.substringBefore(" (")
            else -> label
        }
        val onClick = remember(viewModel, country, countrySelectorType) {
            CountrySelectedAction(viewModel, country, countrySelectorType)
        }
        RallyListRow.Selectable(
            position = RallyListItem.Position(index, countries.size),
            title = RallyListItem.Title.Text(countryName),
            leadingContent = country.minDigits,
            selected = selected,
            onClick = onClick,
        )
        if (countries.size - 1 != index && !selected) {
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = LocalColorPalette.current.dividerColor,
            )
        }
    }
}
