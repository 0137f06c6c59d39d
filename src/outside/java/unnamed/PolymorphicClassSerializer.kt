package unnamed

import kotlin.reflect.KClass

class PolymorphicClassSerializer<T : Any>(
    override val baseClass: KClass<T>
) : SerializerBase<T>() {

    val classAnnotations: List<Annotation> = emptyList()

    // Built on first use; may be computed more than once under contention.
    val descriptorHolder: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.PUBLICATION, SerializerDescriptorFactory(this, 1))

    /**
     * The cast holds only if the factory yields a SerialTypeDescriptor.
     */
    override val descriptor: SerialTypeDescriptor
        get() = descriptorHolder.value as SerialTypeDescriptor

    /**
     * Uses the kotlinx.serialization name so logs and messages read as the library's polymorphic
     * serializer.
     */
    override fun toString(): String =
            "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
