/*
 * Builds platform Magnifier instances. When the text default is requested, it uses the plain
 * constructor. Otherwise it uses a Builder with the converted size, corner radius, elevation and
 * zoom, setting each one only when the value is specified.
 */
package unnamed

import android.view.View
import android.widget.Magnifier
import kotlin.math.roundToInt

object MagnifierPlatformFactory : she {
    /**
     * Always reports true.
     */
    override fun a(): Boolean = true

    override fun b(
        view: View,
        useTextDefault: Boolean,
        size: Long,
        bottomRadius: Float,
        elevation: Float,
        clippingEnabled: Boolean,
        converter: kg6,
        initialZoom: Float,
    ): rhe {
        // When useTextDefault is true, every other parameter is ignored.
        if (useTextDefault) return MagnifierImpl(Magnifier(view))
        with(converter) {

            val sizePx = J1(size)
            val cornerRadiusPx = s1(bottomRadius)
            val elevationPx = s1(elevation)

            return MagnifierImpl(
                Magnifier.Builder(view).apply {
                    // 9205357640488583168 is the packed form of an unspecified size
                    if (sizePx != 9205357640488583168L) {
                        // The packed size holds the width as float bits in the upper 32 bits and
                        // the height in the lower 32 bits. Each is rounded to the nearest int, so
                        // 100.4 becomes 100.
                        setSize(
                            Float.fromBits((sizePx shr 32).toInt()).roundToInt(),
                            Float.fromBits((sizePx and 0xffffffffL).toInt()).roundToInt()
                        )
                    }
                    // A NaN value leaves the builder default in place.
                    if (!cornerRadiusPx.isNaN()) setCornerRadius(cornerRadiusPx)
                    if (!elevationPx.isNaN()) setElevation(elevationPx)
                    if (!initialZoom.isNaN()) setInitialZoom(initialZoom)
                    // Clipping is set on every Builder path, unlike the optional values above.
                    setClippingEnabled(clippingEnabled)
                }.build()
            )
        }
    }

    class MagnifierImpl(magnifier: Magnifier) :
        the.a(magnifier) {
        override fun c(zoom: Float, center: Long, sourceCenter: Long) {
            // A NaN zoom leaves the current zoom unchanged.
            if (!zoom.isNaN()) a.setZoom(zoom)
            // The mask clears the sign bit of each packed 32-bit half before comparing, so either
            // sign of a half matches. A match falls back to the two-argument show, which uses the
            // center only.
            if ((sourceCenter and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                a.show(
                    Float.fromBits((center shr 32).toInt()),
                    Float.fromBits((center and 0xffffffffL).toInt()),
                    Float.fromBits((sourceCenter shr 32).toInt()),
                    Float.fromBits((sourceCenter and 0xffffffffL).toInt())
                )
            } else a.show(
                Float.fromBits((center shr 32).toInt()), Float.fromBits((center and 0xffffffffL).toInt())
            )
        }
    }
}
