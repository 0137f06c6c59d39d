/*
 * Serializes BooleanArray as a collection of Boolean elements for kotlinx.serialization on top of
 * a shared primitive-array base. Writing encodes the first size elements by index, and reading
 * appends each decoded element to a growable builder.
 */
package unnamed

@PublishedApi
internal object BooleanArraySerializer : PrimitiveArraySerializer<Boolean, BooleanArray, BooleanArrayBuilder>(Boolean.serializer()) {
    override fun BooleanArray.collectionSize(): Int = size

    override fun BooleanArray.toBuilder(): BooleanArrayBuilder = BooleanArrayBuilder(this)

    override fun empty(): BooleanArray = BooleanArray(0)

    override fun writeContent(
        encoder: CompositeEncoder,
        content: BooleanArray,
        size: Int,
    ) {
        repeat(size) { index ->
            encoder.encodeBooleanElement(descriptor, index, content[index])
        }
    }

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: BooleanArrayBuilder,
    ) {
        val decoded = decoder.decodeBooleanElement(descriptor, index)
        builder.ensureCapacity()
        // Stores the value at the current size and then increments it, so elements land in decode
        // order.
        builder.data[builder.size++] = decoded
    }
}
