/*
 * Shows the string spaces as a lazy list. Each item comes from createItem, called with its index
 * and value. The list can start scrolled to initialIndex and has fixed padding and fading edges
 * driven by its scroll state.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.list.LazyRallyList
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun SpaceList(
    spaces: ItemList<String>,
    createItem: (Int, String) -> RallyListItem,
    modifier: Modifier = Modifier,
    initialIndex: Int = 0,
) {
    // The items are rebuilt only when spaces changes, so passing a new createItem lambda alone
    // does not rebuild them.
    val content = remember(spaces) { spaces.mapIndexed(createItem).toImmutableList() }
    // initialIndex is read only when the list state is first created, and later changes to it are
    // ignored.
    val lazyListState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val margins = PaddingValues(
        start = 16.dp,
        top = 8.dp,
        end = 16.dp,
        bottom = 16.dp,
    )
    // The caller's modifier is combined with the same list state the list scrolls with, and the
    // result becomes the list's modifier.
    val hideRows = ScrollFadingEdges.scrollFadingEdges(modifier, lazyListState)
    LazyRallyList(
        items = content,
        modifier = hideRows,
        loadedContentPadding = margins,
        lazyListState = lazyListState,
    )
}
