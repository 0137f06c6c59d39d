package unnamed

import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle

/**
 * Interpolates the text style between [startState] and [endState] by [progress] and provides it,
 * together with the content color held by [alphaProgress], to [content].
 * When [isExpanded] is true, the text color is taken from [contentProgress].
 */
class AnimatedSheetContent(
    val startState: TextStyle,
    val endState: TextStyle,
    val progress: State<Float>,
    val alphaProgress: State<ColorUtils2>,
    val isExpanded: Boolean,
    val contentProgress: State<ColorUtils2>,
    val content: @Composable (ColorScheme) -> Unit,
    val sheetColors: ColorScheme,
) {
    @Composable
    operator fun invoke() {
        // progress is read as the lerp fraction: 0 gives startState, 1 gives endState, 0.5 the
        // midpoint style.
        val interpolatedStyle = lerp(startState, endState, progress.value)

        // Only the expanded case overrides the color; collapsed keeps whatever color the
        // interpolation produced.
        val animatedContentStyle =
            if (!isExpanded) interpolatedStyle
            else interpolatedStyle.copy(
                color = contentProgress.value
            )

        // Reading the state values here subscribes this composable, so it recomposes whenever any
        // of them changes.
        ProvideContentColorTextStyle(
            contentColor = alphaProgress.value,
            textStyle = animatedContentStyle,
            content = { content(sheetColors) },
        )
    }
}
