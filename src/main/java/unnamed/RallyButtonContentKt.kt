@file:JvmName("RallyButtonContentKt")

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.indicator

/**
 * The inside of a rally button, as the [RallyButtonContent] lambda draws it: a small indicator
 * while loading; else the optional icon ([icon] is its drawable), an 8dp spacer and the
 * label on one line, cut with an ellipsis, all in the [content] colour.
 */
@Composable
fun RallyButtonContent(
    state: RallyButtonState,
    text: String,
    content: Color,
    icon: Int?,
) {
    if (state == RallyButtonState.LOADING) {
        indicator(size = IndicatorSize.SMALL, color = IndicatorColor.Custom(content))
    } else {
        if (icon != null) {
            Icon(painter = painterResource(icon), contentDescription = null, tint = content)
            Spacer(Modifier.width(8.dp))
        }
        Text(text = text, color = content, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
    }
}
