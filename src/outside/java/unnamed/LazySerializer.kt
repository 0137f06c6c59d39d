/*
 * Serializer for ActionModels that hands the descriptor and the choice of concrete subtype
 * serializer to a lazily built SealedSerializer.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

internal object LazySerializer : SerializerBase<ActionModels>() {

    /**
     * In PUBLICATION mode the factory may run more than once under contention, but every caller
     * sees the first value stored.
     */
    private val lazySerializer by lazy(LazyThreadSafetyMode.PUBLICATION, LazyValueFactory(2))

    /**
     * Passes the decoder and the possibly null class name straight to the sealed serializer.
     */
    override fun findDecoderSerializer(decoder: StructuredDecoder, className: String?): DecodingStrategy<ActionModels>? =
        (lazySerializer as SealedSerializer).decoderSerializerFor(decoder, className)

    override fun findEncoderSerializer(
        encoder: ValueEncoder,
        value: ActionModels,
    ): EncodingStrategy<ActionModels>? = (lazySerializer as SealedSerializer).encoderSerializerFor(encoder, value)

    override fun getValueClass(): KClass<ActionModels> = ActionModels::class

    override val descriptor: TypeDescriptor
        get() = (lazySerializer as SealedSerializer).descriptor
}
