/*
 * Serializes primitive arrays without the generic element paths. serialize opens a structure sized
 * by collectionSize, lets the subclass write the elements, then closes it. deserialize goes
 * through readCollection, using builders made from createArray and turned back into arrays by
 * build. iterator and readElement throw, so subclasses must implement writeContents and fill
 * builders directly.
 */
package unnamed

import kotlinx.serialization.KSerializer

/**
 * Serializer for primitive arrays that goes through a builder, so the elements are written one by one
 * with [writeContents] instead of being boxed.
 */
@PublishedApi
internal abstract class PrimitiveArraySerializer<Element, Array, Builder : ByteBuffer2<Array>>(
    primitiveSerializer: KSerializer<Element>
) : CollectionSerializer<Element, Array, Builder>(primitiveSerializer) {
    override val descriptor: SerialDescriptor = PrimitiveArrayDescriptor(primitiveSerializer.descriptor)

    final override fun serialize(encoder: ValueEncoder, value: Array) {
        // The size is computed once and used both to open the structure and to bound
        // writeContents, so the two agree.
        val size = collectionSize(value)
        with(encoder.elementEncoder(descriptor, size)) {
            writeContents(this, value, size)
            endStructure(descriptor)
        }
    }

    abstract fun createArray(): Array

    abstract fun writeContents(encoder: CompositeEncoder, value: Array, size: Int)

    final override fun deserialize(decoder: Decoder): Array = readCollection(decoder)

    final override fun newBuilder(): Builder = builderFrom(createArray())

    /**
     * Counts the builder's current elements, not those of any finished array.
     */
    final override fun sizeOf(collection: Builder): Int = collection.size

    final override fun iterator(collection: Array): Iterator<Element> = throw IllegalStateException(
        "This method lead to boxing and must not be used, use writeContents instead"
    )

    final override fun toBuilder(collection: Builder): Array = collection.build()

    final override fun readElement(index: Int, builder: Builder, value: Element?) = throw IllegalStateException(
        "This method lead to boxing and must not be used, use Builder.append instead"
    )
}
