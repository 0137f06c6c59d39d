/*
 * Wraps a 16-float array as a 4x4 matrix, and the companion edits or applies such arrays in place.
 * Element i*4+j sits at row i, column j. Points are treated as row vectors (x, y, 0, 1) multiplied
 * on the left, so translation lives in elements 12 and 13 and the perspective divisor comes from
 * elements 3, 7 and 15. Every companion function that takes an array returns its input unchanged,
 * or does nothing, when that array has fewer than 16 elements.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

@JvmInline
value class Mat4(
    val values: FloatArray
) {

    /**
     * Prints the elements as four rows in storage order. trimIndent strips only the shared
     * indentation, so the pipe characters stay in the output; an array shorter than 16 throws
     * here.
     */
    override fun toString(): String = """
            |${values[0]} ${values[1]} ${values[2]} ${values[3]}|
            |${values[4]} ${values[5]} ${values[6]} ${values[7]}|
            |${values[8]} ${values[9]} ${values[10]} ${values[11]}|
            |${values[12]} ${values[13]} ${values[14]} ${values[15]}|
        """.trimIndent()

    companion object {
        // Returns a new array on each call, so the caller may change it freely.
        fun identity(): FloatArray {
            return floatArrayOf(
                1f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f,
                0f, 0f, 1f, 0f,
                0f, 0f, 0f, 1f
            )
        }

        // The point packs x's float bits in the high 32 bits and y's in the low 32. With the
        // identity plus element 12 set to 5, (2, 3) gets w = 1 / (0*2 + 0*3 + 1) = 1 and maps to
        // (7, 3).
        fun transformPoint(point: Long, matrix: FloatArray): Long {
            if (matrix.size < 16) {
                return point
            }
            val a00 = matrix[0]
            val a01 = matrix[1]
            val a02 = matrix[3]
            val a10 = matrix[4]
            val a11 = matrix[5]
            val a12 = matrix[7]
            val a30 = matrix[12]
            val a31 = matrix[13]
            val a32 = matrix[15]

            val x = Float.fromBits((point shr 32).toInt())
            val y = Float.fromBits((point and 0xFFFFFFFFL).toInt())
            // w is the reciprocal of the divisor. The mask below drops the sign bit, and a value
            // of at least 0x7f800000 means an all-ones exponent, that is, infinity or NaN. So a
            // zero divisor gives w = 0, and a point with finite terms lands on the origin.
            var w = 1f / (a02 * x + a12 * y + a32) // hard-coded z = 0, w = 1
            // a non-finite scale is replaced by zero
            if ((w.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                w = 0f
            }
            val transformedX = (a00 * x + a10 * y + a30) * w
            val transformedY = (a01 * x + a11 * y + a31) * w
            return (transformedX.toRawBits().toLong() shl 32) or (transformedY.toRawBits().toLong() and 0xFFFFFFFFL)
        }

        // Maps all four corners the way transformPoint does and overwrites rect with the smallest
        // box holding them. For example, the identity with element 12 set to 10 turns (0, 0, 4, 2)
        // into (10, 0, 14, 2).
        fun transformBounds(matrix: FloatArray, rect: Rect) {
            if (matrix.size < 16) {
                return
            }
            val a00 = matrix[0]
            val a01 = matrix[1]
            val a02 = matrix[3]
            val a10 = matrix[4]
            val a11 = matrix[5]
            val a12 = matrix[7]
            val a30 = matrix[12]
            val a31 = matrix[13]
            val a32 = matrix[15]

            val left = rect.left
            val top = rect.top
            val right = rect.right
            val bottom = rect.bottom
            // each non-finite scale below is replaced by zero
            var lw = 1f / (a02 * left + a12 * top + a32) // left top 1
            if ((lw.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                lw = 0f
            }
            val t1 = (a00 * left + a10 * top + a30) * lw
            val t2 = (a01 * left + a11 * top + a31) * lw
            var lh = 1f / (a02 * left + a12 * bottom + a32) // left bottom 2
            if ((lh.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                lh = 0f
            }
            val t3 = (a00 * left + a10 * bottom + a30) * lh
            val t4 = (a01 * left + a11 * bottom + a31) * lh
            var rw = 1f / (a02 * right + a12 * top + a32) // right top 3
            if ((rw.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                rw = 0f
            }
            val t5 = (a00 * right + a10 * top + a30) * rw
            val t6 = (a01 * right + a11 * top + a31) * rw
            var rh = 1f / (a02 * right + a12 * bottom + a32) // right bottom 4
            if ((rh.toRawBits() and 0x7fffffff) >= 0x7f800000) {
                rh = 0f
            }
            val t7 = (a00 * right + a10 * bottom + a30) * rh
            val t8 = (a01 * right + a11 * bottom + a31) * rh

            // Taking min and max over the corners keeps the box ordered when the matrix mirrors.
            // With element 0 at -1, left 0 and right 4 become 0 and -4, giving left -4 and right
            // 0.
            rect.left = min(t1, min(t3, min(t5, t7)))
            rect.top = min(t2, min(t4, min(t6, t8)))
            rect.right = max(t1, max(t3, max(t5, t7)))
            rect.bottom = max(t2, max(t4, max(t6, t8)))
        }
        // Writes the identity values into the caller's array instead of allocating one, as
        // identity() does.
        fun setIdentity(matrix: FloatArray) {
            if (matrix.size < 16) {
                return
            }
            matrix[0] = 1f
            matrix[1] = 0f
            matrix[2] = 0f
            matrix[3] = 0f
            matrix[4] = 0f
            matrix[5] = 1f
            matrix[6] = 0f
            matrix[7] = 0f
            matrix[8] = 0f
            matrix[9] = 0f
            matrix[10] = 1f
            matrix[11] = 0f
            matrix[12] = 0f
            matrix[13] = 0f
            matrix[14] = 0f
            matrix[15] = 1f
        }

        // Replaces matrix with matrix × other, row by column. Every product is read into locals
        // before any write, so passing one array as both arguments squares it. For row-vector
        // points, the result applies matrix's transform first and other's second.
        fun multiply(matrix: FloatArray, other: FloatArray) {
            if (matrix.size < 16 || other.size < 16) {
                return
            }
            val m00 = matrix[0] * other[0] + matrix[1] * other[4] + matrix[2] * other[8] + matrix[3] * other[12]
            val m01 = matrix[0] * other[1] + matrix[1] * other[5] + matrix[2] * other[9] + matrix[3] * other[13]
            val m02 = matrix[0] * other[2] + matrix[1] * other[6] + matrix[2] * other[10] + matrix[3] * other[14]
            val m03 = matrix[0] * other[3] + matrix[1] * other[7] + matrix[2] * other[11] + matrix[3] * other[15]
            val m10 = matrix[4] * other[0] + matrix[5] * other[4] + matrix[6] * other[8] + matrix[7] * other[12]
            val m11 = matrix[4] * other[1] + matrix[5] * other[5] + matrix[6] * other[9] + matrix[7] * other[13]
            val m12 = matrix[4] * other[2] + matrix[5] * other[6] + matrix[6] * other[10] + matrix[7] * other[14]
            val m13 = matrix[4] * other[3] + matrix[5] * other[7] + matrix[6] * other[11] + matrix[7] * other[15]
            val m20 = matrix[8] * other[0] + matrix[9] * other[4] + matrix[10] * other[8] + matrix[11] * other[12]
            val m21 = matrix[8] * other[1] + matrix[9] * other[5] + matrix[10] * other[9] + matrix[11] * other[13]
            val m22 = matrix[8] * other[2] + matrix[9] * other[6] + matrix[10] * other[10] + matrix[11] * other[14]
            val m23 = matrix[8] * other[3] + matrix[9] * other[7] + matrix[10] * other[11] + matrix[11] * other[15]
            val m30 = matrix[12] * other[0] + matrix[13] * other[4] + matrix[14] * other[8] + matrix[15] * other[12]
            val m31 = matrix[12] * other[1] + matrix[13] * other[5] + matrix[14] * other[9] + matrix[15] * other[13]
            val m32 = matrix[12] * other[2] + matrix[13] * other[6] + matrix[14] * other[10] + matrix[15] * other[14]
            val m33 = matrix[12] * other[3] + matrix[13] * other[7] + matrix[14] * other[11] + matrix[15] * other[15]
            matrix[0] = m00
            matrix[1] = m01
            matrix[2] = m02
            matrix[3] = m03
            matrix[4] = m10
            matrix[5] = m11
            matrix[6] = m12
            matrix[7] = m13
            matrix[8] = m20
            matrix[9] = m21
            matrix[10] = m22
            matrix[11] = m23
            matrix[12] = m30
            matrix[13] = m31
            matrix[14] = m32
            matrix[15] = m33
        }

        // Only row 3 changes, to x·row 0 + y·row 1 + row 3, since the z term is multiplied by 0.
        // This puts the translation before the existing transform: with element 0 at 2,
        // translate(3, 0) sets element 12 to 6, so the origin maps to (6, 0).
        fun translate(matrix: FloatArray, x: Float, y: Float) {
            if (matrix.size < 16) {
                return
            }
            matrix[12] = matrix[0] * x + matrix[4] * y + matrix[8] * 0f + matrix[12]
            matrix[13] = matrix[1] * x + matrix[5] * y + matrix[9] * 0f + matrix[13]
            matrix[14] = matrix[2] * x + matrix[6] * y + matrix[10] * 0f + matrix[14]
            matrix[15] = matrix[3] * x + matrix[7] * y + matrix[11] * 0f + matrix[15]
        }
    }
}
