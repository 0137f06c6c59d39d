/*
 * Maps an invoice to and from a JSON object with the keys title, dueDate and invoiceId. fromJson
 * collects each field in a nullable local while scanning keys, then builds the invoice after
 * endObject, so all three keys are required. toJson writes them in that same order. One string
 * adapter serves both text fields.
 */
package net.quarotro.android.payments.repo.afterpay.models.afterpay.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class AfterPayInvoiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AfterPayInvoice>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "dueDate", "invoiceId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "invoiceId")

  override fun toString(): String = "GeneratedJsonAdapter(AfterPayInvoice)"

  /**
   * Example: {"title":"A","invoiceId":5,"x":[1]} sets title to "A" and invoiceId to 5, and skips
   * "x"; dueDate is then still null, so the constructor call throws missingProperty.
   */
  override fun fromJson(reader: JsonReader): AfterPayInvoice? {
    var title: String? = null
    var dueDate: String? = null
    var invoiceId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any field throws unexpectedNull at once instead of waiting for
        // the final check.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> dueDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dueDate", "dueDate", reader)
        2 -> invoiceId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invoiceId", "invoiceId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AfterPayInvoice(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        dueDate = dueDate ?: throw Util.missingProperty("dueDate", "dueDate", reader),
        invoiceId = invoiceId ?: throw Util.missingProperty("invoiceId", "invoiceId", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value: AfterPayInvoice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("dueDate")
    stringAdapter.toJson(writer, value.dueDate)
    writer.name("invoiceId")
    longAdapter.toJson(writer, value.invoiceId)
    writer.endObject()
  }
}
