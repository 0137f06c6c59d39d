package unnamed

import java.io.Closeable
import java.io.IOException
import java.util.Random

import okio.ByteString

/**
 * Writes WebSocket frames to [sink]. Every frame is masked with a fresh key, and message
 * payloads can be deflated.
 */
class WebSocketWriter(
    val sink: BufferedSink,
    val random: Random,
    val isClient: Boolean,
    val perMessageDeflate: Boolean,
    val minimumDeflateSize: Long,
) : Closeable {
    /** Holds the payload of the message being written. */
    private val messageBuffer: Buffer2 = Buffer2()

    /** Compressor for outgoing messages, created on first use. */
    private var deflater: DeflaterSinkWriter? = null

    /** Sink buffer for writing frames directly to the underlying websocket. */
    private val sinkBuffer: Buffer2 = sink.buffer2()
    private var closed = false

    /** Mask key, refilled from [random] for every frame. */
    private val maskKey = ByteArray(4)
    /**
     * Shared by every masking pass. It must be closed after each use before the next frame reuses
     * it.
     */
    private val maskCursor = Buffer2.Cursor()

    @Throws(IOException::class)
    fun writeControlFrame(formatOpcode: Int, payload: ByteString) {
        if (closed) throw IOException("closed")

        val length = payload.size

        // Control frames carry at most 125 bytes, so the length always fits the 7-bit field of the
        // second byte.
        require(length <= 125L) { "Payload size must be less than or equal to 125" }

        // 0x80 sets FIN, because control frames are never fragmented.
        sinkBuffer.writeByte(formatOpcode or 0x80)

        // Mask the payload using a new 4-byte mask.
        sinkBuffer.writeByte(length or 0x80)

        // The key goes out unmasked ahead of the payload so the peer can unmask it.
        random.nextBytes(maskKey)
        sinkBuffer.writeByteArray(maskKey)

        if (length > 0) {
            // Records where the payload starts so only the payload is XORed, not the header or
            // key.
            val payloadStart = sinkBuffer.size
            sinkBuffer.writeByteString(payload)

            sinkBuffer.readAndWriteUnsafe(maskCursor)
            maskCursor.seek(payloadStart)
            XorCipher.xorInPlace(maskCursor, maskKey)
            maskCursor.close()
        }

        // Control frames are flushed at once rather than waiting for later writes.
        sink.flush()
    }

    /**
     * Closes the compressor first, then the sink. Failures from either are swallowed.
     */
    override fun close() {
        deflater?.closeQuietly()
        sink.closeQuietly()
    }

    /**
     * Writes a message frame with opcode [formatOpcode], deflating [data] when compression is
     * enabled and the payload is large enough.
     */
    @Throws(IOException::class)
    fun writeMessageFrame(
        formatOpcode: Int,
        data: ByteString,
    ) {
        if (closed) throw IOException("closed")

        val b0 = formatOpcode or 0x80

        val messageBuffer = messageBuffer
        messageBuffer.writeByteString(data)

        // Only client frames of at least minimumDeflateSize bytes are compressed. All others go
        // out as written.
        val b = if (isClient && data.size >= minimumDeflateSize) {
            val deflater = deflater
                ?: DeflaterSinkWriter(perMessageDeflate).also {
                    deflater = it
                }

            val deflaterBuffer = deflater.buffer
            // The deflater buffer must start empty, or bytes from an earlier message would end up
            // in this one.
            require(deflaterBuffer.size == 0L)
            // Resetting makes this message compress without depending on earlier ones.
            if (deflater.nowrap) {
                deflater.deflater.reset()
            }
            deflater.deflaterSink.write(messageBuffer, messageBuffer.size)
            deflater.deflaterSink.flush()

            // Drop the 4-byte trailer when present, otherwise append a zero byte.
            if (deflaterBuffer.rangeEquals(
                    deflaterBuffer.size - SeparatorBytes.separator.size,
                    SeparatorBytes.separator,
                )
            ) {
                // For example, 20 deflated bytes that end with the separator are cut to 16.
                val size = deflaterBuffer.size - 4
                deflaterBuffer.readAndWriteUnsafe(BytesUtil.EMPTY_OBJECT).use { cursor -> cursor.resizeBuffer(size) }
            } else {
                deflaterBuffer.writeByte(0)
            }

            // The deflater has drained messageBuffer, so after this it holds only the compressed
            // bytes.
            messageBuffer.write(deflaterBuffer, deflaterBuffer.size)
            // 0x40 sets RSV1, which marks the frame as compressed.
            b0 or 0x40
        } else {
            b0
        }

        // Measured after compression so the header matches the bytes actually sent.
        val dataSize = messageBuffer.size

        sinkBuffer.writeByte(b)

        // Lengths up to 125 fit inline. Up to 65535 use 126 plus 2 bytes, beyond that 127 plus 8
        // bytes. 0x80 marks masking each time. For example, 300 bytes gives 0xFE, 0x01, 0x2C.
        if (dataSize <= 125L) {
            val b1 = dataSize.toInt()
            sinkBuffer.writeByte(b1 or 0x80)
        } else if (dataSize <= 65535L) {
            sinkBuffer.writeByte(126 or 0x80) // Set the mask bit.
            sinkBuffer.writeShort(dataSize.toInt())
        } else {
            sinkBuffer.writeByte(127 or 0x80) // Set the mask bit.
            // Writes the 8 length bytes most significant first directly into the segment. Both
            // limit and size must then advance by 8 to commit them.
            val segment = sinkBuffer.writableSegment(8)
            val bytes = segment.data
            val limit = segment.limit
            bytes[limit] = (dataSize ushr 56 and 0xffL).toByte()
            bytes[limit + 1] = (dataSize ushr 48 and 0xffL).toByte()
            bytes[limit + 2] = (dataSize ushr 40 and 0xffL).toByte()
            bytes[limit + 3] = (dataSize ushr 32 and 0xffL).toByte()
            bytes[limit + 4] = (dataSize ushr 24 and 0xffL).toByte()
            bytes[limit + 5] = (dataSize ushr 16 and 0xffL).toByte()
            bytes[limit + 6] = (dataSize ushr 8 and 0xffL).toByte()
            bytes[limit + 7] = (dataSize and 0xffL).toByte()
            segment.limit = limit + 8
            sinkBuffer.size += 8L
        }

        random.nextBytes(maskKey)
        sinkBuffer.writeByteArray(maskKey)

        // Empty payloads skip masking. Offset 0 is the payload start because messageBuffer holds
        // no header.
        if (dataSize > 0L) {
            messageBuffer.readAndWriteUnsafe(maskCursor)
            maskCursor.seek(0L)
            XorCipher.xorInPlace(maskCursor, maskKey)
            maskCursor.close()
        }

        // Transfer the payload from the message buffer to the sink buffer.
        sinkBuffer.write(messageBuffer, dataSize)
        // Each message frame is flushed as soon as it is written.
        sink.flush()
    }
}
