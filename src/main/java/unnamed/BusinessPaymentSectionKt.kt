/*
 * Shows the business part of the payment settings screen: a title, then one of two lists chosen by
 * isBusinessAccountSelected. When a business account is selected, an optional info banner sits
 * above a list built from businessSingleMopPaymentInfo, and each entry becomes a clickable item
 * with a badge. Otherwise a single action item invites the user to add a business account.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.payments.core.models.InfoMessage
import net.quarotro.rally.components.list.RallyList

@Composable
fun BusinessPaymentSection(
    isBusinessAccountSelected: Boolean,
    businessSingleMopPaymentInfo: List<SingleMopPaymentInfo>,
    onAddBusinessAccountSelected: () -> Unit,
    message: InfoMessage?,
    onBusinessPaymentSectionSelected: (Long) -> Unit
) {
    Column(horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(id = R.string.payment_settings_screen_business_title),
            style = LocalAppTypography.current.sectionTitle,
            color = LocalColorPalette.current.titleText
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The banner and payment list appear only in the selected state; the else branch shows
        // nothing from businessSingleMopPaymentInfo.
        if (isBusinessAccountSelected) {
            val style = message?.style
            // Holding style in a local val lets it smart-cast to non-null, so the banner shows
            // only when both message and its style are present.
            if (message != null && style != null) {
                PaymentSettingsSections.InfoMessageBanner(message, style)
                Spacer(modifier = Modifier.height(8.dp))
            }
            RallyList(
                items = businessSingleMopPaymentInfo.mapNotNull {
                    // Entries without paymentViewData are dropped, so the list can be shorter than
                    // the input, or empty.
                    val item = it.paymentViewData ?: return@mapNotNull null
                    val billingAccountId = it.billingAccountId
                    val unpaidInvoicesCount = it.unpaidInvoicesCount
                    // Keyed on the id and the callback, the click lambda is rebuilt only when one
                    // of them changes. It is not rebuilt on every recomposition.
                    val onSelected = remember(
                        billingAccountId,
                        onBusinessPaymentSectionSelected
                    ) {
                        {
                            // An entry without a billing account opens nothing.
                            billingAccountId?.let { id -> onBusinessPaymentSectionSelected(id) }
                            // The explicit Unit makes the lambda return Unit rather than the Unit?
                            // of the let expression.
                            Unit
                        }
                    }
                    // unpaidInvoicesCount becomes the item's badge.
                    PaymentListItemFactory.buildListItem(
                        state = item,
                        onClick = onSelected,
                        badgeCount = unpaidInvoicesCount
                    )
                }.toImmutableList(),
            )
        } else {
            // This list always holds exactly one action, and its test tag lets UI tests find the
            // button.
            RallyList(
                items = persistentListOf(
                    PaymentSettingsSections.actionItem(
                        LocalAccountIconResources.current.b2BIcon,
                        stringResource(id = R.string.payment_settings_screen_add_business_account),
                        onAddBusinessAccountSelected
                    )
                ),
                modifier = Modifier.testTag("paymentSettingScreen_add_corporate_account_button")
            )
        }
    }
}
