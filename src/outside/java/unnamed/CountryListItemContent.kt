/*
 * Draws one row of a country picker list. It first works out, from the changed flags, whether its
 * inputs changed. It then builds the row's title, flag, position and a remembered click action,
 * and draws a divider below the row where needed. Selection and the total count come from the
 * state holder, while the row's country comes from the countries list passed in. The groups opened
 * here must close in the order they opened.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.res.Resources
import kotlin.text.StringsKt
import net.quarotro.android.countrypicker.ui.CountryPickerMappings
import net.quarotro.android.countrypicker.ui.CountrySelectorViewModel
import net.quarotro.android.countrypicker.ui.CountrySelectedAction
import net.quarotro.android.countrypicker.ui.CountrySelectorType
import net.quarotro.android.flags.Country
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.platform.LocalResources
import androidx.compose.foundation.layout.fillMaxWidth

class CountryListItemContent(
    val countries: List<Country>,
    val selectorType: CountrySelectorType,
    val onCountryClick: CountrySelectorViewModel,
    val selectionState: MutableValueHolder
) : (LazyItemScope, Int, androidx.compose.runtime.Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, index: Int, composer: androidx.compose.runtime.Composer, changed: Int) {
        var dirty = changed
        // A zero in bits 1 and 2 means the composer has no stability information for the scope, so
        // it is checked here: 4 means changed and 2 means unchanged. Bits 4 and 5 do the same for
        // index, with 32 for changed and 16 for unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Masking with 0x93 keeps bits 0, 1, 4 and 7. The row is skipped only when the result
        // equals 146, which is 2 + 16 + 128, meaning scope and index are unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            val country = countries[index]
            composer.startReplaceGroup(1794595296)
            val state: ValueHolder = selectionState
            // A row counts as selected only when its country equals the country in the state. A
            // null selection therefore selects no row.
            val selected = country == (state.value as CountrySelectorViewState).selectedCountry
            val count = (state.value as CountrySelectorViewState).countries.size
            // The position uses the size of the state's list, not the size of the countries field.
            val position = RallyListItem.Position(index, count)
            val flagResId = country.flagResId
            val nameResId = country.nameResId

            val countryName: String
            // The lookup maps selectorType's ordinal to a case number. Cases 1 and 2 read the name
            // through Resources and pass it with " (" to j0, while other types use stringResource
            // directly.
            when (CountryPickerMappings.WhenMappings.`$SwitchMap$net$quarotro$android$countrypicker$ui$CountrySelectorType`[selectorType.ordinal]) {
                1, 2 -> {
                    composer.startReplaceGroup(335004109)
                    val label = (composer.consume(LocalResources) as Resources).getString(nameResId)
                    countryName = StringsKt.j0(label, " (")
                    composer.endReplaceGroup()
                }
                else -> {
                    composer.startReplaceGroup(335006856)
                    countryName = unnamed.ComposeCalls.stringResource(nameResId, composer, 0)
                    composer.endReplaceGroup()
                }
            }

            val headline = RallyListItem.Title.Text(countryName, null)
            val flag: Int? = flagResId
            // The click action is rebuilt only when the view model, country or selector type
            // changes, or when nothing is remembered yet. Otherwise the stored instance is reused,
            // which keeps the row from recomposing needlessly.
            val inputsChanged = composer.changedInstance(onCountryClick) or composer.changedInstance(country) or composer.changed(selectorType.ordinal)
            var onClick = composer.rememberedValue()
            if (inputsChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                onClick = CountrySelectedAction(onCountryClick, country, selectorType)
                composer.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            RallyListRow.Default.row(
                position, flag, null, headline, null, null, null, selected, onClick as () -> Unit,
                false, null, composer, 0, 0, 3316
            )

            // With 5 countries, index 4 gets no divider because 5 - 1 equals 4. An unselected row
            // at index 2 does get one, and a selected row never does.
            val showDivider = (state.value as CountrySelectorViewState).countries.size - 1 != index && !selected
            if (showDivider) {
                composer.startReplaceGroup(1795943578)
                Dividers.horizontal(
                    androidx.compose.ui.Modifier.Companion.fillMaxWidth(1.0f),
                    1,
                    (composer.consume(ColorLocals.localColors) as AppColors).dividerColor,
                    composer,
                    54,
                    0
                )
            } else {
                // This empty group is opened so that the single endReplaceGroup below closes
                // either branch.
                composer.startReplaceGroup(1789417954)
            }
            composer.endReplaceGroup()
            // This closes the group opened before the country was looked up.
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
