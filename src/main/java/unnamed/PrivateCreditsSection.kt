/*
 * Composable row that shows the private credit amount beside a credits title and coins icon, and
 * calls onPrivateCreditInfoSelected when tapped.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun PrivateCreditsContent(
    creditAmountWithCurrency: String,
    onPrivateCreditInfoSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A single-item list whose modifier is extended to fill the maximum width, so callers need not
    // set the width.
    RallyList(
        persistentListOf(
            RallyListItem.Standard(
                icon = LocalAccountIconResources.current.coinsIcon,
                title = RallyListItem.Title.Text(stringResource(R.string.payment_settings_screen_credits_title)),
                // The amount is the row's value, in the positive colour.
                trailing = { Text(text = creditAmountWithCurrency, color = LocalColorPalette.current.success) },
                onClick = onPrivateCreditInfoSelected,
            ),
        ),
        modifier.fillMaxWidth(),
        false,
        null,
    )
}
