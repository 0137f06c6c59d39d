/*
 * Builds the catalogue's settings as four titled groups of selectable rows. A row is selected when
 * its value equals the matching state, and a click writes that value back into the caller's
 * MutableState, which recomposes the sheet. The column scrolls as a whole.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toPersistentList
import net.quarotro.rally.RallyDarkMode
import net.quarotro.rally.components.TopBarMode
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.flavors.Flavor
import net.quarotro.rally.spectator.CatalogSelection

/** The font scales the catalogue's settings offer; null keeps the system's. */
private val fontScales = listOf(null, 0.85f, 1f, 1.15f, 1.3f)

/**
 * The design catalogue's settings sheet: picks the flavour, the dark mode, the font scale and the
 * top bar's kind (a static or dynamic title, or the area bar) the catalogue shows.
 */
@Composable
fun ThemeSettingsSheet(
    darkModeState: MutableState<RallyDarkMode>,
    flavorState: MutableState<Flavor>,
    topBarState: MutableState<TopBarConfig>,
    selection: MutableState<CatalogSelection>,
    topBarArea: TopBarConfig.Area,
    fontScale: MutableState<Float?>,
) {
    // Only labels the null row. With a system scale of 1.0, both the null row and the 1f row read
    // "1.0".
    val systemScale = LocalDensity.current.fontScale
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        SettingsGroup(
            "Flavor",
            Flavor.entries.map { flavor ->
                selectableRow(flavor.name, flavorState.value == flavor) { flavorState.value = flavor }
            },
        )
        SettingsGroup(
            "Dark mode",
            RallyDarkMode.entries.map { mode ->
                selectableRow(mode.name, darkModeState.value == mode) { darkModeState.value = mode }
            },
        )
        // Null matches only the first row, so the 1f row is selected only when 1f was chosen
        // explicitly, even if the system scale is also 1.
        SettingsGroup(
            "Font scale",
            fontScales.map { scale ->
                selectableRow((scale ?: systemScale).toString(), fontScale.value == scale) { fontScale.value = scale }
            },
        )
        // Reading the state into a local lets the `is` check smart-cast it, so its mode can be
        // read.
        val topBar = topBarState.value
        SettingsGroup(
            "Top bar",
            TopBarMode.entries.map { mode ->
                selectableRow(mode.name, topBar is TopBarConfig.Text && topBar.mode == mode) {
                    // Switching mode rebuilds the text bar from the current selection's title, so
                    // an earlier title is not kept.
                    topBarState.value = TopBarConfig.Text(selection.value.title, mode)
                }
            } + selectableRow("Area", topBar is TopBarConfig.Area) { topBarState.value = topBarArea },
        )
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Builds a list item, not a composable, so it can be called inside the map lambdas.
 */
private fun selectableRow(title: String, selected: Boolean, onClick: () -> Unit): RallyListItem =
    RallyListItem.Selectable(title = RallyListItem.Title.Plain(title), onClick = onClick, isSelected = selected)

@Composable
private fun SettingsGroup(title: String, rows: List<RallyListItem>) {
    Text(
        title,
        Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        style = LocalAppTypography.current.titleSmall,
    )
    // Inner scrolling is off because the surrounding column scrolls the whole sheet.
    RallyList(items = rows.toPersistentList(), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), userScrollEnabled = false)
}
