package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.vehicle.plate.VehicleListItem
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun createVehicleListItemCompact(
    vehicleListItemContentData: VehicleListItemData,
    isCompact: Boolean
): RallyListItem {
    if (isCompact) {
        val vehicleIcon = LocalIcons.current.carIcon
        return remember(vehicleListItemContentData) {
            RallyListItem.Custom(
                icon = vehicleIcon,
                content = { VehicleListItem(vehicleListItemContentData) },
            )
        }
    } else {
        val title2 = vehicleListItemContentData.licenseNumber
        val description = vehicleListItemContentData.nickname ?: ""
        val prefix = LocalIcons.current.carIcon
        // Keyed on title and description, so either change rebuilds the item.
        return remember(title2, description) {
            RallyListItem.Standard(
                icon = prefix,
                title = ListItemMapper.title(title2),
                subtitle = ListItemMapper.description(description),
            )
        }
    }
}
