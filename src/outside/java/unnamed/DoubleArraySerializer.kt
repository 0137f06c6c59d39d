/*
 * Serializer for DoubleArray built on PrimitiveArraySerializer: writing emits each element with
 * its index, and reading appends decoded doubles to a GrowableDoubleArray builder.
 */
package unnamed

@PublishedApi
internal object DoubleArraySerializer : PrimitiveArraySerializer<Double, DoubleArray, GrowableDoubleArray>(DoubleSerializer.INSTANCE) {
    override fun sizeOf(collection: DoubleArray): Int {
        return collection.size
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: GrowableDoubleArray) {
        val value: Double = decoder.decodeDoubleElement(this.descriptor, index)
        // Capacity is ensured before the write so buffer[position] is in range; position then
        // advances by one.
        ArrayBuilderSupport.ensureCapacity(builder)
        builder.buffer[builder.position++] = value
    }

    override fun createArray(): DoubleArray {
        return DoubleArray(0)
    }

    override fun writeContents(encoder: CompositeEncoder, content: DoubleArray, size: Int) {
        var i = 0
        while (i < size) {
            encoder.encodeDoubleElement(this.descriptor, i, content[i])
            i++
        }
    }

    /**
     * Seeds the builder with the existing array and sets position to its size, so further reads
     * append after those elements.
     */
    override fun toBuilder(content: DoubleArray): GrowableDoubleArray {
        val builder = GrowableDoubleArray()
        builder.buffer = content
        builder.position = content.size
        builder.ensureCapacity(10)
        return builder
    }
}
