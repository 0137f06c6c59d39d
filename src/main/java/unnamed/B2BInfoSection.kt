/*
 * Renders a company's payment details as a RallyList of two rows, company name and company number.
 * Each row is built by buildInfoItem from a localized title and the matching B2BInfo value, and
 * the list gets 30 dp of bottom padding.
 */
@file:JvmName("B2BInfoSection")

package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier as Modifier2

import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import kotlinx.collections.immutable.toImmutableList

/**
 * Displays the company (B2B) payment info, the company name and number, in a list.
 */
@Composable
fun DisplayB2BInfo(
    b2BInfo: B2BInfo,
    modifier: Modifier2 = Modifier2
) {
    RallyList(
        items = listOfNotNull(
            buildInfoItem(
                title = stringRes(id = PaymentStringResources.payments_direct_debit_company_name_text),
                value = b2BInfo.companyName,
            ),
            buildInfoItem(
                title = stringRes(id = PaymentStringResources.payments_direct_debit_company_number_text),
                value = b2BInfo.companyNumber,
            ),
        ).toImmutableList(),
        modifier = Modifier2.padding(bottom = 30.dp),
    )
}

/**
 * Each row leaves its top and bottom slots empty, shows the title as text and shows the value as
 * the only entry of the end slot.
 */
fun buildInfoItem(title: String, value: String): RallyListItem.Standard = RallyListItem.Standard(
    topSlot = null,
    titleSlot = RallyListItem.Title.Text(title, null),
    bottomSlot = null,
    endSlot = RallyListItem.EndSlot.Texts(
        listOf(value).toImmutableList()
    )
)
