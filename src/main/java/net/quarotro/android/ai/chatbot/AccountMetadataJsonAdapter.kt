/*
 * Converts AccountMetadata to and from a JSON object through Moshi. fromJson walks the object's
 * keys, matches each against options by index, and passes the value to one of four field adapters
 * that are looked up once, when the adapter is built; unknown keys are skipped. Values collect in
 * locals, and the data class is built only after endObject, so a missing required key is detected
 * once the whole object is read. toJson writes all seven names in a fixed order.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

class AccountMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<AccountMetadata>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order; reordering names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isBusinessAccount", "email", "phoneNumber", "parkingUserId", "billingAccountId", "subscriptionPackage", "payment")

  /**
   * Each adapter serves every field of its type; the last argument names only the first such
   * field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isBusinessAccount")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")
  /**
   * javaObjectType requests the boxed Long, so a JSON null maps to Kotlin null for both id fields.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "parkingUserId")
  /**
   * Nested payment object, delegated to whatever adapter Moshi resolves for PaymentMetadata.
   */
  private val nullablePaymentMetadataAdapter: JsonAdapter<PaymentMetadata?> = moshi.adapter(PaymentMetadata::class.java, emptySet(), "payment")

  /**
   * Every property starts as null, and a key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): AccountMetadata {
    var isBusinessAccount: Boolean? = null
    var email: String? = null
    var phoneNumber: String? = null
    var parkingUserId: Long? = null
    var billingAccountId: Long? = null
    var subscriptionPackage: String? = null
    var payment: PaymentMetadata? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for this key fails immediately, unlike the other keys, where null is simply
        // stored.
        0 -> isBusinessAccount = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isBusinessAccount", "isBusinessAccount", reader)
        1 -> email = nullableStringAdapter.fromJson(reader)
        2 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        3 -> parkingUserId = nullableLongAdapter.fromJson(reader)
        4 -> billingAccountId = nullableLongAdapter.fromJson(reader)
        5 -> subscriptionPackage = nullableStringAdapter.fromJson(reader)
        6 -> payment = nullablePaymentMetadataAdapter.fromJson(reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // An absent isBusinessAccount fails here, for example {"email":"a"} throws a missing-property
    // error.
    return AccountMetadata(
        isBusinessAccount = isBusinessAccount ?: throw Util.missingProperty(
        "isBusinessAccount", "isBusinessAccount", reader
      ),
        email = email,
        phoneNumber = phoneNumber,
        parkingUserId = parkingUserId,
        billingAccountId = billingAccountId,
        subscriptionPackage = subscriptionPackage,
        payment = payment
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccountMetadata?) {
    if (value_ == null) {
      // Null input is rejected; callers that need to write null must wrap this adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isBusinessAccount")
    booleanAdapter.toJson(writer, value_.isBusinessAccount)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("parkingUserId")
    nullableLongAdapter.toJson(writer, value_.parkingUserId)
    writer.name("billingAccountId")
    nullableLongAdapter.toJson(writer, value_.billingAccountId)
    writer.name("subscriptionPackage")
    nullableStringAdapter.toJson(writer, value_.subscriptionPackage)
    writer.name("payment")
    nullablePaymentMetadataAdapter.toJson(writer, value_.payment)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(AccountMetadata)") }
}
