/*
 * Serial descriptor for an inline class, a PluginSerialDescriptor fixed at one element whose
 * isInline is always true.
 */
package unnamed

/**
 * An implementation of [SerialDescriptor] with one element
 * and [isInline]
 */
@PublishedApi
internal class InlineClassDescriptor(
    name: String,
    generatedSerializer: GeneratedSerializer<*>
) : PluginSerialDescriptor(name, generatedSerializer, 1) {

    /**
     * Two descriptors are equal when both are of this class and match in serial name, type
     * parameter descriptors, element count and each element's serial name and kind; element names
     * and annotations are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineClassDescriptor) return false
        if (serialName != other.serialName) return false

        if (!other.isInline) return false
        if (!typeParameterDescriptors.contentEquals(other.typeParameterDescriptors)) return false

        if (elementsCount != other.elementsCount) return false
        for (index in 0 until elementsCount) {
            if (getElementDescriptor(index).serialName != other.getElementDescriptor(index).serialName ||
                getElementDescriptor(index).kind != other.getElementDescriptor(index).kind
            ) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int = super.hashCode() * 31

    override val isInline: Boolean = true
}
