/*
 * Serializes kotlinx-datetime LocalTime as one string. It writes LocalTime's toString form and
 * reads it back with java.time parsing, so ISO text such as 08:30 round-trips.
 */
package unnamed

import kotlinx.datetime.DateTimeFormatException
import kotlinx.datetime.LocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.format.DateTimeParseException

@PublishedApi
internal object LocalTimeSerializer : KSerializer<LocalTime> {
    /**
     * The primitive STRING kind makes formats such as JSON encode the value as a plain string, not
     * an object.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlinx.datetime.LocalTime", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: LocalTime) =
        encoder.encodeString(value.toString())

    override fun deserialize(decoder: Decoder): LocalTime {
        val string = decoder.decodeString()
        return try {
            LocalTime(java.time.LocalTime.parse(string))
        } catch (e: DateTimeParseException) {
            // Rewraps java.time's parse error as kotlinx-datetime's DateTimeFormatException, so
            // callers only deal with the library's own exception type.
            throw DateTimeFormatException(e)
        }
    }
}
