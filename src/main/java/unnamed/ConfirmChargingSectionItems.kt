package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.android.R
import net.quarotro.rally.components.list.RallyListItem

/**
 * The charging confirmation's parking session rows for the parking's payment (declared nowhere; written from their
 * caller, ParkingSessionSectionContent, which shows the car pool row before the payment row). Both draw the rows as a
 * parking confirmation's selections draw the same states (BucketConfirmationNavGraph's account row): the car pool
 * company beside the car icon; the account's payment device, or the private (add a payment method) or business
 * account row. The MopAccountListItem in src/outside (unnamed/MopAccountListItemKt.kt) is the compiled shape of the payment
 * row, over strings and a list item API no file of the tree holds.
 */
@Composable
fun rememberCarPoolItem(carPoolCompany: String?): RallyListItem {
    val icons = LocalIcons.current
    return remember(carPoolCompany, icons) {
        RallyListItem.Standard(
            icon = icons.carIcon,
            title = RallyListItem.Title.Text(carPoolCompany.orEmpty()),
        )
    }
}

/** The parking's payment row; every kind of row hands its tap to [onMopSelected]. */
@Composable
fun rememberMopItem(mopItemType: AccountUiState, onMopSelected: () -> Unit): RallyListItem {
    val icons = LocalIcons.current
    return when (mopItemType) {
        is AccountUiState.ListItemTypeAccount -> PaymentListItemFactory.buildListItem(mopItemType.state, onMopSelected)
        is AccountUiState.ListItemTypeMop -> RallyListItem.Standard(
            icon = icons.userIcon,
            title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_private)),
            subtitle = RallyListItem.Subtitle.Lines(persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description))),
            onClick = onMopSelected,
        )
        AccountUiState.ListItemTypeUnknown -> RallyListItem.Standard(
            icon = icons.b2BIcon,
            title = RallyListItem.Title.Text(stringRes(R.string.parking_confirmation_account_business)),
            subtitle = RallyListItem.Subtitle.Lines(persistentListOf(stringRes(R.string.confirmation_selections_add_mop_description))),
            onClick = onMopSelected,
        )
    }
}
