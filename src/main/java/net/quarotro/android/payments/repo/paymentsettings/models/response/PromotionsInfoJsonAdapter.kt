/*
 * Reads and writes a PromotionsInfo object with one key, creditsInfo, whose value is passed to the
 * CreditsInfo adapter. Unknown keys are skipped.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

public class PromotionsInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PromotionsInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("creditsInfo")

  private val creditsInfoAdapter: JsonAdapter<CreditsInfo> = moshi.adapter(CreditsInfo::class.java,
      emptySet(), "creditsInfo")

  /**
   * There are no required keys, so an empty object or one lacking creditsInfo yields
   * PromotionsInfo with creditsInfo null.
   */
  override fun fromJson(reader: JsonReader): PromotionsInfo {
    var creditsInfo: CreditsInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> creditsInfo = creditsInfoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PromotionsInfo(
        creditsInfo = creditsInfo
    )
  }

  /**
   * A null PromotionsInfo is rejected here. Callers must wrap the adapter with nullSafe to write
   * it.
   */
  override fun toJson(writer: JsonWriter, value_: PromotionsInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("creditsInfo")
    creditsInfoAdapter.toJson(writer, value_.creditsInfo)
    writer.endObject()
  }

  /**
   * The capacity of 36 equals the length of the finished text: 21 characters of prefix, 14 of the
   * class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PromotionsInfo").append(')') }
}
