/*
 * Converts each received spot list into standard list items whose clicks go to onSpotClick, then
 * replaces spotsState's whole value with them, so readers of that state see the new list.
 */
package unnamed

import net.quarotro.android.parking.flows.set.spots.ui.toListItems
import net.quarotro.rally.components.list.RallyListItem
import androidx.compose.runtime.MutableState
import kotlinx.collections.immutable.ImmutableList

class SpotSelectionUpdater(
    val spotsState: MutableState<ImmutableList<RallyListItem.Standard>>,
    val onSpotClick: (SelectedSpotData) -> Unit,
) : (List<SpotItem>) -> Unit {

    override fun invoke(spots: List<SpotItem>) {
        val listItems = spots.toListItems(onSpotClick)
        spotsState.value = listItems
    }
}
