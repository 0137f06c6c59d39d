/*
 * Declares the reads a decoder offers inside one structure. Each element call takes the
 * structure's descriptor and the element's index, and returns that element as a primitive, a
 * string, a nested Decoder or a value built by a deserializer. endStructure closes the structure.
 */
package unnamed

public interface CompositeDecoder {
  public fun decodeBooleanElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Boolean

  public fun decodeByteElement(
    descriptor: SerialClassDesc,
    index: Int,
  ): Byte

  public fun decodeCharElement(
    descriptor: SerialClassDesc,
    index: Int,
  ): Char

  /**
   * Takes no index, because it returns one size for the whole described collection.
   */
  public fun decodeCollectionSize(descriptor: SerialDescriptor): Int

  public fun decodeDoubleElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Double

  public fun decodeFloatElement(
    descriptor: SerialClassDesc,
    index: Int,
  ): Float

  public fun decodeInlineElement(
    descriptor: SerialClassDesc,
    index: Int,
  ): Decoder

  public fun decodeIntElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Int

  public fun decodeLongElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): Long

  /**
   * The nullable variant allows a null result. Both serializable variants also receive the
   * previously decoded value, which may be null.
   */
  public fun <T : Any> decodeNullableSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T?>,
    previousValue: T?,
  ): T?

  public fun <T> decodeSerializableElement(
    descriptor: SerialDescriptor,
    index: Int,
    deserializer: DeserializationStrategy<T>,
    previousValue: T?,
  ): T

  public fun decodeShortElement(
    descriptor: SerialClassDesc,
    index: Int,
  ): Short

  public fun decodeStringElement(
    descriptor: SerialDescriptor,
    index: Int,
  ): String

  public fun endStructure(descriptor: SerialDescriptor)

  public val serializersModule: ForegroundCounterBase
}
