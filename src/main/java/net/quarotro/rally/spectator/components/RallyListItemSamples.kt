/*
 * Builds the list page from seven sample rows of six kinds, two of them Standard. The rows are
 * passed to RallyList inside a vertically scrolling column. Two remembered booleans back the
 * Toggle and Selectable rows, and those rows' callbacks write them; every other callback does
 * nothing. The JvmName annotation gives Java callers a facade class named RallyListItemSamples.
 */
@file:JvmName("RallyListItemSamples")
package net.quarotro.rally.spectator.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.BadgeType
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.ComponentCodeName
import unnamed.LocalIcons

/**
 * The list page of the catalogue: one row of each [RallyListItem] kind, titled with the kind's name.
 */
@Composable
fun RallyListItemPreview() {
    // The Toggle row starts on and the Selectable row starts unselected. Both values survive
    // recomposition but reset when the page leaves the composition.
    var toggled by remember { mutableStateOf(true) }
    var selected by remember { mutableStateOf(false) }
    val icon = LocalIcons.current.settingsIcon
    // The list is rebuilt on every recomposition instead of being remembered, so the Toggle and
    // Selectable rows carry the current state. For example, tapping Selectable flips selected from
    // false to true. That triggers a recomposition, and the new list carries isSelected = true.
    val items = persistentListOf(
        RallyListItem.Standard(icon = icon, title = RallyListItem.Title.Plain("Standard"), onClick = {}),
        RallyListItem.Standard(
            icon = icon,
            title = RallyListItem.Title.Text("Standard", badge = RallyListItem.Badge(BadgeType.NEW, BadgeType.NEW.name)),
            subtitle = RallyListItem.Subtitle.Lines(persistentListOf("Subtitle")),
            onClick = {},
        ),
        RallyListItem.Navigation(icon = icon, title = RallyListItem.Title.Plain("Navigation"), onClick = {}),
        RallyListItem.ActionItem(icon = icon, action = RallyListItem.Action("ActionItem", RallyListItem.Status.PRIMARY), onClick = {}),
        RallyListItem.Toggle(title = RallyListItem.Title.Plain("Toggle"), leadingContent = icon, onCheckedChange = { toggled = it }, state = toggled),
        RallyListItem.Selectable(title = RallyListItem.Title.Plain("Selectable"), leadingContent = icon, onClick = { selected = !selected }, isSelected = selected),
        RallyListItem.Plain(leadingImage = icon, title = RallyListItem.Title.Plain("Plain")),
    )
    Column(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        Spacer(Modifier.height(16.dp))
        // The column has no horizontal padding of its own, so the code name and the list each add
        // 16dp.
        ComponentCodeName("RallyList", Modifier.padding(horizontal = 16.dp))
        Spacer(Modifier.height(16.dp))
        RallyList(items = items, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        Spacer(Modifier.height(16.dp))
    }
}
