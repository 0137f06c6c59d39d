/*
 * Stores values of type T for DataStore as JSON text whose UTF-8 bytes go through
 * cypher.encryptData and are written as Base64 text; reading reverses these steps with
 * cypher.decryptData. The Okio and java.io overloads use the same format, so data written by one
 * is readable by the other. Only the sink, stream or source I/O runs on ioDispatcher.
 */
package net.quarotro.android.secure.storages

import java.io.InputStream
import java.io.OutputStream
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.CoroutineDispatcher
import androidx.datastore.core.Serializer
import androidx.datastore.core.okio.OkioSerializer
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import okio.BufferedSink
import okio.BufferedSource

// Values are stored as Base64 text of the encrypted JSON form.
@OptIn(ExperimentalEncodingApi::class)
internal class EncryptingSerializerImpl<T>(
    private val cypher: CypherImpl,
    private val ioDispatcher: CoroutineDispatcher,
    private val serializer: KSerializer<T>,
    override val defaultValue: T,
) : OkioSerializer<T>, Serializer<T> {


    override suspend fun writeTo(
        value: T,
        sink: BufferedSink
    ) {
        val string = Json.Default.encodeToString(serializer, value)
        val bytes = string.encodeToByteArray()
        val encryptedBytes = cypher.encryptData(bytes)
        val encoded = Base64.encode(encryptedBytes)
        // Base64 output is ASCII, so UTF-8 writes one byte per character, with no delimiter, so
        // the file holds exactly one value.
        withContext(ioDispatcher) {
            sink.writeUtf8(encoded)
        }
    }

    override suspend fun writeTo(value: T, stream: OutputStream) {
        val string = Json.Default.encodeToString(serializer, value)
        val bytes = string.encodeToByteArray()
        val encryptedBytes = cypher.encryptData(bytes)
        val encoded = Base64.encode(encryptedBytes)
        return withContext(ioDispatcher) {
            stream.write(encoded.encodeToByteArray())
        }
    }

    override suspend fun readFrom(input: BufferedSource): T {
        // The whole source is read to its end, since there is no length prefix; Base64.decode
        // takes these ASCII bytes directly and throws IllegalArgumentException on bad characters
        // or padding.
        val encryptedBase64Bytes = withContext(ioDispatcher) { input.readByteArray() }
        val bytes = Base64.decode(encryptedBase64Bytes)
        val decryptedBytes: ByteArray = cypher.decryptData(bytes)
        val decryptedString = decryptedBytes.decodeToString()
        // JSON that is malformed or does not match serializer throws a SerializationException
        // here.
        return Json.Default.decodeFromString(serializer, decryptedString)
    }

    override suspend fun readFrom(stream: InputStream): T {
        val encryptedBase64Bytes = withContext(ioDispatcher) {
            stream.readBytes()
        }
        val bytes = Base64.decode(encryptedBase64Bytes)
        val decryptedBytes: ByteArray = cypher.decryptData(bytes)
        val decryptedString = decryptedBytes.decodeToString()
        return Json.Default.decodeFromString(serializer, decryptedString)
    }
}
