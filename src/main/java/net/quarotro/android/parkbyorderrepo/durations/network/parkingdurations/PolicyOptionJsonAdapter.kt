/*
 * Converts PolicyOption to and from a JSON object, one field at a time. fromJson gathers each
 * known key into a nullable local and skips any other key. Only after the closing brace does it
 * check that id, name and increments were all seen, and then it builds the object. toJson writes
 * every key in a fixed order with the same adapters.
 */
package net.quarotro.android.parkbyorderrepo.durations.network.parkingdurations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class PolicyOptionJsonAdapter(moshi: Moshi) : JsonAdapter<PolicyOption>() {
  /**
   * Each key's position here is the index that fromJson matches on, so inserting or reordering a
   * key means renumbering the branches there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
      "unAvailableReason", "unAvailableReasonCode", "noParkingMessage", "maxParkingEndDateTime",
      "policyType", "paidParkingStartDateTime", "parkingStartDateTime", "prepaymentType",
      "increments")

  private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "id")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * This single adapter decodes all nine nullable String properties, not only the one whose key it
   * was looked up with.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "unAvailableReason")

  private val incrementsAdapter: JsonAdapter<List<String>> =
    moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "increments")

  override fun fromJson(reader: JsonReader): PolicyOption {
    var id: Long? = null
    var name: String? = null
    var unAvailableReason: String? = null
    var unAvailableReasonCode: String? = null
    var noParkingMessage: String? = null
    var maxParkingEndDateTime: String? = null
    var policyType: String? = null
    var paidParkingStartDateTime: String? = null
    var parkingStartDateTime: String? = null
    var prepaymentType: String? = null
    var increments: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required key holding JSON null fails at once through unexpectedNull, while a missing
        // key fails only later through missingProperty. For example, {"id":null} stops on id
        // before any other key is read.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // For the optional fields, an absent key and an explicit null both end as null, so the
        // object cannot tell them apart.
        2 -> unAvailableReason = stringAdapter.fromJson(reader)
        3 -> unAvailableReasonCode = stringAdapter.fromJson(reader)
        4 -> noParkingMessage = stringAdapter.fromJson(reader)
        5 -> maxParkingEndDateTime = stringAdapter.fromJson(reader)
        6 -> policyType = stringAdapter.fromJson(reader)
        7 -> paidParkingStartDateTime = stringAdapter.fromJson(reader)
        8 -> parkingStartDateTime = stringAdapter.fromJson(reader)
        9 -> prepaymentType = stringAdapter.fromJson(reader)
        10 -> increments = incrementsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("increments", "increments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":7,"name":"Zone A","increments":[]} yields a PolicyOption with every nullable
    // field null and an empty increments list. Dropping increments from that input throws
    // missingProperty for it.
    return PolicyOption(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        unAvailableReason = unAvailableReason,
        unAvailableReasonCode = unAvailableReasonCode,
        noParkingMessage = noParkingMessage,
        maxParkingEndDateTime = maxParkingEndDateTime,
        policyType = policyType,
        paidParkingStartDateTime = paidParkingStartDateTime,
        parkingStartDateTime = parkingStartDateTime,
        prepaymentType = prepaymentType,
        increments = increments ?: throw Util.missingProperty("increments", "increments", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PolicyOption?) {
    // A null argument is rejected rather than written as JSON null; callers that want null output
    // must use the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("unAvailableReason")
    stringAdapter.toJson(writer, value.unAvailableReason)
    writer.name("unAvailableReasonCode")
    stringAdapter.toJson(writer, value.unAvailableReasonCode)
    writer.name("noParkingMessage")
    stringAdapter.toJson(writer, value.noParkingMessage)
    writer.name("maxParkingEndDateTime")
    stringAdapter.toJson(writer, value.maxParkingEndDateTime)
    writer.name("policyType")
    stringAdapter.toJson(writer, value.policyType)
    writer.name("paidParkingStartDateTime")
    stringAdapter.toJson(writer, value.paidParkingStartDateTime)
    writer.name("parkingStartDateTime")
    stringAdapter.toJson(writer, value.parkingStartDateTime)
    writer.name("prepaymentType")
    stringAdapter.toJson(writer, value.prepaymentType)
    writer.name("increments")
    incrementsAdapter.toJson(writer, value.increments)
    writer.endObject()
  }

  /**
   * 34 is the exact length of the text built below.
   */
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("PolicyOption").append(')')
  }
}
