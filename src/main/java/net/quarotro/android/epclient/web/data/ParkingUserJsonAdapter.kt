/*
 * Converts ParkingUser to and from JSON objects with Moshi, handing each property to a per-type
 * adapter fetched once when this adapter is constructed. Reading matches keys against a fixed name
 * table and records in a bit mask which properties appeared. It then chooses between the ordinary
 * constructor and a reflective one that fills in defaults. Writing uses the same JSON names as
 * reading. The only mutable state is the lazily cached reflective constructor.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types

/**
 * GENERATED - DO NOT MODIFY BY HAND.
 */
public class ParkingUserJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingUser>() {
  /**
   * selectName returns an index into this list, and both fromJson's branches and its mask bits
   * (index n clears bit 1 shl n) rely on that order, so all three must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "email",
      "sendParkingConfirmationToEmail", "expiringParkingSmsReminder",
      "sendParkingConfirmationToSms", "anprEnabled", "tollingEnabled", "availableStickerTypes",
      "deliveryAddress", "referralProgram", "productPackage")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "email")

  /**
   * One Boolean adapter is shared by all five flag properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "allowConfirmationEmail")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "availableStickerTypes")

  private val nullableAddressAdapter: JsonAdapter<Address?> =
      moshi.adapter<Address?>(Address::class.java, emptySet(), "address")

  private val nullableReferralProgramAdapter: JsonAdapter<ReferralProgram?> =
      moshi.adapter<ReferralProgram?>(ReferralProgram::class.java, emptySet(), "referralProgram")

  private val nullableProductPackageAdapter: JsonAdapter<ProductPackage?> =
      moshi.adapter<ProductPackage?>(ProductPackage::class.java, emptySet(), "productPackage")

  @Volatile
  private var constructorRef: Constructor<ParkingUser>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ParkingUser").append(')') }

  /**
   * Keys may arrive in any order; a repeated key overwrites the earlier value, and unknown keys
   * are skipped.
   */
  override fun fromJson(reader: JsonReader): ParkingUser {
    var id: Long? = 0L
    var email: String? = null
    var allowConfirmationEmail: Boolean? = false
    var allowExpiringSms: Boolean? = false
    var allowConfirmSms: Boolean? = false
    var anprEnabled: Boolean? = false
    var isTollingEnabled: Boolean? = false
    var availableStickerTypes: List<String>? = null
    var address: Address? = null
    var referralProgram: ReferralProgram? = null
    var productPackage: ProductPackage? = null
    // Every bit starts set and each recognised key clears its own bit, so any bit still set
    // afterwards marks a property absent from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for id or for any flag fails through unexpectedNull rather than falling back
        // to the default, because those properties are non-nullable.
        0 -> {
          // id
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }

        1 -> {
          // email
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }

        2 -> {
          // allowConfirmationEmail
          allowConfirmationEmail = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("allowConfirmationEmail",
              "sendParkingConfirmationToEmail", reader)
          mask0 = mask0 and 0x4.inv()
        }

        3 -> {
          // allowExpiringSms
          allowExpiringSms = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("allowExpiringSms", "expiringParkingSmsReminder", reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          // allowConfirmSms
          allowConfirmSms = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("allowConfirmSms", "sendParkingConfirmationToSms", reader)
          mask0 = mask0 and 0x10.inv()
        }

        5 -> {
          // anprEnabled
          anprEnabled = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("anprEnabled", "anprEnabled", reader)
          mask0 = mask0 and 0x20.inv()
        }

        6 -> {
          // isTollingEnabled
          isTollingEnabled = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("isTollingEnabled", "tollingEnabled", reader)
          mask0 = mask0 and 0x40.inv()
        }

        7 -> {
          // availableStickerTypes
          availableStickerTypes = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }

        8 -> {
          // address
          address = nullableAddressAdapter.fromJson(reader)
          // An explicit JSON null for deliveryAddress clears this bit and passes null; only an
          // absent key leaves the bit set, so the constructor then substitutes Address().
          mask0 = mask0 and 0x100.inv()
        }

        9 -> {
          // referralProgram
          referralProgram = nullableReferralProgramAdapter.fromJson(reader)
          mask0 = mask0 and 0x200.inv()
        }

        10 -> {
          // productPackage
          productPackage = nullableProductPackageAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped too, so the reader ends up at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals ~0x7ff only when all eleven low bits were cleared, meaning every key appeared.
    // The ordinary constructor is then enough, and the !! calls hold because the non-null branches
    // above never store null.
    if (mask0 == 0x7ff.inv()) {
      @Suppress("UNCHECKED_CAST")
      return ParkingUser(
        id = id!!,
        email = email,
        allowConfirmationEmail = allowConfirmationEmail!!,
        allowExpiringSms = allowExpiringSms!!,
        allowConfirmSms = allowConfirmSms!!,
        anprEnabled = anprEnabled!!,
        isTollingEnabled = isTollingEnabled!!,
        availableStickerTypes = availableStickerTypes,
        address = address,
        referralProgram = referralProgram,
        productPackage = productPackage
      )
    } else {
      // Looks up ParkingUser's defaults-aware constructor, which takes the eleven properties
      // followed by an Int bit mask and a marker parameter.
      val localConstructor: Constructor<ParkingUser> = this.constructorRef ?:
          ParkingUser::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, List::class.java, Address::class.java,
          ReferralProgram::class.java, ProductPackage::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A set mask bit makes the constructor ignore the placeholder passed in and use the declared
      // default. Example: JSON with only id and email gives mask0 = ~0x3, so the five flags become
      // false, address becomes Address() and the other nullables become null. The trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
          id,
          email,
          allowConfirmationEmail,
          allowExpiringSms,
          allowConfirmSms,
          anprEnabled,
          isTollingEnabled,
          availableStickerTypes,
          address,
          referralProgram,
          productPackage,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eleven properties in declaration order under the names fromJson accepts, so the
   * output reads back onto the same properties.
   */
  override fun toJson(writer: JsonWriter, value_: ParkingUser?) {
    if (value_ == null) {
      // A null ParkingUser is rejected here; JSON null needs the nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("sendParkingConfirmationToEmail")
    booleanAdapter.toJson(writer, value_.allowConfirmationEmail)
    writer.name("expiringParkingSmsReminder")
    booleanAdapter.toJson(writer, value_.allowExpiringSms)
    writer.name("sendParkingConfirmationToSms")
    booleanAdapter.toJson(writer, value_.allowConfirmSms)
    writer.name("anprEnabled")
    booleanAdapter.toJson(writer, value_.anprEnabled)
    writer.name("tollingEnabled")
    booleanAdapter.toJson(writer, value_.isTollingEnabled)
    writer.name("availableStickerTypes")
    nullableListOfStringAdapter.toJson(writer, value_.availableStickerTypes)
    writer.name("deliveryAddress")
    nullableAddressAdapter.toJson(writer, value_.address)
    writer.name("referralProgram")
    nullableReferralProgramAdapter.toJson(writer, value_.referralProgram)
    writer.name("productPackage")
    nullableProductPackageAdapter.toJson(writer, value_.productPackage)
    writer.endObject()
  }
}
