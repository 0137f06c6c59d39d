/*
 * Converts StartTicketTakeOverParkingRequest to and from a JSON object with four keys. fromJson
 * reads each value through a shared String adapter or a PaymentPayload adapter, and keeps a bit
 * mask of which defaulted parameters (cardType, paymentPayload) appeared. It then calls the
 * constructor directly, or, when one is absent, calls the Kotlin defaults constructor through
 * reflection and caches it in constructorRef. toJson writes all four keys in a fixed order.
 */
package net.quarotro.android.tickettakeoverrepo.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
public class StartTicketTakeOverParkingRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StartTicketTakeOverParkingRequest>() {
  /**
   * The key order fixes what selectName returns: 0 is areaNumber, 1 is cardType, 2 is ticket, 3 is
   * paymentPayload, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaNumber", "cardType",
      "ticket", "paymentPayload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "areaNumber")

  private val paymentPayloadAdapter: JsonAdapter<PaymentPayload> =
      moshi.adapter(PaymentPayload::class.java, emptySet(), "paymentPayload")

  @Volatile
  private var constructorRef: Constructor<StartTicketTakeOverParkingRequest>? = null

  /**
   * The capacity of 55 is the exact length: 21 characters of prefix, 33 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("StartTicketTakeOverParkingRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): StartTicketTakeOverParkingRequest {
    var areaNumber: String? = null
    var cardType: String? = null
    var ticket: String? = null
    var paymentPayload: PaymentPayload? = null

    reader.beginObject()
    // A set bit n means parameter n was not read and takes its default; -1 starts with every bit
    // set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> areaNumber = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("areaNumber", "areaNumber", reader)
        1 -> {
          cardType = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cardType", "cardType", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> ticket = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ticket", "ticket", reader)
        3 -> {
          paymentPayload = paymentPayloadAdapter.fromJson(reader)
          // This bit is cleared even when the JSON value is null, so an explicit null replaces the
          // default.
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be consumed so the reader stays aligned on the next
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff5 means bits 1 and 3 are both cleared. For example, JSON with cardType
    // but no paymentPayload leaves 0xfffffffd, so it takes the reflective path, where bit 3 makes
    // paymentPayload use its default.
    if (mask0 == 0xfffffff5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StartTicketTakeOverParkingRequest(
        areaNumber = areaNumber ?: throw Util.missingProperty("areaNumber", "areaNumber", reader),
        cardType = cardType as String,
        ticket = ticket ?: throw Util.missingProperty("ticket", "ticket", reader),
        paymentPayload = paymentPayload
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = constructorRef ?: StartTicketTakeOverParkingRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, PaymentPayload::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing mask and null marker fit the synthetic constructor's signature; areaNumber
      // and ticket have no default, so a missing one still throws missingProperty.
      return localConstructor.newInstance(
        areaNumber ?: throw Util.missingProperty("areaNumber", "areaNumber", reader),
        cardType,
        ticket ?: throw Util.missingProperty("ticket", "ticket", reader),
        paymentPayload,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: StartTicketTakeOverParkingRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaNumber")
    stringAdapter.toJson(writer, value_.areaNumber)
    writer.name("cardType")
    stringAdapter.toJson(writer, value_.cardType)
    writer.name("ticket")
    stringAdapter.toJson(writer, value_.ticket)
    writer.name("paymentPayload")
    paymentPayloadAdapter.toJson(writer, value_.paymentPayload)
    writer.endObject()
  }
}
