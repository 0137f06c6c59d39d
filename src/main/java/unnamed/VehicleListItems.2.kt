package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.android.vehicle.plate.VehicleListItem
import net.quarotro.rally.components.list.RallyListItem

/**
 * (createVehicleListItem serves the charging confirmation's park-and-charge summary. As createVehicleListItemCompact below, the content data is createPlate's
 * charging confirmation's park-and-charge summary. As createVehicleListItemCompact below, the content data is createPlate's
 * VehicleListItemData: its title the plate, its description the nickname; it holds no actions flag, and its one caller
 * always hands the row its tap, so the row has its action.)
 */
@Composable
fun createVehicleListItem(
    vehicleListItemContentData: VehicleListItemData,
    onClick: () -> Unit,
    isCompact: Boolean
): RallyListItem {
    // The compact form caches on the whole content data and onClick; the full form on title, description and onClick.
    if (isCompact) {
        val hasActions = true
        val vehicleIcon = LocalIcons.current.carIcon
        val actionIcon = if (hasActions) LocalIcons.current.chevronRight else null
        return remember(vehicleListItemContentData, onClick) {
            RallyListItem.Custom(
                icon = vehicleIcon,
                trailingIcon = actionIcon,
                onClick = if (hasActions) onClick else null,
                content = { VehicleListItem(vehicleListItemContentData) },
            )
        }
    } else {
        val title = vehicleListItemContentData.licenseNumber
        // A null description is shown as an empty string.
        val description = vehicleListItemContentData.nickname ?: ""
        val hasActions = true
        val integer = LocalIcons.current.carIcon
        // A change of title, description or onClick rebuilds the item.
        return remember(title, description, onClick) {
            if (hasActions) {
                RallyListItem.Clickable(
                    leadingImage = integer,
                    title = ListItemMapper.title(title),
                    description = ListItemMapper.description(description),
                    onClick = onClick
                )
            } else {
                RallyListItem.Standard(
                    icon = integer,
                    title = ListItemMapper.title(title),
                    subtitle = ListItemMapper.description(description)
                )
            }
        }
    }
}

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
