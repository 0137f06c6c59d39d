/*
 * Stores RecoveryResult as JSON text for a data store. Writing encodes it to UTF-8 bytes. Reading
 * decodes the whole stream. The default value holds a newly generated session and two nulls.
 */
package unnamed

import androidx.datastore.core.CorruptionException

import java.io.FileInputStream
import kotlinx.serialization.json.Json

internal class SessionDataStoreSerializer(internal val sessionGenerator: SessionFactory) : DataSource2<RecoveryResult> {
    override val value: RecoveryResult get() = RecoveryResult(sessionGenerator.generateSession(null), null, null)

    override suspend fun RecoveryResult.writeTo(output: FileOutputStreamWrapper) {
        output.write(Json.instance.encode(RecoveryResult.serializer(), this).encodeToByteArray())
    }

    /**
     * Any decoding failure is rethrown as CorruptionException, with the original exception kept as
     * its cause.
     */
    override suspend fun readStream(stream: FileInputStream): RecoveryResult {
        return try {
            Json.instance.decode(RecoveryResult.serializer(), stream.readBytes().decodeToString())
        } catch (serialization: Exception) {
            throw CorruptionException("Cannot parse session data", serialization)
        }
    }
}
