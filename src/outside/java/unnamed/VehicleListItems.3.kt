// Piece of unnamed/VehicleListItems.kt (src/main/java); not compiled; the
// ongoing bucket page's vehicle section compiles without it. WAITS FOR: the cost list's extra row
// (ItemLoaderViewModel, its loader, LoadResult, hasCachedItem/cachedItem/itemId, cachedListItem, listItemOf: declared
// nowhere; VehicleState holds no such item); this file's own VehicleListItem (RallyListRow.Item, AccountIconPainter,
// windscreenIconMirrorTransform declared nowhere: VehicleStateContent calls the plate's VehicleListItem) and
// IconTextRow (ButtonComposables, ButtonContentBy, bodyStyle/captionStyle; nothing calls it).

// Imports:
import androidx.compose.material3.Text
import androidx.compose.material3.Icon
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.rally.components.list.RallyListRow

// CostListItem, before "val price = ...":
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
// CostListItem, RallyList's items: listOfNotNull(vehicleItem, areaSpecificInfoItem, priceItem, extraItem)

// At the end of the file:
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
        Icon(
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
