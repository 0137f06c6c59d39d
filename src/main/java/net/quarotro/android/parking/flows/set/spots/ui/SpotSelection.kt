/*
 * Renders the spot picker: SpotsSelection reports that the screen was seen, with the spot count,
 * then shows a column with a top bar, a title, an optional search bar and the list. The spots
 * become clickable list items held in one state. When search is shown, the search bar filters the
 * full spot list and hands its results to an updater that is built on that same state.
 */
package net.quarotro.android.parking.flows.set.spots.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.quarotro.rally.components.list.LazyRallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.LocalAppTypography
import unnamed.ParkingStringIds
import unnamed.ResultAction
import unnamed.SearchFilterListener
import unnamed.SearchTextField
import unnamed.SelectedSpotData
import unnamed.SpotItem
import unnamed.SpotSelectionUpdater
import unnamed.TopBar
import kotlinx.collections.immutable.toImmutableList
import unnamed.stringRes

@Composable
internal fun SearchBar(
    items: ImmutableList<SpotItem>,
    onResult: (List<SpotItem>) -> Unit,
    onSearchActive: () -> Unit,
) {
    // Whether search is active. It is kept across recompositions and handed to the filter
    // listener, and its value drives the effect below.
    val isActive = remember { mutableStateOf(false) }
    // The current query text, which is both what the field displays and what the filter listener
    // receives.
    val queryText = remember { mutableStateOf("") }

    SearchTextField(
        value = queryText.value,
        onValueChanged = remember(items, onResult) {
            // Rebuilt only when items or onResult change, so a new spot list or result callback
            // gets a fresh listener, while the query and active states stay the same objects.
            SearchFilterListener(
                onResult = onResult,
                items = items,
                query = queryText,
                active = isActive
            )
        },
        placeholder = stringRes(ParkingStringIds.spot_selection_search_hint),
        modifier = Modifier.padding(horizontal = 16.dp)
    )
    // Keyed on the active flag, so onSearchActive fires once each time the flag turns from false
    // to true. It does not fire at first composition, where the flag starts false.
    LaunchedEffect(isActive.value) {
        if (isActive.value) {
            onSearchActive()
        }
    }
}

@Composable
fun SpotsSelection(
    items: ImmutableList<SpotItem>,
    onSpotsSelected: (SelectedSpotData) -> Unit,
    onCloseTapped: () -> Unit,
    onSearchInteracted: () -> Unit,
    onScreenSeen: (searchEntry: Boolean, spotCount: Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // For example, 6 spots show the search field, while 5 or fewer do not.
    val spotCount = items.size
    // The search field is only offered for longer spot lists
    val searchEntry = spotCount > 5
    // Keyed on both values, so onScreenSeen fires at first composition and again only when the
    // count changes, not on every recomposition.
    LaunchedEffect(searchEntry, spotCount) {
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

/**
 * Maps each spot to a list item titled with its name. Its click action carries the callback, the
 * spot's index in this list and the spot itself. On a filtered list the index is the position
 * there, not in the full list.
 */
internal fun List<SpotItem>.toListItems(
    onItemSelected: (SelectedSpotData) -> Unit
): ImmutableList<RallyListItem.Standard> {
    return mapIndexed { index, parkingSpot ->
        RallyListItem.Standard(
            title = RallyListItem.Title.Text(parkingSpot.name),
            onClick = ResultAction(
                onItemSelected,
                index,
                parkingSpot
            )
        )
    }.toImmutableList()
}

/**
 * The page's body (its compiled form: SpotSelectionScreen.java, the surface's content): a column
 * with a back top bar, the title, the search bar when shown and the padded list of spots. The list
 * items are rebuilt from the spots only when the spots change; the search bar's results replace
 * them (SpotSelectionUpdater).
 */
@Composable
private fun SpotSelectionScreen(
    onCloseTapped: () -> Unit,
    spots: ImmutableList<SpotItem>,
    isSearchVisible: Boolean,
    onSpotsSelected: (SelectedSpotData) -> Unit,
    onSearchInteracted: () -> Unit,
) {
    Column(modifier = Modifier.systemBarsPadding()) {
        TopBar(onClose = onCloseTapped)
        Text(
            text = stringRes(ParkingStringIds.spot_selection_title),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
            style = LocalAppTypography.current.titleSmall,
        )
        // Keyed on spots, so a new spot list resets the shown items to the full list and drops any
        // search result held in the old state.
        val listItems = remember(spots) { mutableStateOf(spots.toListItems(onSpotsSelected)) }
        if (isSearchVisible) {
            // Rebuilt when the state object or the callback changes; a new spot list creates a new
            // state, so the updater then targets that state.
            val updater = remember(listItems, onSpotsSelected) { SpotSelectionUpdater(listItems, onSpotsSelected) }
            // The search bar always filters the full spots list, not the items currently shown.
            SearchBar(spots, updater, onSearchInteracted)
        }
        // Reading the state's value here makes the list recompose whenever that state's value is
        // replaced.
        LazyRallyList(listItems.value, contentPadding = PaddingValues(16.dp, 16.dp, 16.dp, 16.dp))
    }
}
