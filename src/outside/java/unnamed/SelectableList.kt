/*
 * Lays out items in a FlingLazyList. It uses a remembered list state and 16 dp spacing between
 * entries. Its modifier is passed through ComposeCalls.padding with 16, then through
 * scrollFadingEdges with the same list state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import kotlinx.collections.immutable.ImmutableList as ListView2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun SelectableList(
    items: ListView2<Any?>,
    modifier: Modifier = Modifier,
    onItemSelected: (Any?) -> Unit,
    showHeader: Boolean,
) {
    val listState = ListStates.rememberListState()
    val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(16f))
    val listModifier = ScrollFadingEdges.scrollFadingEdges(unnamed.ComposeCalls.padding(modifier, 16f), listState)
    // The content block is rebuilt only when showHeader, items or onItemSelected change; other
    // recompositions reuse it.
    FlingLazyListComposables.FlingLazyList(
        listModifier,
        listState,
        null,
        spacing,
        null,
        null,
        false,
        null,
        remember(showHeader, items, onItemSelected) { LazyColumnContent(showHeader, items, onItemSelected) }
    )
}
