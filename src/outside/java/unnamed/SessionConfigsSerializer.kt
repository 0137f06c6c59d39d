/*
 * Stores SessionConfigs as JSON text. Reading decodes the whole stream as a string, and writing
 * encodes the value and writes its bytes. An all-null SessionConfigs is given as the default.
 */
package unnamed

import androidx.datastore.core.CorruptionException

import java.io.FileInputStream

object SessionConfigsSerializer : DataSource2<SessionConfigs> {
    override val defaultStore: SessionConfigs = SessionConfigs(null, null, null, null, null)

    override suspend fun readStream(stream: FileInputStream): SessionConfigs {
        try {
            return JsonFormat.json.decode(
                deserializer = SessionConfigs.serializer(),
                string = stream.readBytes().decodeToString(),
            )
        } catch (serialization: Exception) {
            // Any failure while reading or decoding is rethrown as CorruptionException, which
            // DataStore treats as a corrupt file.
            throw CorruptionException("Cannot parse session configs", serialization)
        }
    }

    override suspend fun loadWithConfig(value: SessionConfigs, fileOutputStream: FileOutputStreamWrapper) {
        fileOutputStream.write(
            JsonFormat.json.encode(
                serializer = SessionConfigs.serializer(),
                value,
            ).encodeToByteArray()
        )
    }
}
