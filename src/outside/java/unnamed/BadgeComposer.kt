/*
 * Draws a one-line text badge whose text and background colors come from the current badge
 * palette, picked by BadgeType. Blank text renders nothing; otherwise the trimmed text sits on a
 * shaped background, and only NEUTRAL also gets a 1 dp border.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.BadgeType

@Composable
fun Badge(text: String, type: BadgeType) {
    // Returning early emits nothing at all, so a whitespace-only label leaves no empty colored
    // box.
    if (text.isBlank()) {
        return
    }
    val textTrimmed = text.trim()

    val style = TextApi.current.SmallSmall700
    // This when has no else, so it must cover every BadgeType; a new type needs a branch here and
    // in bgColor.
    val textColor = when (type) {
        BadgeType.CALENDAR -> ContentColorLocal.current.badge.calendarText
        BadgeType.DEFAULT -> ContentColorLocal.current.badge.defaultText
        BadgeType.NEW -> ContentColorLocal.current.badge.newText
        BadgeType.DISCOUNT -> ContentColorLocal.current.badge.discountText
        BadgeType.PAYMENT -> ContentColorLocal.current.badge.paymentText
        BadgeType.NEUTRAL -> ContentColorLocal.current.badge.neutralText
    }

    val bgColor = when (type) {
        BadgeType.CALENDAR -> ContentColorLocal.current.badge.calendarBackground
        BadgeType.DEFAULT -> ContentColorLocal.current.badge.defaultBackground
        BadgeType.NEW -> ContentColorLocal.current.badge.newBackground
        BadgeType.DISCOUNT -> ContentColorLocal.current.badge.discountBackground
        BadgeType.PAYMENT -> ContentColorLocal.current.badge.paymentBackground
        BadgeType.NEUTRAL -> ContentColorLocal.current.badge.neutralBackground
    }

    val shape = Square(DimensionTokens.Radius.Mobile)

    val maybeBorder = if (type == BadgeType.NEUTRAL) {
        Modifier.border(1.dp, ContentColorLocal.current.badge.neutralBorder, Square(DimensionTokens.Radius.Mobile))
    } else {
        Modifier
    }
    // Modifier order matters: the background is painted first and the border over it, and the
    // padding sits inside both, so the 4 by 2 dp margin is filled with bgColor.
    Text(
        text = textTrimmed,
        modifier = Modifier
            .background(bgColor, shape)
            .then(maybeBorder)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )
}
