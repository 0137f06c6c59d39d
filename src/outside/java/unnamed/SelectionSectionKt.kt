/*
 * Builds the parking confirmation list from a selections state and its callbacks: area details,
 * area-specific and spot rows first, then duration, method of payment, credits and note rows, with
 * any null row dropped. An area-specific info snackbar is shown alongside the list. Each row's
 * click goes to the matching callback in SelectionsCallbacks, and only the duration row is cached
 * across recompositions.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

/**
 * Every row except the duration row is rebuilt on each composition from the current state.
 */
@Composable
fun SelectionSection(
    selectionState: SelectionsState,
    timerTimestamp: Long,
    selectionsCallbacks: SelectionsCallbacks,
    modifier: Modifier = Modifier,
) {
    val onParkingInfoClick = selectionsCallbacks.onParkingInfoClick
    val context = LocalContext.current
    val vehicleIcon = LocalParkingIcons.current.carTitleIconId

    // Keyed on state, context, timerTimestamp and the click callback; a change to any of them
    // rebuilds this item, so the end time text and click handler stay current.
    val parkingInfoItem = remember(selectionState, context, timerTimestamp, onParkingInfoClick) {
        RallyListItem.Standard(
            icon = vehicleIcon,
            title = selectionState.parkingDuration.formatParkingDuration(context)
                .let(ListItemMapper::toTitle),
            value = context.getString(
                ParkingStringIds.end_time,
                formatParkingEndTimeClean2(context, selectionState.parkingEndTime, timerTimestamp, true),
            )
                .let(ListItemMapper::toValue),
            onClick = onParkingInfoClick,
        )
    }

    val creditsListItem = creditConfirmationListItem(selectionState.creditsState)
    // A carpool parking shows the carpool company in place of the payment account row.
    val mopListItem = if (selectionState.isCarpool) {
        carpoolConfirmationListItem(selectionState.carPoolCompany)
    } else {
        selectionState.mopItemType.let {
            mopAccountListItem(it, selectionsCallbacks)
        }
    }

    val parkingAreaSectionState = selectionState.parkingAreaSectionState
    val areaDetailsState = parkingAreaSectionState.areaDetailsState
    val onAreaDetailsItemClick = selectionsCallbacks.onAreaDetailsItemClick
    // Highlighted area details get the highlight icon and color; otherwise the default icon in the
    // neutral color is used.
    val areaDetailsIcon = if (areaDetailsState.isHighlighted) {
        RallyListItem.Icon(LocalRallyIcons.current.highlightIcon, LocalColorPalette.current.highlight)
    } else {
        RallyListItem.Icon(LocalRallyIcons.current.defaultIcon, LocalColorPalette.current.neutral)
    }
    val areaDetailsListItem = areaDetailsItem(
        areaDetailsIcon,
        areaDetailsState.title,
        areaDetailsState.subtitle,
        onAreaDetailsItemClick,
    )

    val areaSpecificListItem = areaSpecificItem(
        parkingAreaSectionState.areaSpecificState.listItemState,
        selectionsCallbacks.onAreaSpecificItemClick,
    )

    // Invisible yields null so the spot row is dropped; NotSelected shows a prompt description,
    // while Selected shows the chosen spot's name as the value.
    val spotsListItem = when (val spotsItemState = parkingAreaSectionState.spotsItemState) {
        SpotsItemState.NotSelected -> {
            RallyListItem.Standard(
                icon = LocalParkingIcons.current.spotIconId,
                title = ListItemMapper.toTitle(resolveString(ParkingStringIds.confirmation_select_spot_title)),
                description = ListItemMapper.toDescription(resolveString(ParkingStringIds.confirmation_select_spot_text)),
                onClick = selectionsCallbacks.onSpotsClick,
            )
        }

        is SpotsItemState.Selected -> {
            RallyListItem.Standard(
                icon = LocalParkingIcons.current.spotIconId,
                title = resolveString(ParkingStringIds.confirmation_select_spot_title).let(
                    ListItemMapper::toTitle
                ),
                value = ListItemMapper.toValue(spotsItemState.spotName),
                onClick = selectionsCallbacks.onSpotsClick,
            )
        }

        SpotsItemState.Invisible -> {
            null
        }
    }

    // The snackbar is emitted from the area-specific info state on every composition, separately
    // from the list rows.
    AreaSpecificInfoSnackbar(
        parkingAreaSectionState.areaSpecificState.infoState,
        selectionsCallbacks.onAreaSpecificInfoActionClick,
        null,
    )

    val parkingNoteItem = createParkingNoteItem(
        parkingNoteItemState = selectionState.parkingNoteItemState,
        onClick = selectionsCallbacks.onParkingNoteClick,
    )

    // The inner listOfNotNull drops a null spot row before spreading, and the outer one drops any
    // null among the remaining items; the order here is the order in which the rows are listed.
    RallyList(
        listOfNotNull(
            *listOfNotNull(areaDetailsListItem, areaSpecificListItem, spotsListItem).toTypedArray(),
            parkingInfoItem,
            mopListItem,
            creditsListItem,
            parkingNoteItem,
        ).toStableList(),
        modifier.animateListItems(),
    )
}
