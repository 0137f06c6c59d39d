package unnamed

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@SuppressLint("RallyTypographyUsage")
@Composable
fun RallyText(
    modifier: Modifier,
    text: String,
    enabled: Boolean
) {
    // Enabled text is bold and disabled text regular, at a fixed 14sp size on one line.
    val weight = if (enabled) {
        FontWeight.Bold
    } else {
        FontWeight.Normal
    }
    Box(modifier = modifier) {
        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = weight,
            lineHeight = 20.sp,
            maxLines = 1
        )
    }
}

/**
 * The design system's text: the material text in [style], with an optional [color] and [fontWeight] over it
 * (declared nowhere; written from its callers, which name these members).
 */
@Composable
fun RallyText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    style: TextStyle,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        style = style,
    )
}
