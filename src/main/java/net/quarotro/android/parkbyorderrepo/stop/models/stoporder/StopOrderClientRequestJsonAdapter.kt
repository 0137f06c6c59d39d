/*
 * Reads and writes StopOrderClientRequest as a JSON object with the keys parkingId and
 * parkingUserId. The field adapters are looked up once from the Moshi instance when this adapter
 * is built. fromJson gathers each field into a nullable local while it scans the keys, and builds
 * the request only after the object closes. toJson writes both fields in their declared order.
 */
package net.quarotro.android.parkbyorderrepo.stop.models.stoporder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.LongJsonWriter
import unnamed.ListContainsTrueMapper

internal class StopOrderClientRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StopOrderClientRequest>() {
    /**
     * The indices here match the when branches in fromJson: 0 is parkingId and 1 is parkingUserId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parkingId", "parkingUserId")
    private val parkingIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "parkingId")
    private val parkingUserIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "parkingUserId")


    override fun fromJson(reader: JsonReader): StopOrderClientRequest {
        reader.beginObject()
        var parkingId: String? = null
        var parkingUserId: Long? = null
        while (reader.hasNext()) {
            // An explicit JSON null for either field throws at once, while a repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> parkingId = parkingIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingId", "parkingId", reader)
                1 -> parkingUserId = parkingUserIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws here, so both fields are
        // required; for example, {"parkingId":"a"} fails on parkingUserId.
        return StopOrderClientRequest(parkingId = parkingId ?: throw Util.missingProperty("parkingId", "parkingId", reader), parkingUserId = parkingUserId ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: StopOrderClientRequest?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("parkingId")
        parkingIdAdapter.toJson(writer, value_.parkingId)
        writer.name("parkingUserId")
        LongJsonWriter.write(value_.parkingUserId, parkingUserIdAdapter, writer)
    }

    override fun toString(): String =  ListContainsTrueMapper.concatWithCapacity(44, "GeneratedJsonAdapter(StopOrderClientRequest)")
}
