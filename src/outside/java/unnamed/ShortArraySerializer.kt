/*
 * Serializes a ShortArray as a list of Short elements. Reading appends each decoded element to a
 * growable builder, and writing encodes the first size elements by index.
 */
package unnamed

// Not a public API
@PublishedApi
internal object ShortArraySerializer :
    PrimitiveArraySerializer<Short, ShortArray, ShortArrayBuilder>(ShortSerializer) {

    override fun ShortArray.collectionSize(): Int = size

    override fun ShortArray.toBuilder(): ShortArrayBuilder = ShortArrayBuilder(this)

    override fun empty(): ShortArray = ShortArray(0)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ShortArrayBuilder) {
        builder.append(decoder.decodeShortElement(descriptor, index))
    }

    override fun writeContent(encoder: CompositeEncoder, content: ShortArray, size: Int) {
        // Only indices below size are written, so size must not exceed content.size.
        for (i in 0 until size)
            encoder.encodeShortElement(descriptor, i, content[i])
    }
}
