package unnamed

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

// Scales linearly by a fixed font scale.
internal data class LinearFontScaleConverter(val fontScale: Float) : FontScaleConverter {
    /**
     * Inverse of b: with fontScale 2, a(10) is 5 and b(5) is 10; a fontScale of zero gives
     * infinity or NaN.
     */
    override fun convertDpToSp(dp: Float) = dp / fontScale
    override fun convertSpToDp(sp: Float) = sp * fontScale
}
