/*
 * Builds border style values and returns one of two shared instances when width and color are both
 * left unset.
 */
@file:JvmName("BorderStyles")

package unnamed

@JvmField
val lazyDefault: Lazy2 = FlowFactory2.create(StyleDefaultFactory(1))

@JvmField
val filledStyle: SessionActionsImpl = SessionActionsImpl(Float.NaN, ColorUtils2.unspecified, true)

@JvmField
val outlinedStyle: SessionActionsImpl = SessionActionsImpl(Float.NaN, ColorUtils2.unspecified, false)

// Mask bits select defaults: 1 = filled, 2 = width, 4 = color.
fun createStyle(width: Float, mask: Int, color: Long, isFilled: Boolean): SessionActionsImpl {
    var z = isFilled
    var f = width
    var j = color
    if ((mask and 1) != 0) {
        z = true
    }
    if ((mask and 2) != 0) {
        f = Float.NaN
    }
    if ((mask and 4) != 0) {
        j = ColorUtils2.unspecified
    }
    // Shared instances are returned only if isEqualDp reports the width equal to NaN and the color
    // is unspecified; otherwise, for example width 2 with mask 0, a new value is built.
    if (DpUtils.isEqualDp(f, Float.NaN) && j == ColorUtils2.unspecified) {
        if (z) {
            return filledStyle
        }
        return outlinedStyle
    }
    return SessionActionsImpl(f, j, z)
}
