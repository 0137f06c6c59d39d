/*
 * Converts ProfileMetadata to and from a JSON object with Moshi. The constructor asks the given
 * Moshi for one delegate adapter per field type. fromJson streams the object, matches each name
 * against options by index, hands the value to the matching delegate, and builds ProfileMetadata
 * only after the object is closed. toJson writes all eleven fields in a fixed order through the
 * same delegates. Required fields are checked twice: a JSON null fails as soon as it is read,
 * while a missing key fails only after the whole object has been consumed.
 */
package net.quarotro.android.ai.chatbot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

class ProfileMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<net.quarotro.android.ai.chatbot.ProfileMetadata>() {
  /**
   * The position of each name is the index that selectName returns, so this order must stay in
   * step with the when branches in fromJson. A new field needs both a name here and a branch with
   * the matching index.
   */
  val options: JsonReader.Options = JsonReader.Options.of("ssoId", "isEmployee", "market", "region", "email", "phoneNumber",
      "hasBusinessAccount", "preferredAccountIdForParking", "preferredAccountIdForCharging",
      "accounts", "vehicles")

  /**
   * ssoId and both preferred account ids share this delegate. It is built on the boxed Long class,
   * so a JSON null reads as null instead of failing.
   */
  val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(),
      "ssoId")

  /**
   * isEmployee and hasBusinessAccount share this delegate. fromJson still guards its result with
   * ?:, so a JSON null becomes unexpectedNull naming the field.
   */
  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "isEmployee")

  val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "market")

  val botRegionAdapter: JsonAdapter<BotRegion> = moshi.adapter<BotRegion>(BotRegion::class.java,
      emptySet(), "region")

  /**
   * email and phoneNumber share this delegate, and a JSON null is kept as null.
   */
  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "email")

  /**
   * The List element type is given as a parameterized type, so Moshi chooses the element adapter
   * from AccountMetadata.
   */
  val listOfAccountMetadataAdapter: JsonAdapter<List<AccountMetadata>> =
      moshi.adapter<List<AccountMetadata>>(Types.newParameterizedType(List::class.java,
      AccountMetadata::class.java), emptySet(), "accounts")

  val listOfVehicleMetadataAdapter: JsonAdapter<List<VehicleMetadata>> =
      moshi.adapter<List<VehicleMetadata>>(Types.newParameterizedType(List::class.java,
      VehicleMetadata::class.java), emptySet(), "vehicles")

  /**
   * Every local starts as null so the final step can tell a key that never appeared. If a name
   * repeats, the later value overwrites the earlier one. For example,
   * {"isEmployee":true,"market":"x"} passes the loop, then fails with missingProperty for region,
   * because arguments are checked in order and region is the first required one unset.
   */
  override fun fromJson(reader: JsonReader): net.quarotro.android.ai.chatbot.ProfileMetadata {
    var ssoId: Long? = null
    var isEmployee: Boolean? = null
    var market: String? = null
    var region: BotRegion? = null
    var email: String? = null
    var phoneNumber: String? = null
    var hasBusinessAccount: Boolean? = null
    var preferredAccountIdForParking: Long? = null
    var preferredAccountIdForCharging: Long? = null
    var accounts: List<AccountMetadata>? = null
    var vehicles: List<VehicleMetadata>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the next
          // hasNext starts at the following key.
          reader.skipValue()
        }
        // ssoId, the two preferred ids, email and phoneNumber have no null check and simply stay
        // null when absent.
        0 -> ssoId = longAdapter.fromJson(reader)
        1 -> isEmployee = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("isEmployee",
            "isEmployee", reader)
        2 -> market = stringAdapter.fromJson(reader) ?: throw unexpectedNull("market", "market",
            reader)
        3 -> region = botRegionAdapter.fromJson(reader) ?: throw unexpectedNull("region", "region",
            reader)
        4 -> email = nullableStringAdapter.fromJson(reader)
        5 -> phoneNumber = nullableStringAdapter.fromJson(reader)
        6 -> hasBusinessAccount = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
            "hasBusinessAccount", "hasBusinessAccount", reader)
        7 -> preferredAccountIdForParking = longAdapter.fromJson(reader)
        8 -> preferredAccountIdForCharging = longAdapter.fromJson(reader)
        9 -> accounts = listOfAccountMetadataAdapter.fromJson(reader) ?: throw unexpectedNull(
            "accounts", "accounts", reader)
        10 -> vehicles = listOfVehicleMetadataAdapter.fromJson(reader) ?: throw unexpectedNull(
            "vehicles", "vehicles", reader)
        else -> {
        }
      }
    }
    // endObject leaves the reader past the closing brace before any required-field check runs. As
    // a result, a missing key is reported only after the full object was read.
    reader.endObject()
    return ProfileMetadata(
        ssoId = ssoId,
        isEmployee = isEmployee ?: throw missingProperty("isEmployee", "isEmployee", reader),
        market = market ?: throw missingProperty("market", "market", reader),
        region = region ?: throw missingProperty("region", "region", reader),
        email = email,
        phoneNumber = phoneNumber,
        hasBusinessAccount = hasBusinessAccount ?: throw missingProperty("hasBusinessAccount",
            "hasBusinessAccount", reader),
        preferredAccountIdForParking = preferredAccountIdForParking,
        preferredAccountIdForCharging = preferredAccountIdForCharging,
        accounts = accounts ?: throw missingProperty("accounts", "accounts", reader),
        vehicles = vehicles ?: throw missingProperty("vehicles", "vehicles", reader)
    )
  }

  /**
   * A null top-level value is rejected instead of written; callers needing nulls must use
   * nullSafe(). Names are emitted in the same order as options, and the nullable fields go through
   * delegates that accept null.
   */
  override fun toJson(writer: JsonWriter, value: net.quarotro.android.ai.chatbot.ProfileMetadata?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ssoId")
    longAdapter.toJson(writer, value.ssoId)
    writer.name("isEmployee")
    booleanAdapter.toJson(writer, value.isEmployee)
    writer.name("market")
    stringAdapter.toJson(writer, value.market)
    writer.name("region")
    botRegionAdapter.toJson(writer, value.region)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value.email)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value.phoneNumber)
    writer.name("hasBusinessAccount")
    booleanAdapter.toJson(writer, value.hasBusinessAccount)
    writer.name("preferredAccountIdForParking")
    longAdapter.toJson(writer, value.preferredAccountIdForParking)
    writer.name("preferredAccountIdForCharging")
    longAdapter.toJson(writer, value.preferredAccountIdForCharging)
    writer.name("accounts")
    listOfAccountMetadataAdapter.toJson(writer, value.accounts)
    writer.name("vehicles")
    listOfVehicleMetadataAdapter.toJson(writer, value.vehicles)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ProfileMetadata").append(')') }
}
