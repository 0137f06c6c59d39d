/*
 * Composable renderer that shows a single vehicle item, built from its data, click handler and
 * enabled flag, as a one-entry RallyList.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.list.RallyList

class ListItemRenderer(val item: VehicleListItemData, val onClick: VehicleItemClickHandler, val enabled: Boolean) {
    @Composable
    operator fun invoke(parameter: ComposeModifierAdapter) {
        RallyList(immutableListOf(createVehicleListItem(item, onClick, enabled)))
    }
}
