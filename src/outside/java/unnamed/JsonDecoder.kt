/*
 * Combines Decoder and CompositeDecoder and adds g returning SerializableRoot; implementing it
 * requires opt-in to ExperimentalSerializationApi.
 */
package unnamed

import kotlin.SubclassOptInRequired

@SubclassOptInRequired(ExperimentalSerializationApi::class)
interface JsonDecoder : Decoder, CompositeDecoder {
    fun g(): SerializableRoot
}
