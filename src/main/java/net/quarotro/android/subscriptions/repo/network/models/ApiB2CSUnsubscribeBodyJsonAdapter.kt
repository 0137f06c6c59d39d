/*
 * Reads and writes ApiB2CSUnsubscribeBody as a JSON object with two required long fields,
 * parkingUserId and billingAccountId. fromJson collects each value into a nullable local while
 * walking the object and skips unknown names together with their values. It builds the body only
 * after endObject, so the fields may arrive in any order.
 */
package net.quarotro.android.subscriptions.repo.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import unnamed.ListContainsTrueMapper
import unnamed.LongJsonWriter

internal class ApiB2CSUnsubscribeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiB2CSUnsubscribeBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parkingUserId", "billingAccountId")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "parkingUserId")

  override fun fromJson(reader: JsonReader): ApiB2CSUnsubscribeBody {
    reader.beginObject()

    var parkingUserId: Long? = null
    var billingAccountId: Long? = null
    while (reader.hasNext()) {
      // Indexes 0 and 1 follow the order of names in options; a field seen twice keeps its last
      // value.
      when (reader.selectName(options)) {
        0 ->
            parkingUserId = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
        1 ->
            billingAccountId = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A field never seen stays null and throws missingProperty here; a field sent as JSON null has
    // already thrown unexpectedNull inside the loop.
    return ApiB2CSUnsubscribeBody(
        parkingUserId = parkingUserId
            ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
        billingAccountId = billingAccountId
            ?: throw Util.missingProperty("billingAccountId", "billingAccountId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiB2CSUnsubscribeBody?) {
    // Null input is refused instead of being written as JSON null; callers needing that must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingUserId")
    JsonLongWriter.writeLongField(value_.parkingUserId, longAdapter, writer, "billingAccountId")
    LongJsonWriter.write(value_.billingAccountId, longAdapter, writer)
  }

  override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(44,
      "GeneratedJsonAdapter(ApiB2CSUnsubscribeBody)")
}
