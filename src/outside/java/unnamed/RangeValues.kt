/*
 * Exposes the charging gradient start and end colours of WheelColors as a ColorRange's start and
 * end values.
 */
package unnamed

class RangeValues(colors: WheelColors) : ColorRange {

    override val startValue: Long = colors.chargingGradientStart
    override val endValue: Long = colors.chargingGradientEnd

    init {
        ColorPalette.withAlpha(0.2f, ColorPalette.neutral)
    }
}
