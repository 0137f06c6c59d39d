package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.Layout

/**
 * Lays out and draws a given [Painter], sized to the incoming minimum constraints.
 *
 * @param painter to draw
 * @param contentDescription text used by accessibility services to describe what this painter
 * represents; attached through semantics when not null
 * @param modifier Modifier used to adjust the layout algorithm or draw decoration content
 * @param contentScale param used to determine the bounds of the Painter
 * @param colorFilter optional filter to apply for the Painter when it is rendered onscreen
 */
@Composable
fun PainterImage(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: AlignmentFunction = AlignmentFunction.Companion.getCenter(),
    contentScale: ImageScale = ImageScale.Companion.defaultScale,
    alpha: Float = 1f,
    colorFilter: ImageColorFilter? = null
) {
    // Description semantics are only attached when a description is given; otherwise the image
    // stays silent to accessibility.
    var semanticsModifier: Modifier = Modifier
    if (contentDescription != null) {
        semanticsModifier = SemanticsModifiers.semantics(
            semanticsModifier,
            false,
            remember(contentDescription) { ContentDescriptionSemantics(contentDescription, 0) }
        )
    }
    // Clips to bounds so a scaled painter cannot draw outside the layout. Alpha is passed
    // through from the alpha parameter.
    val content = PainterModifiers.paint(
        modifier = ClipModifiers.clipToBounds(modifier.then(semanticsModifier)),
        painter = painter,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
    )
    // Layout with no children; its size comes from ImageMeasurePolicy alone.
    Layout(
        modifier = content,
        measurePolicy = ImageMeasurePolicy
    )
}
