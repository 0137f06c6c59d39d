/*
 * Converts a ReclaimRequest to and from a JSON object with four string keys, all of them required.
 * One string adapter serves every field. While reading, a key whose value is JSON null fails at
 * once. After the object closes, any key that never appeared fails as a missing property. Unknown
 * keys are skipped, and a repeated key overwrites the earlier value.
 */
package net.quarotro.android.verification.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

internal class ReclaimRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReclaimRequest>() {

  /**
   * The order of these names fixes the branch indices in fromJson: 0 is phoneNumber and 3 is
   * secureInstallId, so reordering them means reordering the branches too.
   */
  val options: JsonReader.Options =
      JsonReader.Options.of("phoneNumber", "countryCode", "pendingAccessToken", "secureInstallId")

  /**
   * A single adapter is enough because all four properties are non-null Strings.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

  override fun fromJson(reader: JsonReader): ReclaimRequest {
    var phoneNumber: String? = null
    var countryCode: String? = null
    var pendingAccessToken: String? = null
    var secureInstallId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            phoneNumber = stringAdapter.fromJson(reader)
            // Rejects an explicit null here, with the field named, rather than letting it look
            // like a missing key later.
            if (phoneNumber == null) {
              throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
            }
          }
        1 -> {
            countryCode = stringAdapter.fromJson(reader)
            if (countryCode == null) {
              throw Util.unexpectedNull("countryCode", "countryCode", reader)
            }
          }
        2 -> {
            pendingAccessToken = stringAdapter.fromJson(reader)
            if (pendingAccessToken == null) {
              throw Util.unexpectedNull("pendingAccessToken", "pendingAccessToken", reader)
            }
          }
        3 -> {
            secureInstallId = stringAdapter.fromJson(reader)
            if (secureInstallId == null) {
              throw Util.unexpectedNull("secureInstallId", "secureInstallId", reader)
            }
          }
        else -> {reader.skipName()
        reader.skipValue()}
      }
    }
    reader.endObject()
    // These checks run only after endObject, in this order. For
    // {"phoneNumber":"1","countryCode":"44"} the first failure reported is pendingAccessToken.
    if (phoneNumber == null) {
      throw Util.missingProperty("phoneNumber", "phoneNumber", reader)
    }
    if (countryCode == null) {
      throw Util.missingProperty("countryCode", "countryCode", reader)
    }
    if (pendingAccessToken == null) {
      throw Util.missingProperty("pendingAccessToken", "pendingAccessToken", reader)
    }
    if (secureInstallId == null) {
      throw Util.missingProperty("secureInstallId", "secureInstallId", reader)
    }
    // Every local is proven non-null by the checks above, so each one smart-casts to String.
    return ReclaimRequest(
        phoneNumber = phoneNumber,
        countryCode = countryCode,
        pendingAccessToken = pendingAccessToken,
        secureInstallId = secureInstallId
    )
  }

  /**
   * Writes all four keys in a fixed order whatever the input order was; a null value throws rather
   * than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ReclaimRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("pendingAccessToken")
    stringAdapter.toJson(writer, value_.pendingAccessToken)
    writer.name("secureInstallId")
    stringAdapter.toJson(writer, value_.secureInstallId)
    writer.endObject()
  }

  override fun toString(): String {
    return ListContainsTrueMapper.concatWithCapacity(36, "GeneratedJsonAdapter(ReclaimRequest)")
  }
}
