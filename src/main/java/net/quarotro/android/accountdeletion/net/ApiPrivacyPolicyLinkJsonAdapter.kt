/*
 * Reads and writes ApiPrivacyPolicyLink, whose only key is link and whose value must be a non-null
 * string. Moshi supplies the String adapter once, at construction. Extra keys are skipped, so
 * {"link":"a","x":1} yields ApiPrivacyPolicyLink("a").
 */
package net.quarotro.android.accountdeletion.net

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class ApiPrivacyPolicyLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiPrivacyPolicyLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "link")

  /**
   * The capacity 42 equals the output length: 21 characters of prefix, 20 of the type name, and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiPrivacyPolicyLink").append(')') }

  override fun fromJson(reader: JsonReader): ApiPrivacyPolicyLink {
    var link: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiPrivacyPolicyLink(
        link = link ?: throw Util.missingProperty("link", "link", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiPrivacyPolicyLink?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
