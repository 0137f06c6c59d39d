package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.KSerializer
import net.quarotro.android.secure.storages.CypherImpl
import net.quarotro.android.secure.storages.EncryptingSerializerImpl

/**
 * Makes the serializers of the stores that keep their content encrypted on disk; every serializer
 * it makes encrypts with the one cypher and does its file work on the one dispatcher.
 */
internal class SerializerBuilder(
    private val cypher: CypherImpl,
    private val ioDispatcher: CoroutineDispatcher,
) {
    fun <T> create(serializer: KSerializer<T>, defaultValue: T): EncryptingSerializerImpl<T> =
        EncryptingSerializerImpl(cypher, ioDispatcher, serializer, defaultValue)
}
