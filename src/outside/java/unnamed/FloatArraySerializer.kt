/*
 * Serializer for FloatArray on a primitive-array base: writing passes each of the first size
 * elements to the encoder by index, and reading appends what the decoder returns for each index to
 * a FloatArrayBuilder.
 */
package unnamed

@PublishedApi internal object FloatArraySerializer : PrimitiveArraySerializer<Float, FloatArray, FloatArrayBuilder>(FloatSerializer) {
    override fun collectionSize(content: FloatArray): Int = content.size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: FloatArrayBuilder) {
        builder.append(decoder.f(descriptor, index))
    }

    override fun j(content: FloatArray): FloatArrayBuilder = FloatArrayBuilder(content)

    override fun createArray(): FloatArray = FloatArray(0)

    override fun writeContents(encoder: CompositeEncoder, content: FloatArray, size: Int) {
        for (i in 0 until size) encoder.l(descriptor, i, content[i])
    }
}
