package unnamed

import androidx.media3.common.util.ParsableByteArray

public object SessionManager {
    private lateinit var sharedSessionRepository: SharedSessionRepository

    @Suppress("TooGenericExceptionCaught")
    @JvmStatic
    public fun refreshSession() {
        // Any failure, including lookup before the platform is ready, is swallowed so callers
        // never see an exception.
        try {
            // The repository is looked up lazily on first call and then reused.
            if (!::sharedSessionRepository.isInitialized) {
                sharedSessionRepository = Platform.app.get(SessionsComponent::class.java).sharedSessionRepository
            }
            if (sharedSessionRepository.needsRefresh()) {
                sharedSessionRepository.refresh()
            }
        } catch (e: Exception) {
            // Errors are ignored.
        }
    }

    /**
     * Reads the 33-bit timestamp from the adaptation field of the packet at [startOffset]
     * if the packet's PID is [pid]; otherwise returns -9223372036854775807L.
     */
    @JvmStatic
    public fun readPtsUsingPid(dataBuffer: ParsableByteArray, startOffset: Int, pid: Int): Long {
        dataBuffer.setPosition(startOffset)
        // Fewer than five bytes cannot hold the four-byte header and the adaptation field length.
        if (dataBuffer.bytesLeft() < 5) return -9223372036854775807L
        val currentInt = dataBuffer.readInt()
        // Transport error indicator set
        if (currentInt and 0x800000 != 0) return -9223372036854775807L
        // Bits 8 to 20 of the header hold the PID; other packets are ignored.
        if ((currentInt and 0x1fff00) shr 8 != pid) return -9223372036854775807L
        // Adaptation field present, long enough and with the timestamp flag set
        if (currentInt and 0x20 != 0
            && dataBuffer.readUnsignedByte() >= 7 && dataBuffer.bytesLeft() >= 7
            && (dataBuffer.readUnsignedByte() and 0x10) == 16
        ) {
            val bytes = ByteArray(6)
            dataBuffer.readBytes(bytes, 0, 6)
            // Thirty-three bits are built from 32 bits of bytes 0 to 3 shifted left by one, plus
            // the top bit of byte 4.
            return ((bytes[0].toLong() and 0xffL) shl 25) or
                    ((bytes[1].toLong() and 0xffL) shl 17) or
                    ((bytes[2].toLong() and 0xffL) shl 9) or
                    ((bytes[3].toLong() and 0xffL) shl 1) or
                    ((bytes[4].toLong() and 0xffL) shr 7)
        }
        // Every rejected packet returns the same sentinel value.
        return -9223372036854775807L
    }
}
