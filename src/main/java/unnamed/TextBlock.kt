package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// (Declared nowhere; written from its one caller, DurationOptionsPicker, which draws it under
// the wheels with the wheels' text style and the palette's line colour: the lines above and below the centre row, as
// the day/time picker's SelectionHighlight marks its selected row with a band.)
/**
 * Draws two [lineColor] lines across the box, above and below a row of [textStyle] text at the
 * box's vertical centre, moved down by [baselineOffset] pixels.
 */
@Composable
fun TextBlock(
    baselineOffset: Int,
    textStyle: TextStyle,
    modifier: Modifier,
    lineColor: Color,
) {
    val rowHeight = rememberTextSize("ÖQy", textStyle).height
    Box(
        modifier = modifier
            .fillMaxSize()
            .drawBehind {
                val centre = size.height / 2 + baselineOffset
                val stroke = 1.dp.toPx()
                val top = centre - rowHeight / 2f
                val bottom = centre + rowHeight / 2f
                drawLine(lineColor, Offset(0f, top), Offset(size.width, top), stroke)
                drawLine(lineColor, Offset(0f, bottom), Offset(size.width, bottom), stroke)
            },
    )
}
