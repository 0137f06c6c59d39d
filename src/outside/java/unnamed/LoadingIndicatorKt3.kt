/*
 * Full-screen loading overlay: a scrim that takes clicks with an empty handler, with a spinner
 * centered on top.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

@Composable
fun LoadingIndicator(step: Modifier = Modifier) {
    val interactionSource = remember { InteractionSourceState() }
    // The scrim colour is drawn at 0.6 alpha on a rectangle filling the available size.
    Box2(
        ClickableModifier(
            BackgroundModifier(ModifierSizing.fillMaxSize, ColorUtils2.withAlpha(0.6f, ColorUtils2.scrimColor), RectangleShape),
            interactionSource,
            onClick = {},
        )
    ) { LoadingSpinner(BoxContentScope.align(Modifier, androidx.compose.ui.Alignment.Center)) }
}
