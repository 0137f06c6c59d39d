/*
 * Shows the pricing dialog for the parking session and a Rally list built from its state. Most
 * items are created on each recomposition from the state, theme locals and callbacks. They are
 * then captured inside a remembered block, which adds the duration header and an optional floating
 * badge. That block passes the non-null items through toImmutableItems to the Rally list
 * component.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyList as RallyListComponent

/**
 * Shows the parking session as a Rally list, together with its list dialog.
 */
@Composable
fun RallyList(
    state: ParkingSessionState,
    currentTimeMillis: Long,
    callbacks: ScreenCallbacks,
    modifier: Modifier = Modifier
) {

    ListDialog(
        dialogState = state.pricing,
        onListDialogCloseClick = callbacks.onListDialogCloseClick
    )

    val dimens = LocalDimens.current
    val statusCompensationPadding = dimens.statusCompensationPadding
    val rallyListDimens = dimens.rallyListSpacing

    val onItemClick = callbacks.onItemClick

    val context: Context = LocalContext.current
    val ongoingAnprNotice = when {
        // The notice item is created only for non-empty notice text; otherwise it is null and
        // later dropped by listOfNotNull.
        state.noticeText.isNotEmpty() ->
            AnprNoticeItem(
                text = state.noticeText,
                onClick = onItemClick
            )

        else -> null
    }

    // Because this when is used as an expression it must be exhaustive, so a new ListHeaderState
    // subtype needs its own branch here before the code compiles.
    val listHeaderNotice = when (val it = state.headerNotice) {
        is ListHeaderState.Info -> InfoHeaderItem(it.content)
        is ListHeaderState.Action -> ActionHeaderItem(it.content, callbacks)
    }

    val footer = ListFooter(
        state = state.footerState,
        onShowInfoClick = callbacks.onListFooterShowInfoClick
    )

    // The item built from this icon and colour is captured by the remembered list, so a change in
    // these locals shows up only after one of the remember keys changes.
    val exclamationIconViewState = LocalIcons.current.exclamationIcon
    val exclamationIconViewColor = LocalColorPalette.current.iconAttention
    val exclamationIconView = RallyListItem.LeadingIcon(
        exclamationIconViewState,
        exclamationIconViewColor
    )

    val priceListClickable = PriceListItem(
        leadingItemView = exclamationIconView,
        vehicleAndPriceListViewState = state.vehicleAndPriceText,
        vehiclePriceListTimeViewState = state.priceListTimeText,
        onLeadingIconClick = { callbacks.onLeadingIconClick(state) }
    )

    // Rebuilt only when the state, the context, the current time or the callbacks change
    val rallyList = remember(state, context, currentTimeMillis, callbacks) {
        // Only state, context, currentTimeMillis and callbacks are remember keys, so changes to
        // dimens alone do not rebuild these items.
        val headerItem = RallyListItem.StandardItem(
            statusCompensationPadding,
            durationText(state.duration),
            trailingSupportText = null,
            leadingIcon = leadingIconOf(state.leadingIconState),
            onClick = callbacks.onDurationClick,
            leadingIconColor = null
        )

        // A badge item exists only when the state has a floating badge; its content reads
        // currentTimeMillis when it is composed.
        val floatingBadge = state.floatingBadge?.let { badge ->
            RallyListItem.ContentItem(
                floatingBadge = { FloatingBadge(badge, currentTimeMillis, callbacks) },
                spacing = rallyListDimens
            )
        }

        // Items appear in this fixed order, and a missing notice or badge is removed rather than
        // leaving an empty slot.
        toImmutableItems(
            listOfNotNull(
                priceListClickable,
                ongoingAnprNotice,
                headerItem,
                floatingBadge,
                listHeaderNotice,
                footer
            )
        )
    }

    // listContainer is chained after the caller's modifier.
    RallyListComponent(rallyList, modifier.listContainer())
}
