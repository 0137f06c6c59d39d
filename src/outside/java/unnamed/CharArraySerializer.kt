/*
 * Plugs CharArray into the primitive-array serializer base: elements are written and read one char
 * at a time by index, and decoding appends into a CharArrayBuilder.
 */
package unnamed

import kotlin.PublishedApi

/**
 * Serializer for [CharArray].
 */
@PublishedApi
internal object CharArraySerializer : PrimitiveArraySerializer<Char, CharArray, CharArrayBuilder>(CharSerializer) {
    override fun CharArray.collectionSize(): Int = size

    override fun CompositeDecoder.readElement(index: Int, builder: CharArrayBuilder) {
        val element = decodeCharElement(descriptor, index)
        builder.append(element)
    }

    override fun CharArray.toBuilder() = CharArrayBuilder(this)

    override fun createArray() = CharArray(0)

    override fun CompositeEncoder.writeContent(content: CharArray, size: Int) {
        // Writes only the first size elements.
        for (i in 0 until size) encodeCharElement(descriptor, i, content[i])
    }
}
