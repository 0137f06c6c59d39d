package net.quarotro.android.search.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import net.quarotro.android.combinedsearch.compose.ui.searchresults.TitleKey
import unnamed.CombinedSearchUiState
import unnamed.LocalIcons
import unnamed.SearchResourceIds
import unnamed.SearchResultItem
import unnamed.SearchResultsContent
import unnamed.SearchRouteState
import unnamed.SearchTextField
import unnamed.stringRes

/**
 * The search sheet's content: the search field with its close action above the results list.
 * [onClear] retries the search from the list's offline and error views; [onPlaceResult] removes a
 * recent parking area from the recents section.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SearchLocationsModalBottomSheetContent(
    sheetState: ModalBottomSheetState,
    contentState: CombinedSearchUiState,
    activated: SearchRouteState,
    onCancel: () -> Unit,
    onClear: () -> Unit,
    onSectionToggled: (TitleKey, Boolean) -> Unit,
    onPlaceResult: (SearchResultItem.ParkingAreaItem) -> Unit,
    onResultClicked: (SearchResultItem) -> Unit,
    modifier: Modifier = Modifier,
    visible: Boolean,
) {
    // Each activation of the sheet starts with an empty query.
    var query by remember(activated) { mutableStateOf("") }
    // The search's query is emptied with the field when the sheet's route is deactivated, so the
    // next activation lists the recents rather than the last query's results.
    LaunchedEffect(activated) {
        if (activated !is SearchRouteState.Activated) contentState.onSearchRequestChanged("")
    }
    val focusRequester = remember { FocusRequester() }

    // The field takes the focus once the sheet is fully open.
    LaunchedEffect(visible) {
        if (visible) focusRequester.requestFocus()
    }

    Column(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SearchTextField(
                value = query,
                onValueChanged = {
                    query = it
                    contentState.onSearchRequestChanged(it)
                },
                placeholder = stringRes(SearchResourceIds.search_locations_bar_hint),
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(focusRequester)
                    .onFocusChanged { contentState.onFocusChanged(it.isFocused) },
            )
            IconButton(onClick = onCancel) {
                Icon(painter = painterResource(LocalIcons.current.closeIcon), contentDescription = null)
            }
        }
        SearchResultsContent(
            contentState.resultsPage,
            onClear,
            contentState.expandedSections,
            onResultClicked,
            onPlaceResult,
            onSectionToggled,
        )
    }
}
