/*
 * Implements a class-kind serial descriptor that is filled one element at a time through
 * addElement and then answers name, index, optional and annotation queries from parallel arrays.
 * Element descriptors and type-parameter descriptors come from lazily computed values. Equality
 * compares the serial name, the type-parameter descriptors, the element count, and each element's
 * serial name and kind. The name-to-index map stays empty until all elementsCount elements have
 * been added, so lookups by name only work after that.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
@PublishedApi
internal open class PluginSerialDescriptor(
    final override val serialName: String,
    val genericSerializer: GeneratedSerializer<*>?,
    final override val elementsCount: Int,
) : SerialDescriptor, TagsProvider {
    /**
     * Index of the last added element; it starts at -1 so that the first addElement writes slot 0.
     */
    private var pos = -1

    private val elementNames: Array<String> = Array(elementsCount) { "[UNINITIALIZED]" }

    private val elementAnnotations: Array<List<Annotation>?> = arrayOfNulls(elementsCount)

    private val elementOptional: BooleanArray = BooleanArray(elementsCount)

    private var indices: Map<String, Int> = mapOf()

    private val childSerializers: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializersLambda(this, 0))

    private val typeParameterDescriptors: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.PUBLICATION, TypeParameterDescriptorsLambda(this, 3))

    private val hashCodeValue: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.PUBLICATION, HashCodeLambda(this, 2))

    final override val tags: Set<String>
        get() = indices.keys

    final override val isNullable: Boolean
        get() = false

    override val kind: SerialKind
        get() = StructureKind.CLASS

    override val isInline: Boolean
        get() = false

    /**
     * Unknown names return -3, and so does every name while the index map has not yet been built.
     */
    final override fun getElementIndex(name: String): Int = indices[name] ?: -3

    final override fun getElementName(index: Int): String {
        return elementNames[index]
    }

    final override fun getElementAnnotations(index: Int): List<Annotation> {
        return elementAnnotations[index] ?: emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    override fun getElementDescriptor(index: Int): SerialDescriptor {
        // The lazily built child value is cast to an array of serializers and indexed in element
        // order.
        return (childSerializers.value as Array<KSerializer<*>>)[index].descriptor
    }

    final override fun isElementOptional(index: Int): Boolean {
        return elementOptional[index]
    }

    final override val annotations: List<Annotation>
        get() = emptyList()

    // The name-to-index map is built once the last element has been added.
    fun addElement(name: String, isOptional: Boolean) {
        pos++
        elementNames[pos] = name
        elementOptional[pos] = isOptional
        elementAnnotations[pos] = null
        // For example, with elementsCount 3 the map is built on the third call, when pos reaches
        // 2; if two elements share a name, the later index overwrites the earlier one.
        if (pos == elementsCount - 1) {
            val map = HashMap<String, Int>()
            for (index in elementNames.indices) {
                map[elementNames[index]] = index
            }
            indices = map
        }
    }

    /**
     * The hash comes from a lazy value, so it is cached after the first computation.
     */
    override fun hashCode(): Int = (hashCodeValue.value as Number).toInt()

    @Suppress("UNCHECKED_CAST")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PluginSerialDescriptor) return false
        if (serialName != other.serialName) return false
        if (!(typeParameterDescriptors.value as Array<SerialDescriptor>)
                .contentEquals(other.typeParameterDescriptors.value as Array<SerialDescriptor>)
        ) return false
        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName ||
                getElementDescriptor(index).kind != other.getElementDescriptor(index).kind
            ) return false
        }
        return true
    }

    override fun toString(): String = describeSignature(this)
}
