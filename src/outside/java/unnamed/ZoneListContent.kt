/*
 * Renders one row of a lazy zone list. It looks up the zone at the given index, builds a titled
 * list item with the themed zone icon and the zone's signage code, attaches a remembered click
 * action, and draws a divider after every row except the last. The zone comes from zones, while
 * the row position and the last-row check use zoneSource.size, so the index must be valid for
 * zones and the two sizes are assumed to agree.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow
import androidx.compose.foundation.lazy.LazyItemScope

class ZoneListContent(
    val zones: List<ParkingAreaListItem>,
    val zoneSource: ItemList,
    val zoneSelection: SelectionController,
    val onZoneClick: (ParkingAreaListItem) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val zone = zones[index]

        val icon = RallyListItem.Icon(
            RallyIconTheme.LocalIcons.current.zoneIcon,
            RallyColorTheme.LocalColors.current.iconColor
        )
        val content = RallyListItem.Content.Title(zone.signageCode, null, icon)
        val position = RallyListItem.Position(index, zoneSource.size)
        // Keyed on the selection controller, the click callback and the zone, so the action is
        // rebuilt only when one of them changes between recompositions.
        val onClick = remember(zoneSelection, onZoneClick, zone) {
            ZoneClickAction(zoneSelection, onZoneClick, zone)
        }

        RallyListRow.Item(
            position = position,
            content = content,
            onClick = onClick,
            testTag = "select_zone_list_item",
        )

        // With a size of 3, rows 0 and 1 get a divider and row 2 does not.
        if (index < zoneSource.size - 1) {
            SelectableItemDivider()
        }
    }
}
