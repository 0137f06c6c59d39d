/*
 * Reads and writes the agreement status response as a single-field JSON object with Moshi.
 * fromJson collects status while scanning keys, skips unknown ones, and then builds the response.
 * toJson writes the one field back.
 */
package net.quarotro.android.payments.repo.paymentmethods.models.vippsmobilepay

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class VippsMobilePayAgreementStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VippsMobilePayAgreementStatusResponse>() {
  /**
   * Index 0 in the selectName results maps to status; any unmatched name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("VippsMobilePayAgreementStatusResponse")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): VippsMobilePayAgreementStatusResponse {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // status
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction also resolves statusEnum, so an unrecognised status string throws here, after
    // the object has been fully read.
    return VippsMobilePayAgreementStatusResponse(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: VippsMobilePayAgreementStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
