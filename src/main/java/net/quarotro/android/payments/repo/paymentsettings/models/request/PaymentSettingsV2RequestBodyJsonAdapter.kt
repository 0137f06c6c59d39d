/*
 * Converts PaymentSettingsV2RequestBody to and from JSON with the keys parkingUserId and
 * paymentUsers. The list goes through an adapter for List<PaymentUser> obtained from Moshi, so
 * each element is read and written by whatever adapter Moshi supplies for PaymentUser.
 */
package net.quarotro.android.payments.repo.paymentsettings.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class PaymentSettingsV2RequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentSettingsV2RequestBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parkingUserId", "paymentUsers")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "parkingUserId")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure.
   */
  private val paymentUsersAdapter: JsonAdapter<List<PaymentUser>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentUser::class.java),
          emptySet(), "paymentUsers")

  override fun fromJson(reader: JsonReader): PaymentSettingsV2RequestBody {
    var parkingUserId: Long? = null
    var paymentUsers: List<PaymentUser>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 and 1 follow the order of the names in options, so reordering that list would
      // swap which field each branch fills; unknown keys are skipped.
      when (reader.selectName(options)) {
        0 -> parkingUserId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
        1 -> paymentUsers = paymentUsersAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentUsers", "paymentUsers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty paymentUsers array is accepted; only a missing key or a null value throws.
    return PaymentSettingsV2RequestBody(
        parkingUserId = parkingUserId ?: throw Util.missingProperty("parkingUserId",
            "parkingUserId", reader),
        paymentUsers = paymentUsers ?: throw Util.missingProperty("paymentUsers",
            "paymentUsers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PaymentSettingsV2RequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingUserId")
    longAdapter.toJson(writer, value.parkingUserId)
    writer.name("paymentUsers")
    paymentUsersAdapter.toJson(writer, value.paymentUsers)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PaymentSettingsV2RequestBody)"
}
