/*
 * Reads and writes ApiDeletableCheckResponse as a JSON object with the keys allReadyForDeletion
 * and errorCodes. Its Boolean and List<String> adapters come from the given Moshi once, at
 * construction. fromJson walks the object's keys, keeps each field in a local nullable variable,
 * and builds the response only after the object is closed.
 */
package net.quarotro.android.accountdeletion.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiDeletableCheckResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiDeletableCheckResponse>() {
  /**
   * The key order fixes the indices selectName returns: 0 for allReadyForDeletion, 1 for
   * errorCodes, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allReadyForDeletion",
      "errorCodes")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "allReadyForDeletion")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errorCodes")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ApiDeletableCheckResponse").append(')') }

  override fun fromJson(reader: JsonReader): ApiDeletableCheckResponse {
    var allReadyForDeletion: Boolean? = null
    var errorCodes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins; an explicit
        // null throws here, inside the loop.
        0 -> allReadyForDeletion = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("allReadyForDeletion", "allReadyForDeletion", reader)
        // An absent key and an explicit null both leave errorCodes null, and neither one fails.
        1 -> errorCodes = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiDeletableCheckResponse(
        allReadyForDeletion = allReadyForDeletion ?: throw Util.missingProperty("allReadyForDeletion", "allReadyForDeletion", reader),
        errorCodes = errorCodes,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiDeletableCheckResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("allReadyForDeletion")
    booleanAdapter.toJson(writer, value_.allReadyForDeletion)
    writer.name("errorCodes")
    nullableListOfStringAdapter.toJson(writer, value_.errorCodes)
    writer.endObject()
  }
}
