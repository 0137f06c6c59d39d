/*
 * A composable lambda object for a ColumnScope that draws a promotions card. It ignores the
 * received scope and lays out its own Column. The Column holds a balance section with the given
 * title, a debug surface, and a tappable hint for adding a promo code.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.promotions.ui.AddPromoCodeHint
import net.quarotro.android.promotions.ui.BalanceSection
import androidx.compose.foundation.layout.ColumnScope

class ScreenCardContent(
    val title: String,
    val onAddPromoCode: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Column {
            // The balance is always passed as null, so this section shows only the title.
            BalanceSection(
                title = title,
                balance = null,
            )

            DebugSurface()

            // The test tag lets UI tests find the hint, and tapping it calls onAddPromoCode.
            AddPromoCodeHint(
                modifier = Modifier
                    .testTag("promotionsOverviewScreen_add_promo_code")
                    .clickable(onClick = { onAddPromoCode() }),
            )
        }
    }
}
