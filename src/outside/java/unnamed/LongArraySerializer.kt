/*
 * Serializes LongArray as a collection of Long elements. Reading appends each decoded element to a
 * LongArrayBuilder; writing encodes elements 0 until size in index order; empty() yields a
 * zero-length array.
 */
package unnamed

@Suppress("FunctionName")
@PublishedApi
internal object LongArraySerializer :
    PrimitiveArraySerializer<Long, LongArray, LongArrayBuilder>(LongSerializer) {

    override fun LongArray.collectionSize(): Int = size

    override fun LongArray.toBuilder(): LongArrayBuilder = LongArrayBuilder(this)

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: LongArrayBuilder) {
        builder.append(decoder.decodeLongElement(descriptor, index))
    }

    override fun empty(): LongArray = LongArray(0)

    override fun writeContent(encoder: CompositeEncoder, content: LongArray, size: Int) {
        for (i in 0 until size)
            encoder.encodeLongElement(descriptor, i, content[i])
    }
}
