/*
 * Converts a PermitsResponse to and from a JSON object with four required fields using Moshi.
 * fromJson matches each name against the precomputed options table by index, hands the value to a
 * field adapter and skips unknown names. Once the object closes, any field that is still unset
 * raises a missing-property error. toJson writes all four keys in a fixed order, and the two
 * boolean fields share one adapter.
 */
package net.quarotro.android.permits.network.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PermitsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PermitsResponse>() {
  /**
   * The index of each name here must match the branches in fromJson: position 0 to 3 maps to cases
   * 0 to 3, and a name not in the table yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hasMoreInformation",
      "permitResults", "emailVerificationUrl", "hasVerifiedEmails")

  /**
   * This adapter is built for the primitive boolean type and is also reused for hasVerifiedEmails,
   * both when reading (case 3) and when writing.
   */
  private val hasMoreInformationAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasMoreInformation")

  private val permitResultsAdapter: JsonAdapter<List<PermitResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PermitResult::class.java),
      emptySet(), "permitResults")

  private val emailVerificationUrlAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "emailVerificationUrl")

  override fun fromJson(reader: JsonReader): PermitsResponse {
    var hasMoreInformation: Boolean? = null
    var permitResults: List<PermitResult>? = null
    var emailVerificationUrl: String? = null
    var hasVerifiedEmails: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the four fields fails here at once rather than leaving the
        // variable unset.
        0 -> hasMoreInformation = hasMoreInformationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasMoreInformation", "hasMoreInformation", reader)
        1 -> permitResults = permitResultsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("permitResults", "permitResults", reader)
        2 -> emailVerificationUrl = emailVerificationUrlAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("emailVerificationUrl", "emailVerificationUrl", reader)
        3 -> hasVerifiedEmails = hasMoreInformationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasVerifiedEmails", "hasVerifiedEmails", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A null here means the key never appeared; for example, an object holding only permitResults
    // fails on hasMoreInformation first, because arguments are evaluated in order.
    return PermitsResponse(
        hasMoreInformation = hasMoreInformation ?: throw
            Util.missingProperty("hasMoreInformation", "hasMoreInformation", reader),
        permitResults = permitResults ?: throw
            Util.missingProperty("permitResults", "permitResults", reader),
        emailVerificationUrl = emailVerificationUrl ?: throw
            Util.missingProperty("emailVerificationUrl", "emailVerificationUrl", reader),
        hasVerifiedEmails = hasVerifiedEmails ?: throw
            Util.missingProperty("hasVerifiedEmails", "hasVerifiedEmails", reader)
    )
  }

  /**
   * Only non-null values are accepted; a nullable value needs the nullSafe wrapper named in the
   * message.
   */
  override fun toJson(writer: JsonWriter, value_: PermitsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hasMoreInformation")
    hasMoreInformationAdapter.toJson(writer, value_.hasMoreInformation)
    writer.name("permitResults")
    permitResultsAdapter.toJson(writer, value_.permitResults)
    writer.name("emailVerificationUrl")
    emailVerificationUrlAdapter.toJson(writer, value_.emailVerificationUrl)
    writer.name("hasVerifiedEmails")
    hasMoreInformationAdapter.toJson(writer, value_.hasVerifiedEmails)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the result: 21 characters of prefix, 15 of
   * "PermitsResponse" and the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PermitsResponse").append(')') }
}
