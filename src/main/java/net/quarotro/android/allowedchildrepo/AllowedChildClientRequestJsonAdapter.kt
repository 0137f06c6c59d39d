/*
 * Reads and writes AllowedChildClientRequest as a JSON object with the two string keys
 * licensePlate and phoneNumber, delegating each value to a String adapter taken from the Moshi
 * instance. Parsing fills local nullable slots while scanning keys in any order and builds the
 * object only after the whole object is consumed.
 */
package net.quarotro.android.allowedchildrepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AllowedChildClientRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllowedChildClientRequest>() {
  /**
   * Key order fixes the indexes selectName returns: licensePlate is 0 and phoneNumber is 1;
   * reordering must keep the when branches in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("licensePlate", "phoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "licensePlate")

  override fun fromJson(reader: JsonReader): AllowedChildClientRequest {
    var licensePlate: String? = null
    var phoneNumber: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, and a repeated key overwrites the earlier value.
        0 -> licensePlate = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("licensePlate", "licensePlate", reader)
        1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For example, an extra "note":"x" key is skipped so it is ignored rather than failing
          // the parse.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key reaches here still null and throws a missing-property error.
    return AllowedChildClientRequest(
        licensePlate = licensePlate ?: throw Util.missingProperty("licensePlate", "licensePlate",
            reader),
        phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AllowedChildClientRequest?) {
    // A null value cannot be encoded by this adapter itself.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("licensePlate")
    stringAdapter.toJson(writer, value_.licensePlate)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the 21 characters of the prefix, plus 25 for the class name, plus 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AllowedChildClientRequest").append(')') }
}
