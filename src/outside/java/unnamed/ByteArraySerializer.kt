/*
 * Serializes byte arrays element by element. Decoding appends each byte to a growable builder, and
 * encoding writes the first size bytes with their indices.
 */
package unnamed

@PublishedApi
internal class ByteArraySerializer(
    elementSerializer: KSerializer<Byte>
) : PrimitiveArraySerializer<Byte, ByteArray, ByteArrayBuilder>(elementSerializer) {
    override fun ByteArray.collectionSize(): Int = size

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: ByteArrayBuilder,
    ) {
        val byte = decoder.decodeByteElement(descriptor, index)
        builder.ensureCapacity()
        // Each byte goes at the builder's current position, which then advances by one, so the
        // bytes keep the order in which they were decoded.
        builder.buffer[builder.position++] = byte
    }

    override fun ByteArray.toBuilder(): ByteArrayBuilder = ByteArrayBuilder(this)
    override fun empty(): ByteArray = ByteArray(0)

    override fun encodeContent(encoder: CompositeEncoder, content: ByteArray, size: Int) {
        repeat(size) { i ->
            encoder.encodeByteElement(descriptor, i, content[i])
        }
    }

    companion object {
        val INSTANCE = ByteArraySerializer(Byte.serializer())
    }
}
