/*
 * Holds the text styles and paddings for a duration number picker and compares them by value.
 * equals, hashCode and toString also include the fixed TopStart and CenterStart alignments. These
 * are the same for every instance, so they change only the hash value and the printed text.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle

class DurationNumbersPickerParams(
    val wheelItemsTextStyle: TextStyle,
    val staticMarkerTextStyle: TextStyle,
    val verticalPadding: Float,
    val horizontalPadding: Float
) {
    fun markerTextStyle() = staticMarkerTextStyle
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is DurationNumbersPickerParams) {
                return wheelItemsTextStyle == other.wheelItemsTextStyle && staticMarkerTextStyle == other.staticMarkerTextStyle && Alignment.TopStart == Alignment.TopStart && Alignment.CenterStart == Alignment.CenterStart && Dp.compareDp(
                    verticalPadding,
                    other.verticalPadding
                ) && Dp.compareDp(
                    horizontalPadding,
                    other.horizontalPadding
                )
            } else {
                return false
            }
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        var result = ObjectHashing.combine(wheelItemsTextStyle.hashCode() * 31, 31, staticMarkerTextStyle)
        // The fixed alignments add constant terms built from float hash codes, so equal instances
        // still hash equally.
        result = (1.0f.hashCode() + 0.0f.hashCode() * 31 + result) * 31
        result = (0.0f.hashCode() + 1.0f.hashCode() * 31 + result) * 31
        result = FloatHashing.combine(verticalPadding, result, 31)
        return horizontalPadding.hashCode() + result
    }

    override fun toString(): String {
        // Paddings are printed through Dp.formatDp. The alignments print as the constant
        // drumAlignment and itemsAlignment.
        return "DurationNumbersPickerParams(wheelItemsTextStyle=" + wheelItemsTextStyle + ", staticMarkerTextStyle=" + staticMarkerTextStyle + ", drumAlignment=" + Alignment.TopStart + ", itemsAlignment=" + Alignment.CenterStart + ", verticalPadding=" + Dp.formatDp(
            verticalPadding
        ) + ", horizontalPadding=" + Dp.formatDp(horizontalPadding) + ")"
    }
}
