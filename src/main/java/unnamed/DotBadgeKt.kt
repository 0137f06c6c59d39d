@file:JvmName("DotBadgeKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A notification badge in the error colour (declared nowhere; written from its calls: the payment
 * settings' invoices row passes BadgeState.BadgeNumber with the unpaid count, the menu's IconCard its item's badge
 * or none): a number badge shows its number in a round pill, a dot badge a small dot while visible.
 */
@Composable
fun DotBadge(badge: BadgeState?, modifier: Modifier = Modifier) {
    val colors = LocalColorPalette.current
    when (badge) {
        is BadgeState.BadgeNumber ->
            Box(
                modifier = modifier
                    .defaultMinSize(minWidth = 20.dp, minHeight = 20.dp)
                    .background(colors.error, CircleShape)
                    .padding(horizontal = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = badge.number.toString(),
                    color = colors.onError,
                    style = LocalAppTypography.current.bodyEmphasisSmall,
                )
            }
        is BadgeState.BadgeDot ->
            if (badge.visible) {
                Box(modifier = modifier.size(8.dp).background(colors.error, CircleShape))
            }
        // The menu's icon cards pass no badge for an item without one (IconCard's badge).
        null -> Unit
    }
}
