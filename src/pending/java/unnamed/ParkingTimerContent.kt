package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.testTag
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.indicator

/**
 * The ongoing timers' text (the content of their crossfade, [loading] its target state): a large
 * spinner over the text while the text is empty; the text is then hidden (alpha 0) but keeps its
 * place, so the layout does not jump when it appears.
 */
@Composable
fun ParkingTimerContent(text: MutableState<String>, loading: Boolean) {
    Box {
        if (loading) {
            indicator(Modifier.align(Alignment.Center), IndicatorSize.LARGE, IndicatorColor.Accent)
        }
        Text(
            text = text.value,
            modifier = Modifier
                .alpha(if (!loading) 1.0f else 0.0f)
                .testTag("OngoingParking_timerCountUpward"),
            color = LocalColorPalette.current.textColor,
            maxLines = 1,
            style = LocalAppTypography.current.displayLarge,
        )
    }
}
