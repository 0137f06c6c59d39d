/*
 * Serializes ULong as an inline value over a long. toLong reinterprets the bits on encode and
 * toULong restores them on decode, so values above Long.MAX_VALUE travel as negative longs; for
 * example, ULong.MAX_VALUE encodes as -1.
 */
package unnamed

@PublishedApi
internal object ULongSerializer : ValueSerializer<ULong> {
  override val descriptor: InlineTypeDescriptor = InlineDescriptors
    .create(
        "kotlin.ULong",
        LongValueSerializer,
  )

    override fun serialize(encoder: ValueEncoder, value: ULong) {
    encoder.beginInline(descriptor)
      .encodeLong(value.toLong())
  }

    override fun deserialize(decoder: ValueDecoder): ULong {
    val inlineDecoder = decoder.beginInline(descriptor)

    return inlineDecoder.decodeLong().toULong()
  }
}
