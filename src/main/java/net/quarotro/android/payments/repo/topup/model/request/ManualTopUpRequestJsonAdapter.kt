/*
 * Converts ManualTopUpRequest to and from a JSON object with the keys autoTopUp and topUpAmount.
 * Reading walks the object once. It matches each key against options by position and hands the
 * value to the Boolean or Int adapter taken from the Moshi instance at construction. Writing emits
 * both keys in that same order.
 */
package net.quarotro.android.payments.repo.topup.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

public class ManualTopUpRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ManualTopUpRequest>() {
  /**
   * Order matters: selectName returns 0 for autoTopUp and 1 for topUpAmount, and the when branches
   * in fromJson depend on those numbers.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("autoTopUp", "topUpAmount")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "autoTopUp")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "topUpAmount")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ManualTopUpRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ManualTopUpRequest {
    var autoTopUp: Boolean? = null
    var topUpAmount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and names not in options return -1 and are
      // skipped along with their values.
      when (reader.selectName(options)) {
        0 -> autoTopUp = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("autoTopUp",
            "autoTopUp", reader)
        1 -> topUpAmount = intAdapter.fromJson(reader) ?: throw unexpectedNull("topUpAmount",
            "topUpAmount", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required: an absent key throws here, while an explicit JSON null throws
    // earlier, during reading.
    return ManualTopUpRequest(
        autoTopUp = autoTopUp ?: throw missingProperty("autoTopUp", "autoTopUp", reader),
        topUpAmount = topUpAmount ?: throw missingProperty("topUpAmount", "topUpAmount", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: ManualTopUpRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoTopUp")
    booleanAdapter.toJson(writer, value.autoTopUp)
    writer.name("topUpAmount")
    intAdapter.toJson(writer, value.topUpAmount)
    writer.endObject()
  }
}
