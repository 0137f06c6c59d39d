package unnamed

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import net.quarotro.android.epclient.web.data.ErrorResponse

/**
 * Reads and writes the server's error body, ErrorResponse ({"error": {...}}), for the app's Moshi
 * instances; the inner error goes through its generated adapter. The responses that extend
 * ErrorResponse are read field by field as before, their "error" among them.
 */
class ErrorAdapter {
    @FromJson
    fun fromJson(reader: JsonReader, innerErrorAdapter: JsonAdapter<ErrorResponse.InnerError>): ErrorResponse {
        val errorResponse = ErrorResponse()
        reader.beginObject()
        while (reader.hasNext()) {
            if (reader.nextName() == "error") {
                errorResponse.error = innerErrorAdapter.fromJson(reader)
            } else {
                reader.skipValue()
            }
        }
        reader.endObject()
        return errorResponse
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: ErrorResponse, innerErrorAdapter: JsonAdapter<ErrorResponse.InnerError>) {
        writer.beginObject()
        writer.name("error")
        innerErrorAdapter.toJson(writer, value.error)
        writer.endObject()
    }
}
