/*
 * Builds a vehicle section out of Compose UI: an optional note row, then either a rounded card
 * holding the full vehicle item followed by a cost list, or the cost list alone. VehicleSection
 * chooses between the two on isPlateListDisplayEnabled. In both cases CostListItem assembles a
 * RallyList from up to three rows: a vehicle row (only when plate list display is off), an
 * area-specific info row and a price row. The create helpers turn VehicleListItemData into
 * RallyListItem rows and hold them in remember, so a row is rebuilt only when one of its keys
 * changes.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.vehicle.plate.VehicleListItem
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun VehicleSection(
    state: VehicleState,
    isRtl: Boolean,
    onChangeCar: () -> Unit,
    onExpenseNoteClick: () -> Unit,
    onAreaSpecificInfoItemClick: () -> Unit
) {
    Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(16.dp), Alignment.Start) {
        // When noteState is null no note row is emitted, and the column starts directly with the
        // vehicle content.
        state.noteState?.let { note ->
            NoteListItem(note.current, onExpenseNoteClick, Modifier.padding(horizontal = 16.dp))
        }
        // With plate list display on, the vehicle shows in its own card above the costs and
        // CostListItem leaves out its vehicle row. With it off, the vehicle appears only as the
        // first row inside the cost list.
        if (state.isPlateListDisplayEnabled) {
            VehicleStateContent(state, isRtl, onChangeCar, onAreaSpecificInfoItemClick)
        } else {
            CostListItem(state, onAreaSpecificInfoItemClick)
        }
    }
}

@Composable
private fun VehicleStateContent(
    state: VehicleState,
    isRtl: Boolean,
    onChangeCar: () -> Unit,
    onAreaSpecificInfoItemClick: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes before fillMaxWidth, so the card is inset 16dp on each side and lines up
        // with the padded cost list below it.
        Surface(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            color = ThemeColors.current.surface,
        ) {
            VehicleListItem(state.vehicleListItemContentData)
        }
        CostListItem(state, onAreaSpecificInfoItemClick)
    }
}

@Composable
private fun CostListItem(state: VehicleState, onAreaSpecificInfoItemClick: () -> Unit) {
    // This row is built only when plate list display is off, and isCompact then gets that same
    // false flag, so it is always the Standard plate-and-nickname row. When the flag is on the
    // value is null and listOfNotNull drops it.
    val vehicleItem =
        if (!state.isPlateListDisplayEnabled) {
            createVehicleListItemCompact(
                state.vehicleListItemContentData,
                state.isPlateListDisplayEnabled,
            )
        } else null
    // A blank label, such as "" or "  ", becomes null, so no area row is shown.
    val areaSpecificInfoItem =
        state.areaSpecificInfoItemState.label.takeUnless { it.isBlank() }?.let {
            AreaSpecificInfoItems.areaSpecificInfoItemFromText(it, onAreaSpecificInfoItemClick)
        }
    val price = state.totalPrice
    val serviceFee = state.transactionFee
    val currency = state.currency
    val costIcon = LocalIcons.current.coinsIcon
    // A null transactionFee gives null text here, and the price row then has no subtitle.
    val serviceFeeText =
        serviceFee?.let {
            stringResource(
                R.string.ongoing_bucket_cost_service_fee,
                it,
            )
        }
    val serviceFeeItem = serviceFeeText?.let { ListItemMapper.description(it) }
    // Keyed on price, service fee text, currency and icon, so a change to any of them rebuilds
    // this row.
    val priceItem =
        remember(price, serviceFeeText, currency, costIcon) {
            RallyListItem.Standard(
                icon = costIcon,
                title = ListItemMapper.title(formatPrice(price, currency, "--")),
                subtitle = serviceFeeItem,
            )
        }
    // The rows come in the order vehicle, area info, price. Nulls are dropped, so the list holds
    // one to three rows and the price row is always present.
    RallyList(
        items = listOfNotNull(vehicleItem, areaSpecificInfoItem, priceItem).toImmutableList(),
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}

/**
 * (createVehicleListItem serves the charging confirmation's park-and-charge summary. As createVehicleListItemCompact below, the content data is createPlate's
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
        // Icons are read outside remember because its calculation block cannot make composable
        // calls such as reading LocalIcons.current. Since the icon is not a key, a change of icons
        // alone keeps the previously built row.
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
        // The plate becomes the title. A missing nickname falls back to "", so
        // ListItemMapper.description always gets a String.
        val title = vehicleListItemContentData.licenseNumber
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

/**
 * Builds the same two row shapes as createVehicleListItem but without tap handling. The compact
 * branch wraps VehicleListItem in a Custom row. The other branch builds a Standard row with the
 * plate as title and the nickname, or "", as subtitle.
 */
@Composable
fun createVehicleListItemCompact(
    vehicleListItemContentData: VehicleListItemData,
    isCompact: Boolean
): RallyListItem {
    if (isCompact) {
        val vehicleIcon = LocalIcons.current.carIcon
        // No onClick or trailingIcon is passed, unlike the compact row in createVehicleListItem.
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
        return remember(title2, description) {
            RallyListItem.Standard(
                icon = prefix,
                title = ListItemMapper.title(title2),
                subtitle = ListItemMapper.description(description),
            )
        }
    }
}
