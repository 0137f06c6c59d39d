/*
 * Receives animated values one property at a time through setters and, being a Compose Density,
 * can also convert units. Implementers must handle the geometry, color and painter setters. The
 * index, state, size-value, duration, reset and stop hooks default to doing nothing, so an
 * implementer can override only the ones it needs.
 */
package unnamed

import androidx.compose.ui.unit.Density

@JvmDefaultWithoutCompatibility
interface AnimatedValueSink : Density {
    fun setWidth(value: Float)

    fun setHeight(value: Float)

    fun setScale(value: Float)

    fun setRotation(value: Float)

    fun setVisible(value: Boolean)

    fun setOffsetX(value: Float)

    fun setOffsetY(value: Float)

    fun setPainter(value: OutlineFactory)

    fun setElevation(value: Float)

    fun setCornerRadius(value: Float)

    fun setAlphaFraction(value: Float)

    fun setStrokeWidth(value: Float)

    fun setBackgroundColor(value: Long)

    fun setIndex(index: Int) {}

    fun setState(state: Int) {}

    fun setSizeValue(value: Long) {}

    fun reset() {}

    fun setDuration(valueDuration: Long) {}

    fun stop() {}

    // Two packed NaN floats, marking an unspecified size
    fun getUnspecifiedSize(): Long = 9205357640488583168L
}
