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
    // The compact form caches on the whole content data; the full form caches only on title.
    if (isCompact) {
        val hasActions = true
        val vehicleIcon = LocalIcons.current.carIcon
        val actionIcon = if (hasActions) LocalIcons.current.chevronRight else null
        // onClick is read only when the item is first built, so a new lambda is ignored until the
        // data changes.
        return remember(vehicleListItemContentData) {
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
        // Description, hasActions and onClick changes with an unchanged title leave the old item
        // in place.
        return remember(title) {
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
