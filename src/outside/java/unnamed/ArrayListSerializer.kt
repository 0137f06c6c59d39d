/*
 * Fits ArrayList into the PrimitiveSerializer builder steps. Decoding starts from an empty list or
 * a copy of an existing one, and the builder itself is returned as the result.
 */
package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.KSerializer

@PublishedApi
internal class ArrayListSerializer<E>(element: KSerializer<E>) : PrimitiveSerializer<E>(element) {
    override val descriptor: SerialDescriptor = ArrayListDescriptor(element.descriptor)
    override fun emptyBuilder() = ArrayList<E>()
    override fun builderSize(builder: ArrayList<E>) = builder.size
    override fun toBuilder(list: ArrayList<E>) = ArrayList<E>(list)
    override fun toResult(builder: ArrayList<E>) = builder
    /**
     * add at an index throws unless the index is at most the current size.
     */
    override fun readElement(builder: ArrayList<E>, index: Int, element: E) { builder.add(index, element)
    }
}
