/*
 * Decodes into a growable ArrayList and turns it into a typed array only in buildArray; encoding
 * reads the array's size and iterator directly.
 */
package unnamed

import kotlin.reflect.KClass

/**
 * Serializer for arrays of [ElementKlass], collecting the elements in an [ArrayList] while decoding.
 */
@PublishedApi
internal class ArrayListSerializer2<ElementKlass : Any, Element : ElementKlass>(
    val elementClass: KClass<ElementKlass>,
    eSerializer: ValueSerializer<Element>,
) : CollectionSerializer<Element, Any, Any>(eSerializer) {

    override val descriptor: TypeDescriptor = ArrayClassDesc(eSerializer.descriptor)

    override fun newBuilder(): Any = ArrayList<Element>()
    override fun builderSize(o: Any): Int = (o as ArrayList<*>).size
    override fun collectionSize(o: Any): Int = (o as Array<*>).size
    override fun collectionIterator(o: Any): Iterator<*> = (o as Array<*>).iterator()
    override fun buildArray(o: Any): Any {
        val list = o as ArrayList<Element>
        // The element class decides the array's runtime type, e.g. String yields a String[] rather
        // than an Object[]. toArray fills that array because its length equals the list size.
        val result = java.lang.reflect.Array.newInstance(elementClass.java, list.size)
        return list.toArray(result as Array<Element>)
    }
    override fun toBuilder(o: Any): Any {
        // The ArrayList copies the asList view, so later additions leave the original array
        // untouched.
        return ArrayList((o as Array<Element>).asList())
    }

    /**
     * add(i, ...) needs i no larger than the current size, so elements must be read in index
     * order.
     */
    override fun readElement(i: Int, o: Any, o1: Any?) {
        (o as ArrayList<Element>).add(i, o1 as Element)
    }
}
