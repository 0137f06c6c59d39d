// Lines cut from unnamed/VehicleListItems.2.kt (src/main) by takeover8 (session 15 wave 27): createVehicleListItem waits
// for pieces declared nowhere or of another shape: hasActions (VehicleListItemData holds none), LocalAccountIcon's
// vehicleIcon/actionIcon (LocalIcons' carIcon is the vehicle's), RallyListItem.Custom's imageBackgroundResource/
// trailingImageResource (icon/trailingIcon), VehicleListItemContent, RallyListItem.Clickable. Its callers (charging's
// confirmation pages, ConfirmationContentKt2) are pending. It goes back in its place, before createVehicleListItemCompact.

// Imports:
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun createVehicleListItem(
    vehicleListItemContentData: VehicleListItemContentData,
    onClick: () -> Unit,
    isCompact: Boolean
): RallyListItem {
    // The compact form caches on the whole content data; the full form caches only on title.
    if (isCompact) {
        val hasActions = vehicleListItemContentData.hasActions
        val vehicleIcon = LocalAccountIcon.current.vehicleIcon
        val actionIcon = if (hasActions) LocalAccountIcon.current.actionIcon else null
        // onClick is read only when the item is first built, so a new lambda is ignored until the
        // data changes.
        return remember(vehicleListItemContentData) {
            RallyListItem.Custom(
                imageBackgroundResource = vehicleIcon,
                trailingImageResource = actionIcon,
                onClick = if (hasActions) onClick else null,
                content = { VehicleListItemContent(vehicleListItemContentData) },
            )
        }
    } else {
        val title = vehicleListItemContentData.title
        // A null description is shown as an empty string.
        val description = vehicleListItemContentData.description ?: ""
        val hasActions = vehicleListItemContentData.hasActions
        val integer = LocalAccountIcon.current.vehicleIcon
        // Description, hasActions and onClick changes with an unchanged title leave the old item
        // in place.
        return remember(title) {
            if (hasActions) {
                RallyListItem.Clickable(
                    imageBackgroundResource = integer,
                    title = ListItemMapper.title(title),
                    description = ListItemMapper.description(description),
                    onClick = onClick
                )
            } else {
                RallyListItem.Standard(
                    imageBackgroundResource = integer,
                    title = ListItemMapper.title(title),
                    description = ListItemMapper.description(description)
                )
            }
        }
    }
}

