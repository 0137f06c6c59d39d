package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The band behind the day/time picker's selected row (declared nowhere; written from its caller
 * DateTimePicker): as high as a row of text in textStyle padded by padding above and below, across
 * the picker, in the palette's surface container colour.
 */
@Composable
fun SelectionHighlight(padding: Dp, textStyle: TextStyle) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(rememberPaddedTextHeight(textStyle, padding))
            .background(LocalColorPalette.current.surfaceContainer, RoundedCornerShape(8.dp)),
    )
}

/**
 * The ":" between the hour and minute wheels (declared nowhere; written from its caller
 * DateTimePicker); a null style takes the surrounding text style.
 */
@Composable
fun TimeSeparator(modifier: Modifier, style: TextStyle?) {
    if (style != null) {
        Text(":", modifier, style = style)
    } else {
        Text(":", modifier)
    }
}
