/*
 * Implementations supply density and fontScale, and every conversion derives from them: px and dp
 * scale by density, dp and sp scale by fontScale, and sp to px passes through dp. Sizes pack width
 * into the high 32 bits and height into the low 32 bits as raw float bits.
 */
package unnamed

/**
 * Converts between px, dp and sp using the display density and the font scale.
 * Sizes are packed into a [Long]; 4294967296L marks the sp unit type and
 * 9205357640488583168L marks an unspecified size.
 */
interface PxDpSpConverter {

    fun spToPx(sp: Long): Float {
        if (!UnitTypes.same(PackedTextUnits.type(sp), 4294967296L)) {
            InlineChecks.fail("Only Sp can convert to Px")
        }
        return dpToPx(spToDp(sp))
    }

    fun dpSizeToSize(size: Long): Long {
        if (size != 9205357640488583168L) {
            val width = dpToPx(PackedDpSizes.width(size))
            val height = dpToPx(PackedDpSizes.height(size))
            val widthBits = width.toRawBits().toLong()
            // Masking stops a sign-extended height, such as a negative one, from overwriting the
            // width bits.
            return (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        }
        return 9205357640488583168L
    }

    fun dpToSp(dp: Float): Long {
        // From a scale of 1.03 up, a converter from ScaleConverterCache is used when one is found;
        // otherwise sp = dp / fontScale, so 16 dp at scale 2 with no converter gives 8 sp.
        if (fontScale >= 1.03f) {
            val converter = ScaleConverterCache.forScale(fontScale)
            return TextUnitPacking.pack(if (converter != null) converter.toSp(dp) else dp / fontScale, 4294967296L)
        }
        return TextUnitPacking.pack(dp / fontScale, 4294967296L)
    }

    fun sizeToDpSize(size: Long): Long {
        if (size != 9205357640488583168L) {
            return DpSizeFactory.create(
                pxToDp(Float.fromBits((size shr 32).toInt())),
                pxToDp(Float.fromBits((size and 0xffffffffL).toInt()))
            )
        }
        return 9205357640488583168L
    }

    fun spToDp(sp: Long): Float {
        if (!UnitTypes.same(PackedTextUnits.type(sp), 4294967296L)) {
            InlineChecks.fail("Only Sp can convert to Px")
        }
        val value: Float
        val scale: Float
        if (fontScale >= 1.03f) {
            val converter = ScaleConverterCache.forScale(fontScale)
            value = PackedTextUnits.value(sp)
            if (converter != null) {
                return converter.toDp(value)
            }
            scale = fontScale
        } else {
            value = PackedTextUnits.value(sp)
            scale = fontScale
        }
        // Example: 16 sp at fontScale 1.5 with no converter gives 24 dp.
        return scale * value
    }

    fun pxToSp(px: Float): Long = dpToSp(pxToDp(px))

    fun intPxToDp(px: Int): Float = px / density

    fun pxToDp(px: Float): Float = px / density

    fun dpToPx(dp: Float): Float = density * dp

    fun roundDpToPx(dp: Float): Int {
        val px = dpToPx(dp)
        // An infinite result returns Int.MAX_VALUE rather than being rounded.
        if (java.lang.Float.isInfinite(px)) {
            return Int.MAX_VALUE
        }
        return Math.round(px)
    }

    fun roundSpToPx(sp: Long): Int = Math.round(spToPx(sp))

    val density: Float

    val fontScale: Float
}
