package net.quarotro.android.parking.flows.set.spots.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.list.RallyListItem
import unnamed.ListView2
import unnamed.ParkingStringIds
import unnamed.SearchFilterListener
import unnamed.SearchTextField
import unnamed.SpotClickListener
import unnamed.SpotItem
import unnamed.SpotSelectionEvent
import kotlinx.collections.immutable.toImmutableList
import unnamed.runOnKeyChange
import unnamed.runOnKeysChange
import unnamed.stringRes
import unnamed.symmetricPadding
import unnamed.toTitleText

@Composable
internal fun SearchBar(
    items: ListView2<SpotItem>,
    onResult: (List<SpotItem>) -> Unit,
    onSearchActive: () -> Unit,
) {
    // Both values survive recomposition; the listener mutates them directly.
    val isActive = remember { mutableStateOf(false) }
    val queryText = remember { mutableStateOf("") }

    SearchTextField(
        query = queryText.value,
        onQueryChange = remember(items, onResult) {
            SearchFilterListener(
                onResult = onResult,
                items = items,
                queryText = queryText,
                isActive = isActive
            )
        },
        placeholder = stringRes(ParkingStringIds.spot_selection_search_hint),
        modifier = Modifier.symmetricPadding(16.dp)
    )
    // Keyed on the active flag, so onSearchActive fires once per switch to active, not on every
    // recomposition.
    runOnKeyChange(isActive.value) {
        if (isActive.value) {
            onSearchActive()
        }
    }
}

@Composable
fun SpotsSelection(
    items: ListView2<SpotItem>,
    onSpotsSelected: (List<SpotItem>) -> Unit,
    onCloseTapped: () -> Unit,
    onSearchInteracted: () -> Unit,
    onScreenSeen: (searchEntry: Boolean, spotCount: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val spotCount = items.size
    // The search field is only offered for longer spot lists
    val searchEntry = spotCount > 5
    // Reported again only when the count or search visibility changes, not per recomposition.
    runOnKeysChange(searchEntry, spotCount) {
        onScreenSeen(searchEntry, spotCount)
    }
    Surface(
        modifier = modifier
    ) {
        SpotSelectionScreen(
            onCloseTapped = onCloseTapped,
            spots = items,
            isSearchVisible = searchEntry,
            onSpotsSelected = onSpotsSelected,
            onSearchInteracted = onSearchInteracted
        )
    }
}

internal fun List<SpotItem>.toListItems(
    onItemSelected: (SpotSelectionEvent) -> Unit
): ListView2<RallyListItem.TextItem> {
    // The index passed to each click listener is the position in this list, starting at 0.
    return mapIndexed { index, parkingSpot ->
        RallyListItem.TextItem(
            title = parkingSpot.name.toTitleText(),
            onClick = SpotClickListener(
                onItemSelected = onItemSelected,
                index = index,
                parkingSpot = parkingSpot
            )
        )
    }.toImmutableList()
}
