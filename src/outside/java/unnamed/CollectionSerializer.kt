/*
 * Drives encoding and decoding of collections through abstract hooks: subclasses give the size,
 * iterator and insertion, and this class calls the encoder and decoder with the element
 * serializer. Encoding writes exactly the counted number of elements by index, and decoding reads
 * one indexed element and passes it to insert.
 */
package unnamed

import kotlinx.serialization.KSerializer

/**
 * Writes a collection as its size followed by each element, and reads it back element by element.
 */
@PublishedApi
internal abstract class CollectionSerializer<Element : Any?, Collection, Builder>(
    val elementSerializer: KSerializer<Element>
) : ListLikeSerializer<Element, Collection, Builder>() {

    override fun serialize(encoder: ValueEncoder, value: Collection) {
        val size = collectionSize(value)
        val composite = encoder.beginCollection(descriptor, size)
        val iterator = collectionIterator(value)
        repeat(size) {
            composite.encodeSerializableElement(descriptor, it, elementSerializer, iterator.next())
        }

        composite.endStructure(descriptor)
    }

    override fun readElement(
        decoder: CompositeDecoder,
        index: Int,
        builder: Builder,
    ) {
        insert(
            index = index,
            builder = builder,
            element = decoder.decodeSerializableElement(descriptor, index, elementSerializer, null)
        )
    }

    abstract fun insert(index: Int, builder: Builder, element: Element)
}
