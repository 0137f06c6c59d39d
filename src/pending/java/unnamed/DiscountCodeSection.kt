package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.R.string as Strings

object DiscountCodeSection {
    @Composable
    fun discountCodeSection(
        state: OngoingTicketTakeOverState,
        clock: Long,
        discountCodeState: DiscountState,
        onDiscountCodeClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The values are copied into locals so the null check lets them be used as non-null values
        // below.
        val entranceCode = state.entranceCode
        val lockTime = state.lockTime
        // The garage row is shown only when both the entrance code and the lock time are known;
        // otherwise it is dropped from the list.
        val garageInfoItem = if (entranceCode != null && lockTime != null) {
            val entranceCodeText =
                Strings.ticket_takeover_entrance_code.formattedString(state.entranceCode)

            val context = LocalContext.current
            // The label is recomputed only when lockTime changes, so clock updates alone do not
            // reformat it.
            val lockTimeLabel = remember(lockTime) {
                DateLabelFormatter.formatDateLabel(context, lockTime, clock, true)
            }

            infoListItem(
                symbol = null,
                label = entranceCodeText,
                supportingText = Strings.ticket_takeover_garage_locks_at.formattedString(lockTimeLabel),
                testTag = "itemGarageInfo"
            )
        } else {
            null
        }

        // The vehicle item may be null, and listOfNotNull below drops it.
        val parkingVehicleItem = state.vehicleListItemContentData.createVehicleListItemCompact(state.isPlateListItemForParkingFlowsEnabled)

        val priceInfoItem = infoListItem(
            symbol = LocalRallyIcons.current.priceIcon,
            label = Strings.ticket_takeover_ongoing_cost_title.stringRes(),
            supportingText = Strings.ticket_takeover_ongoing_price_info_tokenized.formattedString(state.appDisplayName),
            testTag = "itemPriceInfo"
        )

        val accountIcon = LocalRallyIcons.current.accountIcon
        val accountTypeText = if (state.isPrivate) {
            Strings.ticket_takeover_ongoing_account_private.stringRes()
        } else {
            Strings.ticket_takeover_ongoing_account_business.stringRes()
        }
        val mopItem = infoListItem(
            symbol = accountIcon,
            label = accountTypeText,
            supportingText = state.mop,
            testTag = "itemMop"
        )

        // Expanded with codes applied shows both rows, applied first. Collapsed shows a single
        // row, the applied one if any codes exist and otherwise the add row.
        val discountList = buildList {
            // Only the emptiness of the applied codes is remembered, keyed on the collection
            // itself.
            val appliedCodes = remember(discountCodeState.appliedCodes) {
                discountCodeState.appliedCodes.isNotEmpty()
            }
            if (discountCodeState.isExpanded) {
                if (appliedCodes) {
                    add(appliedDiscountItem(discountCodeState))
                }
                add(addDiscountCodeItem(onDiscountCodeClick))
            } else if (appliedCodes) {
                add(appliedDiscountItem(discountCodeState))
            } else {
                add(addDiscountCodeItem(onDiscountCodeClick))
            }
        }

        // The fixed rows always come before the discount rows. For example, with no garage info,
        // expanded state and one applied code, the list is vehicle, price, account, applied, add.
        val items = listOfNotNull(garageInfoItem, parkingVehicleItem, priceInfoItem, mopItem).plus(discountList)

        RallyList(
            items = items.toImmutableList(),
            modifier = modifier.springScroll().paddingAll(Dimens.spacing.base),
        )
    }

    @Composable
    fun addDiscountCodeItem(onDiscountCodeClick: () -> Unit): RallyListItem.Standard =
        RallyListItem.Standard(
            leadIcon = LocalRallyIcons.current.addIcon,
            header = plainText(Strings.ticket_takeover_ongoing_add_discount_code.stringRes()),
            onClick = onDiscountCodeClick
        )

    @Composable
    fun appliedDiscountItem(discountCodeState: DiscountState): RallyListItem.Standard =
        RallyListItem.Standard(
            leadIcon = if (discountCodeState.isMarked) {
                LocalRallyIcons.current.discountMarkedIcon
            } else {
                LocalRallyIcons.current.discountIcon
            },
            header = plainText(Strings.ticket_takeover_ongoing_discounts.stringRes()),
            supportingText = RallyListItem.SupportingText(
                text = Strings.ticket_takeover_ongoing_discount_code_applied.stringRes(),
                status = RallyListItem.Status.POSITIVE
            )
        )
}
