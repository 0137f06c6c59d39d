package unnamed

object XorCipher {
    @JvmStatic
    fun xorInPlace(cursor: DataBuffer.Cursor, key: ByteArray) {
        val keyLength = key.size
        var keyPos = 0
        do {
            // Grab the byte array and xor the contents.
            val bytes = cursor.data
            var i = cursor.start
            val end = cursor.end
            if (bytes != null) {
                while (i < end) {
                    // Reducing before use lets keyPos carry on from one segment to the next; an
                    // empty key makes this division throw.
                    keyPos %= keyLength
                    bytes[i] = (bytes[i].toInt() xor key[keyPos].toInt()).toByte()
                    i++
                    keyPos++
                }
            }

            // Track the previous position of the cursor, then seek forwards to acquire the new buffer.
            val previous = cursor.offset
            // Stops with an error when the cursor sits at the buffer end, so reaching the end
            // throws rather than returning.
            check(previous != cursor.buffer!!.size) { "no more bytes" }
        } while (cursor.seek(if (cursor.offset == -1L) 0L else cursor.offset + (cursor.end - cursor.start)) != -1)
    }
}
