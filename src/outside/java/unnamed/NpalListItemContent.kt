/*
 * Draws one entry of a parking area list: a parking list item becomes a row, Unit becomes a nearby
 * areas placeholder, and any other value draws nothing. Before the row is drawn, its position is
 * written into a shared reference, which then decides the top separator. Clicks and actions are
 * reported with the entry's index, and the row's measured width goes into a shared size state.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref
import net.quarotro.android.npal.ui.NpalListItemPosition

class NpalListItemContent(
    private val index: Int,
    private val position: Ref.ObjectRef<NpalListItemPosition>,
    private val items: ItemList<NpalParkingListItem>,
    private val isPartOfGroup: Boolean,
    private val isEnabled: Boolean,
    private val onItemClick: (ParkingListItemSelected) -> Unit,
    private val onActionClick: (ParkingListItemAction) -> Unit,
    private val sizeState: MutableState<Dp>
) {

    @Composable
    operator fun invoke(item: Any) {
        when {
            item is NpalParkingListItem -> {
                // Index zero keeps whatever position the reference already holds; with three
                // items, index 2 becomes LAST and index 1 becomes MIDDLE.
                if (index > 0) {
                    position.element = when (index) {
                        items.size - 1 -> NpalListItemPosition.LAST
                        else -> NpalListItemPosition.MIDDLE
                    }
                }
                // A bottom separator is drawn only for a grouped item inside a group.
                NpalParkingListItemRow(
                    item = item,
                    title = item.title,
                    position = position.element,
                    remember { { size: IntSize -> sizeState.value = size.width.dp } },
                    null,
                    isTopSeparated = position.element.let {
                        // No top separator is drawn for a first or unique entry or an empty list,
                        // nor for the second entry when the first item is grouped and this entry
                        // is part of a group.
                        it != NpalListItemPosition.FIRST &&
                            it != NpalListItemPosition.UNIQUE &&
                            !items.isEmpty() &&
                            (index != 1 || !items[0].isGrouped || !isPartOfGroup)
                    },
                    isBottomSeparated = isPartOfGroup && item.isGrouped,
                    isEnabled = isEnabled,
                    onItemClick = {
                        onItemClick(ParkingListItemSelected(index = index))
                    },
                    onActionClick = { action ->
                        onActionClick(
                            ParkingListItemAction.ParkingAreaSelectionAction(
                                parkingAreaItem = item,
                                itemIndex = index,
                                areaAction = action
                            )
                        )
                    }
                )
            }

            item == Unit -> {
                NearbyAreasPlaceholder(modifier = Modifier.fillMaxWidth())
            }

            else -> {}
        }
    }
}
