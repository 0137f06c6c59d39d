/*
 * Groups byte helpers: comparing ranges of two arrays, rejecting bad offset and count triples,
 * falling back when a hash is unset, and hex rendering of bytes and ints from one shared digit
 * table.
 */
package unnamed

import okio.ByteString

object BytesUtil {
    const val NOT_COMPUTED_HASH = -1234567890

    val Empty_OBJECT: Buffer2.Cursor = Buffer2.Cursor()

    /**
     * No bounds are checked here, so callers must make sure both ranges fit or an index exception
     * is thrown.
     */
    fun rangeEquals(a: ByteArray, aOffset: Int, bOffset: Int, byteCount: Int, b: ByteArray ): Boolean {
        for (i in 0 until byteCount) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false
            }
        }
        return true
    }

    fun checkOffsetAndCount( size: Long, offset: Long, byteCount: Long) {
        // OR keeps the sign bit, so it is negative if either value is; comparing size - offset
        // avoids the overflow that offset + byteCount could reach.
        if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw java.lang.ArrayIndexOutOfBoundsException("size=${size} offset=${offset} byteCount=${byteCount}")
        }
    }

    fun hashOrDefault(i: Int, string: ByteString): Int {
        // NOT_COMPUTED_HASH marks a hash not yet computed, so the result then comes from
        // string.d().
        return if (i == NOT_COMPUTED_HASH) string.d() else i
    }

    fun byteToHex(b: Byte): String {
        val a = ParkingNavigation.hexDigits
        return charArrayOf(
            a[(b.toInt() ushr 4) and 0xF],
            a[b.toInt() and 0xF]
        ).concatToString()
    }

    fun intToHex(i: Int): String {
        // Zero needs this early return because the loop below would strip all eight digits and
        // leave an empty string.
        if (i == 0) return "0"
        val a = ParkingNavigation.hexDigits
        val charArray = charArrayOf(
            a[(i ushr 28) and 0xF],
            a[(i ushr 24) and 0xF],
            a[(i ushr 20) and 0xF],
            a[(i ushr 16) and 0xF],
            a[(i ushr 12) and 0xF],
            a[(i ushr 8) and 0xF],
            a[(i ushr 4) and 0xF],
            a[i and 0xF]
        )
        var startIndex = 0
        // Leading zeros are dropped, so 0x1A gives 0000001A and then 1A.
        while (startIndex < 8 && charArray[startIndex] == '0') {
            startIndex++
        }
        return charArray.concatToString(startIndex, 8)
    }

}
