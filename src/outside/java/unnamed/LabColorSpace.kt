/*
 * Converts between Lab and XYZ with the CIE curve: a cube above a threshold and a straight line
 * below it. Lab values are clamped to the component ranges on the way in and on the way out. The
 * array methods overwrite the caller's array and return it. toXyzPacked and toZ compute parts of
 * the forward conversion from scalar arguments, and convertTo runs the inverse and passes the Lab
 * result to colorFactory.
 */
package unnamed

/**
 * Defines the CIE-LAB color space, also known as `CIE L*a*b*` or
 * simply as _Lab_. Conversions go through the CIE XYZ space using the
 * D50 white point.
 *
 * [getMinValue] and [getMaxValue] will return:
 *  * 0.0, 100.0 for the `L` component
 *  * -128.0, 128.0 for the `a` and `b` components
 */
class LabColorSpace(
    packed: Long,
    id: Int,
    name: String
) : Direction2(
    packed = packed,
    id = id,
    name = name
) {

    override fun getMinValue(component: Int): Float {
        return if (component == 0) 0.0f else -128.0f
    }

    override fun getMaxValue(component: Int): Float {
        return if (component == 0) 100.0f else 128.0f
    }

    /**
     * Only L and a are clamped because b does not affect X or Y; the result holds X's float bits
     * in the high 32 bits and Y's in the low 32.
     */
    override fun toXyzPacked(v: Float, v1: Float, v2: Float): Long {
        var l = v
        if (l < 0.0f) {
            l = 0.0f
        }
        if (l > 100.0f) {
            l = 100.0f
        }
        var a = v1
        if (a < -128.0f) {
            a = -128.0f
        }
        if (a > 128.0f) a = 128.0f

        // For example, L=50 and a=0 give fx=fy=66/116≈0.569, which is above 6/29, so x=y≈0.184
        // before white-point scaling.
        val fy = (l + 16.0f) / 116.0f
        val fx = fy + a * 0.002f
        // Below 6/29 the cube becomes a straight line, so dark values map linearly.
        val x = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val y = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val scaledX = x * whitePointD50Xyz[0]
        val scaledY = y * whitePointD50Xyz[1]

        return (scaledY.toRawBits().toLong() and 4294967295L) or (scaledX.toRawBits()
            .toLong() shl 32)
    }

    /**
     * Works in place: v is read as L, a, b and then overwritten with X, Y, Z.
     */
    override fun toXyz(v: FloatArray): FloatArray {
        var l = v[0]
        if (l < 0.0f) l = 0.0f
        if (l > 100.0f) l = 100.0f
        v[0] = l
        var a = v[1]
        if (a < -128.0f) a = -128.0f
        if (a > 128.0f) a = 128.0f
        v[1] = a
        var b = v[2]
        if (b < -128.0f) b = -128.0f
        if (b > 128.0f) b = 128.0f
        v[2] = b
        val fy = (l + 16.0f) / 116.0f
        val fx = fy + a * 0.002f
        // b feeds Z with the opposite sign, scaled as b/200.
        val fz = fy - b * 0.005f
        val x: Float = if (fx > 0.20689656f) fx * fx * fx else (fx - 0.13793103f) * 0.12841855f
        val y: Float = if (fy > 0.20689656f) fy * fy * fy else (fy - 0.13793103f) * 0.12841855f
        val z: Float = if (fz > 0.20689656f) fz * fz * fz else (fz - 0.13793103f) * 0.12841855f
        v[0] = x * whitePointD50Xyz[0]
        v[1] = y * whitePointD50Xyz[1]
        v[2] = z * whitePointD50Xyz[2]
        return v
    }

    /**
     * Dividing by the white point first makes white map to ratios of 1, which gives L=100 and
     * a=b=0.
     */
    override fun fromXyz(v: FloatArray): FloatArray {
        var vr: Float = v[0] / whitePointD50Xyz[0]
        var vg: Float = v[1] / whitePointD50Xyz[1]
        var vb: Float = v[2] / whitePointD50Xyz[2]
        // Ratios at or below (6/29)^3 use the linear segment 4/29 + ratio·7.787, the inverse of
        // the line used in toXyz.
        vr = if (vr > 0.008856452f) Math.cbrt(vr.toDouble()).toFloat() else 0.13793103f + 7.787037f * vr
        vg = if (vg > 0.008856452f) Math.cbrt(vg.toDouble()).toFloat() else 0.13793103f + 7.787037f * vg
        vb = if (vb > 0.008856452f) Math.cbrt(vb.toDouble()).toFloat() else 0.13793103f + 7.787037f * vb
        var l = 116.0f * vg - 16.0f
        var a: Float = 500.0f * (vr - vg)
        var b: Float = 200.0f * (vg - vb)
        // Clamping is needed because XYZ values outside the gamut can push a or b past ±128.
        if (l < 0.0f) l = 0.0f
        if (l > 100.0f) l = 100.0f
        v[0] = l
        if (a < -128.0f) a = -128.0f
        if (a > 128.0f) a = 128.0f
        v[1] = a
        if (b < -128.0f) b = -128.0f
        if (b > 128.0f) b = 128.0f
        v[2] = b
        return v
    }

    /**
     * Only L and b are clamped because a does not enter Z.
     */
    override fun toZ(v: Float, v1: Float, v2: Float): Float {
        var l = v
        if (l < 0.0f) {
            l = 0.0f
        }
        if (l > 100.0f) {
            l = 100.0f
        }
        var b = v2
        if (b < -128.0f) {
            b = -128.0f
        }
        if (b > 128.0f) {
            b = 128.0f
        }
        val x = (l + 16.0f) / 116.0f - b * 0.005f
        val x1 = if (x > 0.20689656f) x * x * x else 0.12841855f * (x - 0.13793103f)
        return whitePointD50Xyz[2] * x1
    }

    /**
     * Uses the same math as fromXyz but on scalars, so no array is touched; alpha is passed
     * through unchanged.
     */
    override fun convertTo(
        v: Float,
        v1: Float,
        v2: Float,
        alpha: Float,
        colorSpace: Direction2
    ): Long {
        var vr: Float = v / whitePointD50Xyz[0]
        var vg: Float = v1 / whitePointD50Xyz[1]
        var vb: Float = v2 / whitePointD50Xyz[2]
        vr = if (vr > 0.008856452f) Math.cbrt(vr.toDouble()).toFloat() else 0.13793103f + 7.787037f * vr
        vg = if (vg > 0.008856452f) Math.cbrt(vg.toDouble()).toFloat() else 0.13793103f + 7.787037f * vg
        vb = if (vb > 0.008856452f) Math.cbrt(vb.toDouble()).toFloat() else 0.13793103f + 7.787037f * vb
        var l = 116.0f * vg - 16.0f
        var a: Float = 500.0f * (vr - vg)
        var b: Float = 200.0f * (vg - vb)
        if (l < 0.0f) l = 0.0f
        if (l > 100.0f) l = 100.0f
        if (a < -128.0f) a = -128.0f
        if (a > 128.0f) a = 128.0f
        if (b < -128.0f) b = -128.0f
        if (b > 128.0f) b = 128.0f
        return colorFactory(l, a, b, alpha, colorSpace)
    }
}
