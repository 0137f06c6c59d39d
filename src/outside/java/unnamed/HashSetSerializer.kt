/*
 * Serializes a HashSet through the collection serializer. Decoding starts from an empty HashSet
 * and inserts each element, ignoring the index. The same set is then returned as the result.
 */
package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.KSerializer

@PublishedApi
internal class HashSetSerializer<E>(eSerializer: KSerializer<E>) :
    CollectionSerializer<E, HashSet<E>, HashSet<E>>(eSerializer) {
    private val setDescriptor = HashSetTypeName(eSerializer.descriptor)
    /**
     * toBuilder copies the set; toResult returns the builder itself, because builder and result
     * are both HashSet.
     */
    override fun HashSet<E>.toBuilder() = HashSet<E>(this)
    override fun HashSet<E>.toResult() = this
    override fun HashSet<E>.builderSize() = size
    /**
     * Duplicate elements collapse, so the decoded set may hold fewer items than were encoded.
     */
    override fun HashSet<E>.insert(index: Int, element: E) {
        add(element)
    }
    override fun builder() = HashSet<E>()
    override val descriptor: SerialDescriptor
        get() = setDescriptor
}
