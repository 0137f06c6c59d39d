/*
 * Renders a scrolling list of callback items inside a column. Horizontal padding, a scroll
 * indicator bound to the same list state and 16 dp spacing between items frame the list.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.CallbackList(
    state: ListScreenState,
    screen: Long,
    callbacks: ScreenCallbacks
) {
    /** LazyListState */
    val listState = rememberLazyListState()
    // Weight 1 with fill true makes the list take the leftover column height. The item content is
    // remembered with state, screen and callbacks as keys, so it is rebuilt only when one of them
    // changes.
    LazyColumn(
        modifier = Modifier
            .weight(1.0F, true)
            .padding(horizontal = 16.dp)
            .scrollIndicator(listState)
            .decorated(),
        state = listState,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = remember(state, screen, callbacks) { CallbackListItems(screen, callbacks, state) }
    )
}
