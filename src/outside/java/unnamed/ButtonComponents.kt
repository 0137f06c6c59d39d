/*
 * Draws a full-width clickable row with a 1-unit outline border and corners rounded by 10. The
 * text sits at the start and the icon at the end, with SpaceBetween pushing them apart. By default
 * the icon comes from the next-button drawable, and a caller may pass null.
 */
package unnamed

import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Deprecated(message = "Use RallyTheme to build components")
@Composable
fun IconTextButton(
    onClick: () -> Unit,
    text: String,
    icon: Painter? = painterResource(ButtonDrawables.ic_next_button)
) {
    val borderStroke = BorderStrokes.borderStroke(1f, ButtonColors.outline)
    val shape = CornerShapes.rounded(10)
    // The clickable wraps the sized and bordered modifier, so the whole full-width bordered row is
    // the tap target.
    Row(
        modifier = ClickableModifier.clickable(
            Modifier.fillMaxWidth(1f)
                .then(BorderElement(borderStroke.width, borderStroke.brush, shape)),
            onClick = { onClick() }
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The style comes from casting the local typography to TypographyTokens, so that
        // composition local must hold that type.
        TextComposables.text(
            text = text,
            modifier = unnamed.ComposeCalls.padding(Modifier, 24f),
            fontWeight = FontWeights.medium,
            style = (TypographyLocals.localTypography.current as TypographyTokens).buttonText
        )
        // The content description is always "Next", whatever text is shown.
        IconComposables.icon(icon, "Next", unnamed.ComposeCalls.padding(Modifier, 24f))
    }
}
