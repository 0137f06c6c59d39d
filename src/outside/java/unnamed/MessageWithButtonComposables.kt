/*
 * Shows a message and a button on a full-width surface with 8-radius rounded corners, passing the
 * click callback to the content.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable

@Composable
fun MessageWithButton(message: String, buttonText: String, modifier: androidx.compose.ui.Modifier?, onButtonClick: () -> Unit) {
    // The modifier argument is not applied; the surface always fills the available width.
    val modifier = androidx.compose.ui.Modifier.Companion
    val useModifier = modifier.fillMaxWidth(1f)
    val color = (ColorLocals.localColors.current as ColorPalette).surfaceColor
    val clip = ShapeFactory.rounded(8)
    // The surface uses the palette's surface colour and its matching content colour, with the
    // content lambda remembered under a fixed key.
    SurfaceComposables.surface(useModifier, clip, color, ContentColors.contentColorFor(color), 1, ComposableLambdas.rememberLambda(103013914, MessageWithButtonContent(message, buttonText, onButtonClick)))
}
