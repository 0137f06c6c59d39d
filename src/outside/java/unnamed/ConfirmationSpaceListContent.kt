/*
 * Composes the confirmation space picker: a space-list header, a search field and a filtered,
 * selectable list of spaces. The header height is kept in local state whose setter is handed to
 * SpaceList. An animatable offset tied to that height serves both the Column's nested scrolling
 * and the search field's top padding. Typing updates searchTerm, which refilters list.spaces.
 * Selecting a space forwards it to onSelected only when it differs from the current selection.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import kotlin.ranges.coerceAtLeast
import androidx.compose.ui.unit.Dp

internal class ConfirmationSpaceListContent(
    private val list: ConfirmationSpaceList,
    private val onSelected: (String) -> Unit
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues2) {
        // Starts as NaN, meaning no height yet; the setter is passed to SpaceList so that it can
        // supply one.
        val (topBarHeight, onTopBarHeightChange) = remember { mutableStateOf(Dp(Float.NaN)) }
        // Its nestedScrollConnection receives scroll events from the Column's children, and its
        // progress scales the search field's top padding.
        val offset = DpAnimatableFactory.remember(topBarHeight)
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .nestedScroll(offset.nestedScrollConnection)
        ) {
            SpaceList(
                offset,
                topBarHeight,
                onTopBarHeightChange,
                Modifier.padding(start = 16.dp, end = 16.dp),
                ConfirmationSpaceListLambdas.header,
            )
            var searchTerm by remember { mutableStateOf("") }
            // Remembered so the same keyboard action object survives recomposition.
            val searchAction = remember { SearchKeyboardAction() }
            // The top padding grows with offset.progress: a progress of 0.5 gives 4 dp, and 1
            // gives 8 dp.
            InputField(
                value = searchTerm,
                interactionConfig = InteractionConfig(onSearch = searchAction),
                placeholder = stringRes(R.string.pbo_space_selector_search_placeholder),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = (offset.progress * 8).dp),
                onChange = {
                    searchTerm = it
                },
            )
            val spaces = list.spaces
            // Refiltered only when the spaces list or searchTerm changes; an empty search term
            // goes through the same predicate p.
            val filteredContent = remember(spaces, searchTerm) {
                list.spaces.filter { it.p(searchTerm) }.toPersistentList()
            }
            // Computed once, from the list shown on first composition
            val initialSelectedSpaceIndex = remember {
                // indexOf gives -1 when the selected space is not in the filtered list, and
                // coerceAtLeast turns that into 0, the first item.
                filteredContent.indexOf(list.selectedSpace).coerceAtLeast(0)
            }
            ItemListColumn2(
                items = filteredContent,
                onItemSelected = onSpaceSelected(list.selectedSpace, onSelected),
                initialSelectedItemIndex = initialSelectedSpaceIndex,
            )
        }
    }
}

/**
 * Wraps onSelected so that picking the already selected space again does nothing.
 */
private fun onSpaceSelected(selectedSpace: String, onSelected: (String) -> Unit): (String) -> Unit =
    { space -> if (space != selectedSpace) onSelected(space) }
