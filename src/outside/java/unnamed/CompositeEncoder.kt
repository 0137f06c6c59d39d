/*
 * Declares the calls that write the elements of one structure, each taking a descriptor and the
 * element's index, from primitives through inline and nested serializable values, with
 * endStructure closing the structure.
 */
package unnamed

interface CompositeEncoder {
    fun encodeBooleanElement(descriptor: SerialDescriptor, index: Int, value: Boolean)
    fun encodeByteElement(descriptor: PrimitiveDescriptor, index: Int, value: Byte)
    fun encodeShortElement(descriptor: PrimitiveDescriptor, index: Int, value: Short)
    fun encodeCharElement(descriptor: PrimitiveDescriptor, index: Int, value: Char)
    fun encodeIntElement(index: Int, value: Int, descriptor: SerialDescriptor)
    fun encodeLongElement(descriptor: SerialDescriptor, index: Int, value: Long)
    fun encodeFloatElement(descriptor: PrimitiveDescriptor, index: Int, value: Float)
    fun encodeDoubleElement(descriptor: SerialDescriptor, index: Int, value: Double)
    fun encodeStringElement(descriptor: SerialDescriptor, index: Int, value: String)
    fun encodeInlineElement(descriptor: PrimitiveDescriptor, index: Int): ValueEncoder
    fun endStructure(descriptor: SerialDescriptor)
    /**
     * Defaults to true for every element unless an implementation overrides it.
     */
    fun shouldEncodeElementDefault(descriptor: SerialDescriptor, index: Int): Boolean = true

    /**
     * Takes a nullable value, where encodeSerializableElement below takes a value of type T as
     * given.
     */
    fun <T : Any> encodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: EncodeResult<in T>,
        value: T?
    )

    fun <T> encodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        serializer: EncodeResult<in T>,
        value: T
    )
}
