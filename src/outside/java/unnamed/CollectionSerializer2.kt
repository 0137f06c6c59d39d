/*
 * A base for kotlinx.serialization serializers whose collection type is a Collection. It supplies
 * iteration and size straight from the collection, so subclasses need not implement those two.
 */
package unnamed

import kotlinx.serialization.KSerializer

@PublishedApi
internal abstract class CollectionSerializer2<E, C : Collection<E>, B>(element: KSerializer<E>) :
    CollectionLikeSerializer<E, C, B>(element) {
    override fun C.collectionIterator(): Iterator<E> {
        return iterator()
    }

    override fun C.collectionSize(): Int {
        return size
    }
}
