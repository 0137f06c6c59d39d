/*
 * Converts an ApiB2CSSubscribeBody to and from a JSON object with three long fields:
 * parkingUserId, billingAccountId and packageId. fromJson walks the object and keeps each value in
 * a nullable local. It builds the body only after endObject, so fields may arrive in any order. An
 * explicit null or a missing field raises a Util error.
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

internal class ApiB2CSSubscribeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiB2CSSubscribeBody>() {
  /**
   * The option indexes 0, 1 and 2 are the branches of the when in fromJson, so reordering these
   * names means reordering those branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("parkingUserId", "billingAccountId", "packageId")

  /**
   * One adapter instance is reused for all three fields, in both directions.
   */
  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "parkingUserId")

  override fun fromJson(reader: JsonReader): ApiB2CSSubscribeBody {
    reader.beginObject()

    var parkingUserId: Long? = null
    var billingAccountId: Long? = null
    var packageId: Long? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any name outside options; a name repeated in the input
      // overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 ->
            parkingUserId = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
        1 ->
            billingAccountId = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("billingAccountId", "billingAccountId", reader)
        2 ->
            packageId = longAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("packageId", "packageId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"parkingUserId":1,"packageId":3} reaches here with billingAccountId still null and
    // fails with missingProperty for it.
    return ApiB2CSSubscribeBody(
        parkingUserId = parkingUserId
            ?: throw Util.missingProperty("parkingUserId", "parkingUserId", reader),
        billingAccountId = billingAccountId
            ?: throw Util.missingProperty("billingAccountId", "billingAccountId", reader),
        packageId = packageId ?: throw Util.missingProperty("packageId", "packageId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiB2CSSubscribeBody?) {
    // Null input is refused rather than written as JSON null; callers needing that must wrap this
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingUserId")
    JsonLongWriter.writeLongField(value_.parkingUserId, longAdapter, writer, "billingAccountId")
    JsonLongWriter.writeLongField(value_.billingAccountId, longAdapter, writer, "packageId")
    LongJsonWriter.write(value_.packageId, longAdapter, writer)
  }

  override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(42,
      "GeneratedJsonAdapter(ApiB2CSSubscribeBody)")
}
