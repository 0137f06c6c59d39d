/*
 * Adapts an sRGB color space to the illuminantD50 white point with a Von Kries chromatic
 * adaptation, and picks a transform between two color spaces. adaptToIlluminant reads both white
 * points as float arrays. computeAdaptationMatrix builds the adaptation matrix from them through
 * transformVector, invertMatrix3 and multiplyMatrices, and that matrix is multiplied with rgb.i to
 * build the new Rgb. All 3x3 matrices are 9-element FloatArrays in column-major order.
 */
package unnamed

import androidx.compose.ui.graphics.colorspace.Rgb

/**
 * A utility object for adapting color spaces, specifically to changes in the illuminant.
 */
object ColorSpaceAdapter {
    fun adaptToIlluminant(colorSpace: ColorSpace2): ColorSpace2{
        val targetWhitePoint = Illuminants.illuminantD50
        // Only a space whose id equals srgb is adapted, so the Rgb cast below is reached only for
        // that id; any other space is returned unchanged.
        if (!ColorSpaceIds.areEqual(colorSpace.id, ColorSpaceIds.srgb)) { return colorSpace }
        val rgb = colorSpace as Rgb
        val whitePoint = rgb.d
        // A white point within 0.001 of the target on both x and y counts as the same, so no new
        // space is built.
        if (isSameWhitePoint(whitePoint, targetWhitePoint)) return colorSpace
        // computeAdaptationMatrix overwrites both of these arrays in place through
        // transformVector.
        val targetXyz = targetWhitePoint.toFloatArray()
        val sourceXyz = whitePoint.toFloatArray()
        val id = -1
        // The adaptation matrix is the left factor, so rgb.i acts on a color first and the
        // adaptation acts second. The new space gets id -1.
        return Rgb(rgb.a_5, rgb.h, targetWhitePoint, multiplyMatrices(computeAdaptationMatrix(ChromaticAdaptation.standard.matrix, sourceXyz, targetXyz), rgb.i), rgb.k, rgb.n, rgb.e, rgb.f, rgb.g, id)
    }
    /**
     * Computes a 3x3 matrix to adapt colors from one illuminant to another.
     * Uses the Von Kries method with the given Chromatic Adaptation Matrix.
     *
     * @param chromaticAdaptationMatrix The matrix to transform XYZ to a cone response space.
     * @param sourceWhiteXYZ The source white point.
     * @param targetWhiteXYZ The target white point.
     * @return A 9-element FloatArray representing the 3x3 adaptation matrix.
     */
    fun computeAdaptationMatrix(chromaticAdaptationMatrix: FloatArray, sourceWhiteXYZ: FloatArray, targetWhiteXYZ: FloatArray): FloatArray {
        // Each white-point array is overwritten with its cone response, so the caller's arrays are
        // changed.
        transformVector(chromaticAdaptationMatrix, sourceWhiteXYZ)
        transformVector(chromaticAdaptationMatrix, targetWhiteXYZ)
        // Per-channel gains: for example, a source response of (2, 1, 1) and a target of (1, 1, 1)
        // give (0.5, 1, 1). A zero source channel gives infinity or NaN.
        val scale = floatArrayOf(targetWhiteXYZ[0] / sourceWhiteXYZ[0], targetWhiteXYZ[1] / sourceWhiteXYZ[1], targetWhiteXYZ[2] / sourceWhiteXYZ[2])
        val invertMatrix3 = invertMatrix3(chromaticAdaptationMatrix)
        // The second operand is diag(scale) times the matrix, written column-major, so the result
        // is inverse(M)·diag(scale)·M.
        return multiplyMatrices(invertMatrix3,
            floatArrayOf(scale[0] * chromaticAdaptationMatrix[0], scale[1] * chromaticAdaptationMatrix[1], scale[2] * chromaticAdaptationMatrix[2],
            scale[0] * chromaticAdaptationMatrix[3], scale[1] * chromaticAdaptationMatrix[4], scale[2] * chromaticAdaptationMatrix[5],
            scale[0] * chromaticAdaptationMatrix[6], scale[1] * chromaticAdaptationMatrix[7], scale[2] * chromaticAdaptationMatrix[8]))
    }

    /**
     * Multiplies two 3x3 matrices.
     * Both matrices are assumed to be in column-major order.
     */
    fun multiplyMatrices(lhs: FloatArray, rhs: FloatArray): FloatArray {
        val result = FloatArray(9)
        // If either input has fewer than 9 elements, the result is an all-zero matrix and no error
        // is raised.
        if (lhs.size >= 9 && rhs.size >= 9) {
            // Entry r + 3c is row r of lhs dotted with column c of rhs; for example, result[1]
            // uses lhs[1], lhs[4] and lhs[7] against rhs[0..2].
            result[0] = (lhs[3] * rhs[1]) + (lhs[0] * rhs[0]) + (lhs[6] * rhs[2])
            result[1] = (rhs[0] * lhs[1]) + (rhs[1] * lhs[4]) + (lhs[7] * rhs[2])
            result[2] = (lhs[2] * rhs[0]) + (lhs[5] * rhs[1]) + (lhs[8] * rhs[2])
            result[3] = (lhs[3] * rhs[4]) + (lhs[0] * rhs[3]) + (lhs[6] * rhs[5])
            result[4] = (lhs[4] * rhs[4]) + (lhs[1] * rhs[3]) + (lhs[7] * rhs[5])
            result[5] = (lhs[5] * rhs[4]) + (lhs[2] * rhs[3]) + (rhs[5] * lhs[8])
            result[6] = (rhs[7] * lhs[3]) + (lhs[0] * rhs[6]) + (lhs[6] * rhs[8])
            result[7] = (rhs[7] * lhs[4]) + (rhs[6] * lhs[1]) + (lhs[7] * rhs[8])
            result[8] = (rhs[6] * lhs[2]) + (lhs[5] * rhs[7]) + (lhs[8] * rhs[8])
        }
        return result
    }

    /**
     * Transforms a 3-element vector by a 3x3 matrix.
     */
    fun transformVector(matrix: FloatArray, vector: FloatArray): FloatArray {
        // Works in place: the vector argument is overwritten and also returned. Inputs that are
        // too small are returned untouched.
        if (matrix.size >= 9 && vector.size >= 3) {
            // The old components are copied first, because each new component needs all three of
            // them.
            val f = vector[0]
            val f2 = vector[1]
            val f3 = vector[2]
            vector[0] = (matrix[0] * f) + (matrix[3] * f2) + (matrix[6] * f3)
            vector[1] = (f * matrix[1]) + (f2 * matrix[4]) + (f3 * matrix[7])
            vector[2] = (f * matrix[2]) + (f2 * matrix[5]) + (f3 * matrix[8])
        }
        return vector
    }

    /**
     * Computes the inverse of a 3x3 matrix.
     */
    fun invertMatrix3(matrix: FloatArray): FloatArray {
        // f through f9 are the matrix entries read row by row out of column-major storage.
        val f = matrix[0]
        val f2 = matrix[3]
        val f3 = matrix[6]
        val f4 = matrix[1]
        val f5 = matrix[4]
        val f6 = matrix[7]
        val f7 = matrix[2]
        val f8 = matrix[5]
        val f9 = matrix[8]
        // These are the cofactors of the first row; f13 is the determinant found by expanding
        // along that row.
        val f10 = (f5 * f9) - (f6 * f8)
        val f11 = (f6 * f7) - (f4 * f9)
        val f12 = (f4 * f8) - (f5 * f7)
        val f13 = ((f * f10) + (f2 * f11)) + (f3 * f12)
        // A singular matrix makes f13 zero, so every entry becomes infinite or NaN; no check is
        // made.
        val result = FloatArray(matrix.size)
        // The entries are the adjugate divided by the determinant, stored column-major; for
        // example, the identity gives f13 = 1 and returns the identity.
        result[0] = f10 / f13
        result[1] = f11 / f13
        result[2] = f12 / f13
        result[3] = ((f3 * f8) - (f2 * f9)) / f13
        result[4] = ((f9 * f) - (f3 * f7)) / f13
        result[5] = ((f7 * f2) - (f8 * f)) / f13
        result[6] = ((f2 * f6) - (f3 * f5)) / f13
        result[7] = ((f3 * f4) - (f6 * f)) / f13
        result[8] = ((f * f5) - (f2 * f4)) / f13
        return result
    }

    fun isSameWhitePoint(first: WhitePoint, second: WhitePoint): Boolean {
        // The same instance short-circuits. Otherwise x and y must each differ by less than 0.001,
        // so 0.3457 and 0.3460 count as equal.
        if (first === second) return true
        return Math.abs(first.x - second.x) < 0.001f && Math.abs(first.y - second.y) < 0.001f
    }

    /**
     * The same instance gives an OffsetMapping of that space to itself, two spaces with the srgb
     * id give RgbAdaptation, and any other pair gives the general ColorSpaceTransform.
     */
    fun connect(source: ColorSpace2, destination: ColorSpace2): ColorSpaceTransform {
        if (source === destination) {
            return OffsetMapping(source, source, 1)
        } else if (ColorSpaceIds.areEqual(source.id, ColorSpaceIds.srgb) && ColorSpaceIds.areEqual(destination.id, ColorSpaceIds.srgb)) {
            return ColorSpaceTransform.RgbAdaptation(source as Rgb, destination as Rgb)
        } else {
            return ColorSpaceTransform(source, destination, 0)
        }
    }
}
