/*
 * Builds the ongoing ticket takeover summary as one RallyList, in a fixed row order: an optional
 * garage entry row, the parked vehicle, price info, the account type with its payment method, and
 * then the discount rows. discountCodeSection reads every row's content from
 * OngoingTicketTakeOverState and DiscountCodeState. The two helper composables build the discount
 * rows, and the caller's click callback reaches the add row unchanged.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import kotlinx.collections.immutable.toImmutableList
import unnamed.R.string as Strings

object DiscountCodeSection {
    @Composable
    fun discountCodeSection(
        state: OngoingTicketTakeOverState,
        clock: Long,
        discountCodeState: DiscountCodeState,
        onDiscountCodeClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The garage row appears only when both entranceCode and lockTime are non-null. If either
        // is missing, the row becomes null and listOfNotNull drops it.
        val entranceCode = state.entranceCode
        val lockTime = state.lockTime
        val garageInfoItem = if (entranceCode != null && lockTime != null) {
            val entranceCodeText =
                stringResource(Strings.ticket_takeover_entrance_code, entranceCode)

            val context = LocalContext.current
            // The label is cached and keyed only on lockTime, so a new clock value alone does not
            // reformat it. It is recomputed only when lockTime changes.
            val lockTimeLabel = remember(lockTime) {
                DateLabelFormatter.formatDateLabel(context, lockTime, clock, true)
            }

            ListItemMapper.textItem(
                icon = null,
                title = entranceCodeText,
                subtitle = stringResource(Strings.ticket_takeover_garage_locks_at, lockTimeLabel),
                testTag = "itemGarageInfo"
            )
        } else {
            null
        }

        val parkingVehicleItem = createVehicleListItemCompact(state.vehicleListItemContentData, state.isPlateListItemForParkingFlowsEnabled)

        val priceInfoItem = ListItemMapper.textItem(
            icon = LocalRallyIcons.current.coinsIcon,
            title = stringRes(Strings.ticket_takeover_ongoing_cost_title),
            subtitle = stringResource(Strings.ticket_takeover_ongoing_price_info_tokenized, state.appDisplayName),
            testTag = "itemPriceInfo"
        )

        val accountIcon = LocalRallyIcons.current.walletIcon
        // The title depends only on isPrivate, and the subtitle shows the mop string from state as
        // it is.
        val accountTypeText = if (state.isPrivate) {
            stringRes(Strings.ticket_takeover_ongoing_account_private)
        } else {
            stringRes(Strings.ticket_takeover_ongoing_account_business)
        }
        val mopItem = ListItemMapper.textItem(
            icon = accountIcon,
            title = accountTypeText,
            subtitle = state.mop,
            testTag = "itemMop"
        )

        // Four cases: multiple codes accepted with codes applied gives the applied row and then
        // the add row. Multiple accepted with none applied gives only the add row. Single code
        // with codes applied gives only the applied row. Single code with none applied gives only
        // the add row. So there are at most two rows, and the add row never comes before the
        // applied row.
        val discountList = buildList {
            // Recomputed only when the appliedDiscountCodes value changes.
            val appliedCodes = remember(discountCodeState.appliedDiscountCodes) {
                discountCodeState.appliedDiscountCodes.isNotEmpty()
            }
            if (discountCodeState.shouldAcceptMultipleCodes) {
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

        // Example: with no entrance code, the rows are vehicle, price, payment and then the
        // discount rows, because listOfNotNull skips the null garage row.
        val items = listOfNotNull(garageInfoItem, parkingVehicleItem, priceInfoItem, mopItem).plus(discountList)

        RallyList(
            items = items.toImmutableList(),
            modifier = modifier.animateContentSize().padding(Dimens.spaceM),
        )
    }

    /**
     * Tapping this row calls onDiscountCodeClick from the caller. This is the only click path for
     * discounts.
     */
    @Composable
    fun addDiscountCodeItem(onDiscountCodeClick: () -> Unit): RallyListItem.Standard =
        RallyListItem.Standard(
            icon = LocalRallyIcons.current.addIcon,
            title = RallyListItem.Title.Plain(stringRes(Strings.ticket_takeover_ongoing_add_discount_code)),
            onClick = onDiscountCodeClick
        )

    /**
     * This passes no onClick, so the row only displays state. The icon switches to the filled
     * variant when shouldShowNewDiscountIcon is set, and the text row is marked POSITIVE.
     */
    @Composable
    fun appliedDiscountItem(discountCodeState: DiscountCodeState): RallyListItem.Standard =
        RallyListItem.Standard(
            icon = if (discountCodeState.shouldShowNewDiscountIcon) {
                LocalRallyIcons.current.discountFilledIcon
            } else {
                LocalRallyIcons.current.discountIcon
            },
            title = RallyListItem.Title.Plain(stringRes(Strings.ticket_takeover_ongoing_discounts)),
            text = RallyListItem.TextRow(
                text = stringRes(Strings.ticket_takeover_ongoing_discount_code_applied),
                status = RallyListItem.Status.POSITIVE
            )
        )
}
