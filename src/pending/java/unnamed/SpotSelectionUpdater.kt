package unnamed

import net.quarotro.android.parking.flows.set.spots.ui.toListItems
import net.quarotro.rally.components.list.RallyListItem
import androidx.compose.runtime.MutableState

/**
 * Turns a new list of listed spots into selectable list items and publishes them to the state.
 */
class SpotSelectionUpdater(
    val spotsState: MutableState<ListView2<RallyListItem.SelectableItem>>,
    val onSpotClick: (SpotChoice.Listed) -> Unit,
) : (List<SpotChoice.Listed>) -> Unit {

    override fun invoke(spots: List<SpotChoice.Listed>) {
        // Each item gets onSpotClick as its click handler.
        val listItems = spots.toListItems(onSpotClick)
        spotsState.setValue(listItems)
    }
}
