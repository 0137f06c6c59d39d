package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

// (Declared nowhere; written from its callers, DurationOptionsPicker and its wheels,
// DurationPickerWheels (restart lambda SliderContent): the wheels' value style and their label style.)
/**
 * The styles of the duration picker's wheels: [textStyle] for the values, [labelTextStyle] for the
 * labels beside them.
 */
data class PickerStyle(
    val textStyle: TextStyle,
    val labelTextStyle: TextStyle,
)

// (DurationOptionsPicker sizes its rows with rememberPaddedTextHeight(textStyle, labelTextStyle), a form that is
// declared nowhere beside TextMeasure's (textStyle, padding); written from that call: the row is as high as the taller
// of the two styles' text, measured as TextMeasure measures it.)
/**
 * The height of a wheel row that holds text of both [textStyle] and [labelTextStyle].
 */
@Composable
fun rememberPaddedTextHeight(textStyle: TextStyle, labelTextStyle: TextStyle): Dp {
    val density = LocalDensity.current
    val textHeight = rememberTextSize("ÖQy", textStyle).height
    val labelHeight = rememberTextSize("ÖQy", labelTextStyle).height
    return remember(textHeight, labelHeight, density.density) {
        with(density) { maxOf(textHeight, labelHeight).toDp() }
    }
}
