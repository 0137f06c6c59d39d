package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.collections.listOfNotNull
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import kotlinx.collections.immutable.toImmutableList

// The first commit's names, as this tree has them: CreditsStrings is R.string (StringResources.stringRes the composable
// stringRes), the icon set's parkingIcon / promotionIcon its parkingPIcon / discountIcon, and the row's start / head / end
// (a TrailingText in the positive status) the rally row's icon, title and trailing text in the palette's success colour,
// as the payment settings' credits row draws its amount.
object CreditsOverviewDetails {

    @Composable
    fun CreditsDetailsContent(
        state: CreditsOverviewState,
        modifier: Modifier = Modifier,
    ) {
        val parkingBalance = state.parkingCreditBalance
        val promotionalBalance = state.promotionalCreditBalance
        // With both balances null the whole section, label included, is skipped and nothing is
        // emitted.
        if (parkingBalance != null || promotionalBalance != null) {
            Column(
                modifier = modifier.fillMaxWidth(),
            ) {
                Text(
                    text = stringRes(R.string.credits_overview_screen_details_label),
                    style = ProviderHolder2.provider.current.bodyEmphasisMedium,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // listOfNotNull drops a missing balance, so the list holds one or two items.
                // Parking always comes before promotional when both are present.
                val items = listOfNotNull(
                    parkingBalance?.let { balance ->
                        creditListItem(
                            icon = CacheHolder3.cache.current.parkingPIcon,
                            creditTypeText = stringRes(R.string.credits_overview_screen_parking_credits_label),
                            creditAmount = balance,
                        )
                    },
                    promotionalBalance?.let { balance ->
                        creditListItem(
                            icon = CacheHolder3.cache.current.discountIcon,
                            creditTypeText = stringRes(R.string.credits_overview_screen_promotions_label),
                            creditAmount = balance,
                        )
                    },
                )
                RallyList(items = items.toImmutableList())
            }
        }
    }

    /**
     * Builds one credit row with the icon at the start, the type text as title and the amount as
     * trailing text. The amount is always marked positive and is displayed as given, with no
     * formatting.
     */
    fun creditListItem(icon: Int, creditTypeText: String, creditAmount: String): RallyListItem.Standard {
        return RallyListItem.Standard(
            icon = icon,
            title = RallyListItem.Title.Text(creditTypeText, null),
            trailing = { Text(text = creditAmount, color = LocalColorPalette.current.success) },
        )
    }
}
