package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Item content for a DynamicWheelPicker: shows the number at each index as text.
 *
 * @param items The numbers to display; a missing index shows an empty text.
 * @param style The style of the `WheelPickerText`.
 */
class DynamicWheelPickerItems(
    private val items: ListView2,
    private val style: WheelPickerStyle,
) {
    /**
     * index can fall outside items; that slot renders empty text instead of failing.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke(
        index: Int,
        offset: Float,
    ) {
        val text: String = items.getOrNull(index)?.toString() ?: ""
        WheelPickerText(
            text = text,
            offset = offset,
            style = style.textStyle,
            modifier =
            Modifier.Companion
                .padding(horizontal = style.padding)
                .align(Alignment.Companion.CenterEnd),
        )
    }
}
