package unnamed

import java.security.SecureRandom

object ArrayCodec : ConfigSection {
        /**
         * Each row is cloned with copyOf, so the copy shares no row array with the input; the
         * empty rows made at construction are only placeholders.
         */
        fun deepCopy2D(matrix: Array<ShortArray>): Array<ShortArray> {
            val copy = Array(matrix.size) {
                ShortArray(
                    0
                )
            }
            for (i in matrix.indices) {
                copy[i] = matrix[i].copyOf()
            }
            return copy
        }

        /**
         * Reads matrix[0], so an empty outer array throws; every matrix[i] is assumed to have as
         * many entries as matrix[0].
         */
        fun deepCopy3D(matrix: Array<Array<ShortArray>>): Array<Array<ShortArray>> {
            val d1 = matrix.size
            val d2 = matrix[0].size
            val copy =
                Array<Array<ShortArray>>(d1) { Array(d2) { ShortArray(0) } }
            for (i in matrix.indices) {
                for (j in matrix[0].indices) {
                    copy[i][j] = matrix[i][j].copyOf()
                }
            }
            return copy
        }

        fun randomMatrix3D(
            random: SecureRandom, k1: Int, k2: Int, k3: Int,
            withObfuscation: Boolean
        ): Array<Array<ShortArray>> {
            val tmp = ByteArray(if (withObfuscation) (k2 + 1) * k2 / 2 * k1 else k1 * k2 * k3)
            random.nextBytes(tmp)
            val result: Array<Array<ShortArray>> = Array(k1) { Array(k2) { ShortArray(k3) } }
            var i = 0
            for (j in 0 until k2) {
                for (k in 0 until k3) {
                    for (l in 0 until k1) {
                        if (withObfuscation && j > k) {
                            continue
                        }
                        // Masking with 0xff maps a signed byte to 0..255, so -1 becomes 255.
                        result.get(l)[j][k] = (tmp.get(i++).toInt() and 0xff).toShort()
                    }
                }
            }
            return result
        }

        fun randomMatrix2D(random: SecureRandom, k1: Int, k2: Int): Array<ShortArray> {
            val tmp = ByteArray(k1 * k2)
            random.nextBytes(tmp)
            val result: Array<ShortArray> = Array(k1) { ShortArray(k2) }
            var i = 0
            for (j in 0 until k2) {
                for (k in 0 until k1) {
                    result.get(k)[j] = (tmp.get(i++).toInt() and 0xff).toShort()
                }
            }
            return result
        }

        /**
         * Writes column-major; with rows=2, element matrix[j][i] lands at i*2+j, and toByte keeps
         * only the low 8 bits of each value.
         */
        fun toBytes2D(matrix: Array<ShortArray>): ByteArray {
            val rows = matrix.size
            val cols = matrix[0].size
            val out = ByteArray(rows * cols)
            for (i in 0 until cols) {
                for (j in 0 until rows) {
                    out[i * rows + j] = matrix.get(j)[i].toByte()
                }
            }
            return out
        }

        fun toBytes3D(matrix: Array<Array<ShortArray>>, withObfuscation: Boolean): ByteArray {
            val d1 = matrix.size
            val d2 = matrix[0].size
            val d3 = matrix[0][0].size
            val out = ByteArray(if (withObfuscation) (d2 + 1) * d2 / 2 * d1 else d1 * d2 * d3)
            var `in` = 0
            for (i in 0 until d2) {
                for (j in 0 until d3) {
                    for (k in 0 until d1) {
                        if (withObfuscation && i > j) {
                            continue
                        }
                        out[`in`++] = matrix.get(k)[i][j].toByte()
                    }
                }
            }
            return out
        }

        fun fillFromBytes2D(
            matrix: Array<ShortArray>,
            bytes: ByteArray,
            byteOffset: Int
        ): Int {
            val d1 = matrix.size
            val d2 = matrix[0].size
            for (j in 0 until d2) {
                for (i in 0 until d1) {
                    matrix.get(i)[j] =
                        (bytes.get(IndexUtils.index(j, d1, byteOffset, i)).toInt() and 0xff).toShort()
                }
            }
            // Returns the number of bytes consumed, d1*d2, so the caller can advance its offset.
            return d1 * d2
        }

        fun fillFromBytes3D(
            matrix: Array<Array<ShortArray>>,
            bytes: ByteArray,
            byteOffset: Int,
            withObfuscation: Boolean
        ): Int {
            val d1 = matrix.size
            val d2 = matrix[0].size
            val d3 = matrix[0][0].size
            var `in` = 0
            for (i in 0 until d2) {
                for (j in 0 until d3) {
                    for (k in 0 until d1) {
                        if (withObfuscation && i > j) {
                            continue
                        }
                        matrix.get(k)[i][j] =
                            (bytes.get(`in`++ + byteOffset).toInt() and 0xff).toShort()
                    }
                }
            }
            return `in`
        }

    override val name: String
        get() = "delete-vehicle-delete-button-tapped"
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
