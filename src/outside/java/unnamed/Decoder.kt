/*
 * Reads primitives, strings, enums, inline values, null marks and nested structures from some
 * input source. The only default method, decodeSerializableValue, passes this decoder to the given
 * strategy, which then calls back into the other methods.
 */
package unnamed

public interface Decoder {
    public fun decodeBoolean(): Boolean
    public fun decodeByte(): Byte
    public fun decodeShort(): Short
    public fun decodeInt(): Int
    public fun decodeLong(): Long
    public fun decodeFloat(): Float
    public fun decodeDouble(): Double
    public fun decodeChar(): Char
    public fun decodeString(): String
    public fun decodeEnum(enumDescriptor: SerialDescriptor): Int

    public fun decodeInline(descriptor: SerialDescriptor): Decoder

    public fun decodeNotNullMark(): Boolean

    /**
     * Nested structures are read through the returned CompositeDecoder, not through this decoder.
     */
    public fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder

    /**
     * Decodes a value with the given [deserializer].
     */
    public fun <T> decodeSerializableValue(deserializer: DeserializationStrategy<out T>): T = deserializer.deserialize(this)
}
