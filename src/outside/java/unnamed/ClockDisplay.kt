package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.text.TextStyle

object ClockDisplay {

    /**
     * Shared integer zero constant.
     */
    const val ZERO: Int = 0

    /**
     * Provides [contentColor] as [LocalContentColor] and [style] merged onto
     * `LocalTextStyle.current` as [LocalTextStyle] to [content].
     *
     * @param contentColor Packed color value to provide as the content color.
     * @param style Style merged onto the current text style.
     * @param content Content to render.
     */
    @Composable
    fun Display(
        contentColor: Long,
        style: TextStyle,
        content: @Composable () -> Unit,
    ) {
        val baseStyle = LocalTextStyle.current
        // Fields set in style override the inherited ones; unset fields keep the current values.
        val textStyle = baseStyle.merge(style)
        CompositionLocalProvider(
            LocalContentColor provides ColorUtils2(contentColor),
            LocalTextStyle provides textStyle,
            content = content,
        )
    }
}
