package unnamed

import androidx.compose.material3.Text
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListRow

@Composable
fun VehicleSection(
    state: VehicleState,
    isRtl: Boolean,
    onChangeCar: () -> Unit,
    onExpenseNoteClick: () -> Unit,
    onAreaSpecificInfoItemClick: () -> Unit
) {
    Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(16.dp), Alignment.Start) {
        // The note row is only drawn when the state holds an expense note; it always comes first
        // in the column.
        state.expenseNote?.let { note ->
            NoteListItem(note.text(), onExpenseNoteClick, Modifier.padding(horizontal = 16.dp))
        }
        // With the vehicle card shown, the cost list is drawn inside the card content, so each
        // branch draws it exactly once.
        if (state.showsVehicleCard()) {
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
        ContentSurface(
            modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            colors = surfaceColors(ThemeColors.current.surface),
        ) {
            VehicleListItem(state.vehicleListItemContentData(onChangeCar), isRtl)
        }
        CostListItem(state, onAreaSpecificInfoItemClick)
    }
}

@Composable
private fun CostListItem(state: VehicleState, onAreaSpecificInfoItemClick: () -> Unit) {
    // The compact vehicle row is only added when no vehicle card is shown, so vehicle info never
    // appears twice.
    val vehicleItem =
        if (!state.showsVehicleCard()) {
            createVehicleListItemCompact(
                typeInfo = state.typeInfo(),
                extraInfo = state.extraInfo(),
            )
        } else null
    val areaSpecificInfoItem =
        state.areaInfo.importantInfo().takeUnless { it.isBlank() }?.let {
            it.areaSpecificInfoItemFromText(onClick = onAreaSpecificInfoItemClick)
        }
    // Either the item already held by the state or one loaded for the state's id
    val extraItem =
        if (state.hasCachedItem) {
            cachedListItem(state.cachedItem)
        } else {
            val itemId = state.itemId
            val viewModel = hiltViewModel<ItemLoaderViewModel>()
            // The load runs once per item id and is rerun only when the id changes; until it
            // succeeds no extra row is shown.
            val result = remember(itemId) { viewModel.loader.load(itemId) }
            if (result is LoadResult.Success) {
                listItemOf(result.value, null, null)
            } else null
        }
    val price = state.price
    val serviceFee = state.serviceFee
    val currency = state.currency
    val costIcon = AccountIconResources.current.costIcon
    // With no service fee there is no secondary line; the fee is formatted as a double.
    val serviceFeeText =
        serviceFee?.let {
            stringResource(
                R.string.ongoing_bucket_cost_service_fee,
                it.toDouble(),
            )
        }
    val serviceFeeItem = serviceFeeText?.let { subtitleText(it) }
    // Keyed on price alone, so a later change to the service fee, currency or icon does not
    // rebuild this row until the price changes.
    val priceItem =
        remember(price) {
            RallyListItem.Standard(
                imageRes = costIcon,
                primary = titleText(formatPrice(price, currency, "--")),
                secondary = serviceFeeItem,
            )
        }
    // Rows are listed in this order, with absent ones dropped: vehicle, area info, price, extra
    // item.
    RallyList(
        items = toStableList(listOfNotNull(vehicleItem, areaSpecificInfoItem, priceItem, extraItem)),
        modifier = Modifier.padding(horizontal = 16.dp),
    )
}

@Composable
fun VehicleListItem(
    vehicleListItemContentData: VehicleListItemContentData,
    isRtl: Boolean,
    modifier: Modifier = Modifier,
) =
    RallyListRow.Item(
        RallyListItem.Custom(),
        AccountIconResources.current.vehicleIcon,
    ) { padding ->
        AccountIconPainter(
            contentData = vehicleListItemContentData,
            modifier = padding,
            windscreenIconMirrorTransform = isRtl.windscreenIconMirrorTransform(),
        )
    }

@Composable
private fun IconTextRow(iconRes: Int, primary: String, secondary: String, enabled: Boolean) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ButtonComposables(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = ThemeColors.current.icon,
        )

        Column(modifier = Modifier.padding(horizontal = 8.dp).weight(1f)) {
            Text(
                text = primary,
                modifier = Modifier.ButtonContentBy(enabled = enabled),
                color = ThemeColors.current.textPrimary,
                style = AppTypography.current.bodyStyle,
            )
            // A blank secondary string draws no caption line.
            if (secondary.isNotBlank()) {
                Text(
                    text = secondary,
                    modifier = Modifier.ButtonContentBy(enabled = enabled),
                    color = ThemeColors.current.textSecondary,
                    style = AppTypography.current.captionStyle,
                )
            }
        }
    }
}
