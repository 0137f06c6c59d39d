/*
 * Serializes ActionModel by forwarding descriptor lookup, serialize and deserialize to one
 * SealedClassInfo built on first use.
 */
package unnamed

import kotlin.reflect.KClass

object DelegatingSerializer : SerializerBase<ActionModel>() {

    /**
     * PUBLICATION mode may run the initializer more than once under concurrent first access, but
     * every caller then sees the one stored value.
     */
    private val delegate: Lazy<SealedClassInfo<ActionModel>> =
        lazy(LazyThreadSafetyMode.PUBLICATION) { SealedClassInfo() }

    override val descriptor: SerialDescriptor
        get() = delegate.value.descriptor

    override fun getSerializedClass(): KClass<ActionModel> =
        ActionModel::class

    override fun serialize(
        encoder: ValueEncoder,
        value: ActionModel
    ): EncodeResult =
        delegate.value.serialize(encoder, value)

    override fun deserialize(
        decoder: CompositeDecoder,
        classId: String?
    ): DeserializationStrategy<ActionModel>? =
        delegate.value.deserialize(decoder, classId)
}
