package unnamed

/**
 * Encodes primitive values and structures on behalf of an [EncodeResult].
 */
public interface ValueEncoder {
    /**
     * Module the encoder resolves serializers from.
     */
    public val serializersModule: ForegroundCounterBase

    /**
     * Returns the [CompositeValueEncoder] for the structure described by [descriptor].
     */
    public fun beginStructure(descriptor: ValueDescriptor): CompositeValueEncoder

    /**
     * Begins a collection; by default the same as [beginStructure], the size is not used.
     */
    public fun beginCollection(descriptor: ValueDescriptor, collectionSize: Int): CompositeValueEncoder =
        beginStructure(descriptor)

    /**
     * Encodes a boolean value.
     */
    public fun encodeBoolean(value: Boolean)

    /**
     * Encodes a byte.
     */
    public fun encodeByte(value: Byte)

    /**
     * Encodes a short.
     */
    public fun encodeShort(value: Short)

    /**
     * Encodes an int.
     */
    public fun encodeInt(value: Int)

    /**
     * Encodes a long.
     */
    public fun encodeLong(value: Long)

    /**
     * Encodes a float.
     */
    public fun encodeFloat(value: Float)

    /**
     * Encodes a double.
     */
    public fun encodeDouble(value: Double)

    /**
     * Encodes a character.
     */
    public fun encodeChar(value: Char)

    /**
     * Encodes a string.
     */
    public fun encodeString(value: String)

    /**
     * Encodes null value.
     */
    public fun encodeNull()

    /**
     * Encodes the enum entry at [index] of [enumDescriptor].
     */
    public fun encodeEnum(enumDescriptor: ValueDescriptor, index: Int)

    /**
     * Returns the encoder for an inline value described by [descriptor].
     */
    public fun encodeInline(descriptor: ValueDescriptor): ValueEncoder

    /**
     * Lets [serializer] write [value] to this encoder.
     */
    public fun <T> encodeSerializableValue(serializer: EncodeResult<in T>, value: T): Unit = serializer.serialize(this, value)
}
