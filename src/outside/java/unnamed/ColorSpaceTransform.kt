/*
 * Converts a packed colour from one colour space to another. The three-argument constructor fills
 * the primary one: it adapts spaces with an RGB model and keeps the destination space raw for the
 * final step. For render intent 3 with exactly one RGB side, it also derives a per-channel
 * scaling. convert unpacks the channels, turns them into x, y and z through destinationSpace,
 * applies any scaling, and rebuilds the colour through intermediateSpace. RgbAdaptation instead
 * builds one 3x3 matrix up front and converts in linear RGB.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.Rgb

open class ColorSpaceTransform(
    val sourceSpace: Direction2,
    val destinationSpace: Direction2,
    val intermediateSpace: Direction2,
    val chromaticAdaptation: FloatArray?
) {
    internal companion object {
        /**
         * Spaces whose model matches ColorSpaceIds.rgb go through ColorSpaceAdapter.adapt; all
         * others are returned as given.
         */
        private fun adaptIfNeeded(space: Direction2): Direction2 {
            return if (ColorSpaceIds.isSame(space.model, ColorSpaceIds.rgb)) {
                ColorSpaceAdapter.adapt(space)
            } else {
                space
            }
        }

        private fun adaptationMatrixFor(
            source: Direction2,
            dest: Direction2,
            renderIntent: Int
        ): FloatArray? {
            // Any render intent other than 3 gets no scaling, so convert leaves x, y and z as
            // computed.
            if (renderIntent != 3) return null

            val isSourceRgb = ColorSpaceIds.isSame(source.model, ColorSpaceIds.rgb)
            val isDestRgb = ColorSpaceIds.isSame(dest.model, ColorSpaceIds.rgb)

            // Only needed when exactly one of the two spaces is RGB
            if (isSourceRgb == isDestRgb) return null

            // The cast assumes the space with the RGB model is an Rgb instance and throws
            // ClassCastException otherwise. That side uses its own white point's XYZ, and the
            // other side uses WhitePointConstants.d50Xyz.
            val rgbSpace = (if (isSourceRgb) source else dest) as Rgb
            val rgbWhitePoint = rgbSpace.d
            val sourceXyz = if (isSourceRgb) rgbWhitePoint.toXyz() else WhitePointConstants.d50Xyz
            val destXyz = if (isDestRgb) rgbWhitePoint.toXyz() else WhitePointConstants.d50Xyz
            return computeBradfordAdaptation(sourceXyz, destXyz)
        }

        /**
         * Returns per-component ratios. For example, src [2, 1, 1] and dst [1, 1, 2] give [2, 1,
         * 0.5]. A zero in dst yields an infinite or NaN float rather than an exception.
         */
        private fun computeBradfordAdaptation(src: FloatArray, dst: FloatArray): FloatArray {
            return floatArrayOf(
                src[0] / dst[0],
                src[1] / dst[1],
                src[2] / dst[2]
            )
        }
    }

    /**
     * The roles are crossed: sourceSpace receives dest unchanged, destinationSpace receives the
     * adapted source, and intermediateSpace receives the adapted dest. convert depends on exactly
     * these roles.
     */
    constructor(source: Direction2, dest: Direction2, renderIntent: Int) : this(
        sourceSpace = dest,
        destinationSpace = adaptIfNeeded(source),
        intermediateSpace = adaptIfNeeded(dest),
        chromaticAdaptation = adaptationMatrixFor(source, dest, renderIntent)
    )

    open fun convert(color: Long): Long {
        val red = ColorUtils2.red(color.toULong())
        val green = ColorUtils2.green(color.toULong())
        val blue = ColorUtils2.blue(color.toULong())
        val alpha = ColorUtils2.alpha(color.toULong())

        // x and y come packed into one long
        val xy = destinationSpace.toXy(red, green, blue)
        // The high 32 bits hold x's float bits and the low 32 bits hold y's. For example,
        // 0x3F800000_3F000000 gives x = 1.0 and y = 0.5.
        var x = Float.fromBits((xy shr 32).toInt())
        var y = Float.fromBits((xy and 0xFFFFFFFFL).toInt())
        var z = destinationSpace.toZ(red, green, blue)

        // Without a scaling array, the three values pass through unchanged.
        chromaticAdaptation?.let { matrix ->
            x *= matrix[0]
            y *= matrix[1]
            z *= matrix[2]
        }

        // sourceSpace, which holds the constructor's dest, is passed along with the alpha taken
        // from the input colour.
        return intermediateSpace.fromXyz(x, y, z, alpha, sourceSpace)
    }

    /**
     * Its super call fills the primary constructor with no scaling array. Its own convert replaces
     * the inherited one, so the inherited x/y/z path is not used.
     */
    class RgbAdaptation(
        val source: Rgb,
        val destination: Rgb
    ) : ColorSpaceTransform(destination, source, destination, null) {
        /**
         * Computed once at construction; every convert reuses it as a column-major 3x3 matrix.
         */
        val adaptation: FloatArray = run {
            val bradford = AdaptationMatrices.Bradford.matrix
            val sourceWhite = source.d
            val sourceTransform = source.i
            val destWhite = destination.d
            val destTransform = destination.j

            when {
                // When both white points match, the matrix is destTransform times sourceTransform,
                // with no Bradford step.
                ColorSpaceAdapter.sameWhitePoint(sourceWhite, destWhite) -> {
                    ColorSpaceAdapter.multiply(destTransform, sourceTransform)
                }
                else -> {
                    val sourceChroma = sourceWhite.toXyz()
                    val destChroma = destWhite.toXyz()

                    val d50WhitePoint = floatArrayOf(0.964212f, 1.0f, 0.825188f)
                    // Each side whose white point differs from WhitePointConstants.d50 is first
                    // adapted towards d50WhitePoint with the Bradford matrix, so both sides meet
                    // at that common white.
                    val intermediateSource = if (!ColorSpaceAdapter.sameWhitePoint(sourceWhite, WhitePointConstants.d50)) {
                        ColorSpaceAdapter.multiply(
                            ColorSpaceAdapter.chromaticAdaptation(bradford, sourceChroma, d50WhitePoint),
                            sourceTransform
                        )
                    } else {
                        sourceTransform
                    }

                    val intermediateDest = if (!ColorSpaceAdapter.sameWhitePoint(destWhite, WhitePointConstants.d50)) {
                        val temp = ColorSpaceAdapter.chromaticAdaptation(bradford, destChroma, d50WhitePoint)
                        ColorSpaceAdapter.inverse(ColorSpaceAdapter.multiply(temp, destination.i))
                    } else {
                        destTransform
                    }

                    // The destination-side factor is applied after the source-side one.
                    ColorSpaceAdapter.multiply(intermediateDest, intermediateSource)
                }
            }
        }

        override fun convert(color: Long): Long {
            val r = ColorUtils2.red(color.toULong())
            val g = ColorUtils2.green(color.toULong())
            val b = ColorUtils2.blue(color.toULong())
            val alpha = ColorUtils2.alpha(color.toULong())

            val eotf = source.p

            // Each channel is linearised by eotf in double precision, then narrowed back to float.
            val linearR = eotf.transfer(r.toDouble()).toFloat()
            val linearG = eotf.transfer(g.toDouble()).toFloat()
            val linearB = eotf.transfer(b.toDouble()).toFloat()

            // Column-major multiply: with the identity matrix [1,0,0,0,1,0,0,0,1], each output
            // equals its linear input.
            val transformedR = (adaptation[0] * linearR) + (adaptation[3] * linearG) + (adaptation[6] * linearB)
            val transformedG = (adaptation[1] * linearR) + (adaptation[4] * linearG) + (adaptation[7] * linearB)
            val transformedB = (adaptation[2] * linearR) + (adaptation[5] * linearG) + (adaptation[8] * linearB)

            val oetf = destination.m
            // The linear results are re-encoded with oetf before the colour is packed.
            val outR = oetf.transfer(transformedR.toDouble()).toFloat()
            val outG = oetf.transfer(transformedG.toDouble()).toFloat()
            val outB = oetf.transfer(transformedB.toDouble()).toFloat()

            // Alpha is carried through unchanged from the input colour.
            return ColorFactory.create(outR, outG, outB, alpha, destination)
        }
    }
}
