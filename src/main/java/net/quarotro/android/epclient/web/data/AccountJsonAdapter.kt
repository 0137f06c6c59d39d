/*
 * Turns Account into JSON and back with Moshi. The constructor builds one key table and the child
 * adapters once. fromJson reads keys in any order and records in a bit mask which of the 21 fields
 * appeared. When every field is present it calls the Account constructor directly. Otherwise it
 * calls Kotlin's synthetic defaults constructor by reflection, so absent fields take their
 * declared defaults. toJson writes the fields under the same JSON keys that fromJson reads.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import java.lang.reflect.Constructor

import net.quarotro.android.payments.core.models.PaymentDeviceV2

import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

/**
 * The Moshi instance is used only during construction, to look up child adapters. After that the
 * only state kept between calls is the cached constructor.
 */
public final class AccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Account>() {
  /**
   * Cache for the reflective defaults constructor, filled on the first parse that lacks some key.
   */
  @Volatile
  private var constructorRef: Constructor<Account>? = null

  private val options: JsonReader.Options

  private val parkingUserAdapter: JsonAdapter<ParkingUser>

  private val longAdapter: JsonAdapter<Long>

  private val nullableBillingAccountAdapter: JsonAdapter<BillingAccount?>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullablePermissionsAdapter: JsonAdapter<Permissions?>

  private val nullablePaymentDeviceV2Adapter: JsonAdapter<PaymentDeviceV2?>

  private val nullableEmailConfirmTypeAdapter: JsonAdapter<EmailConfirmType?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  init {
    // fromJson's when cases and mask bits (1 shl index) follow this order, so inserting a name
    // shifts every later case. The JSON keys billingAccountId and expenseParkingNote fill the
    // properties id and isExpenseParkingNoteEnabled.
    val optionNames = JsonReader.Options.of("parkingUser", "parkingUserId",
        "billingAccount", "billingAccountId", "customerId", "companyId", "name", "type", "status",
        "permissions", "paymentDeviceV2", "paymentStatus", "firstName", "lastName", "phoneNumber",
        "phoneNumberCountryPrefix", "personalCode", "countryCode",
        "confirmationType",
        "expenseParkingNote", "expenseParkingNoteMandatory")

    options = optionNames
    // The third argument is the field name Moshi uses in error messages. One String adapter and
    // one Long adapter serve every field of those types.
    parkingUserAdapter = moshi.adapter(ParkingUser::class.java, emptySet(), "parkingUser")
    // java.lang.Long.TYPE is primitive long, so the Long fields are non-null and a JSON null for
    // them ends parsing with an error.
    longAdapter = moshi.adapter(java.lang.Long.TYPE, emptySet(), "parkingUserId")
    nullableBillingAccountAdapter =
        moshi.adapter(BillingAccount::class.java, emptySet(), "billingAccount")
    nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "companyId")
    nullablePermissionsAdapter =
        moshi.adapter(Permissions::class.java, emptySet(), "permissions")
    nullablePaymentDeviceV2Adapter =
        moshi.adapter(PaymentDeviceV2::class.java, emptySet(), "paymentDeviceV2")
    nullableEmailConfirmTypeAdapter = moshi.adapter(EmailConfirmType::class.java, emptySet(), "confirmationType")
    // The boxed Boolean type lets JSON null come through as null instead of failing.
    nullableBooleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isExpenseParkingNoteEnabled")
  }

  override fun toString(): String = ListContainsTrueMapper.concatWithCapacity(29, "GeneratedJsonAdapter(Account)")

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Account {
    // Starts with all 32 bits set, and reading option i clears bit i. After the loop, a set low
    // bit marks a field absent from the JSON.
    var mask: Int = -1

    var parkingUser: ParkingUser? = null
    // When a Long key is absent, this 0 reaches the defaults constructor with its mask bit set, so
    // Account's declared default, if any, applies.
    var parkingUserId: Long? = 0
    var billingAccount: BillingAccount? = null
    var id: Long? = 0
    var customerId: Long? = 0
    var companyId: String? = null
    var name: String? = null
    var type: String? = null
    var status: String? = null
    var permissions: Permissions? = null
    var paymentDeviceV2: PaymentDeviceV2? = null
    var paymentStatus: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var phoneNumber: String? = null
    var phoneNumberCountryPrefix: String? = null
    var personalCode: String? = null
    var countryCode: String? = null
    var confirmationType: EmailConfirmType? = null
    var isExpenseParkingNoteEnabled: Boolean? = null
    var isExpenseParkingNoteMandatory: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their whole value, nested objects included, so extra
          // fields do not break parsing.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // parkingUser is required non-null. An explicit JSON null throws a JsonDataException
          // naming the key and path instead of falling back to a default.
          parkingUser = parkingUserAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingUser",
              "parkingUser", reader)
          mask = mask and 1.inv()
        }

        1 -> {
          parkingUserId =
            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("parkingUserId", "parkingUserId",
              reader)
          mask = mask and 2.inv()
        }

        2 -> {
          // Nullable fields keep an explicit JSON null and still clear their bit, so null, not the
          // default, reaches Account. Only a missing key gets the default.
          billingAccount = nullableBillingAccountAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }

        3 -> {
          // The JSON key billingAccountId fills the property id.
          id =
            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "billingAccountId", reader)
          mask = mask and 8.inv()
        }

        4 -> {
          customerId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId",
              "customerId", reader)
          mask = mask and 16.inv()
        }

        5 -> {
          companyId = nullableStringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }

        6 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }

        7 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and 128.inv()
        }

        8 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask = mask and 256.inv()
        }

        9 -> {
          permissions = nullablePermissionsAdapter.fromJson(reader)
          mask = mask and 512.inv()
        }

        10 -> {
          paymentDeviceV2 = nullablePaymentDeviceV2Adapter.fromJson(reader)
          mask = mask and 1024.inv()
        }

        11 -> {
          paymentStatus = nullableStringAdapter.fromJson(reader)
          mask = mask and 2048.inv()
        }

        12 -> {
          firstName = nullableStringAdapter.fromJson(reader)
          mask = mask and 4096.inv()
        }

        13 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask = mask and 8192.inv()
        }

        14 -> {
          phoneNumber = nullableStringAdapter.fromJson(reader)
          mask = mask and 16384.inv()
        }

        15 -> {
          phoneNumberCountryPrefix = nullableStringAdapter.fromJson(reader)
          mask = mask and 32768.inv()
        }

        16 -> {
          personalCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 65536.inv()
        }

        17 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask = mask and 131072.inv()
        }

        18 -> {
          confirmationType = nullableEmailConfirmTypeAdapter.fromJson(reader)
          mask = mask and 262144.inv()
        }

        19 -> {
          isExpenseParkingNoteEnabled = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 524288.inv()
        }

        20 -> {
          isExpenseParkingNoteMandatory = nullableBooleanAdapter.fromJson(reader)
          mask = mask and 1048576.inv()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 has bits 21 to 31 set and bits 0 to 20 clear, which is -1 with all 21 field bits
    // cleared. For example, if only companyId (index 5) is missing, mask is 0xffe00020. The
    // reflective branch then runs, and bit 5 tells the constructor to use companyId's default.
    return if (mask == 0xffe00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Account(parkingUser as ParkingUser, parkingUserId!!, billingAccount, id!!, customerId!!,
          companyId, name, type, status, permissions, paymentDeviceV2, paymentStatus, firstName,
          lastName, phoneNumber, phoneNumberCountryPrefix, personalCode, countryCode,
          confirmationType, isExpenseParkingNoteEnabled, isExpenseParkingNoteMandatory)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Account> = this.constructorRef ?: Account::class.java.getDeclaredConstructor(
          ParkingUser::class.java, java.lang.Long.TYPE, BillingAccount::class.java, java.lang.Long.TYPE,
          java.lang.Long.TYPE, String::class.java, String::class.java, String::class.java, String::class.java,
          Permissions::class.java, PaymentDeviceV2::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          EmailConfirmType::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // The lookup runs once and is cached. Concurrent first calls may each look it up, which
        // only repeats the same work.
        this.constructorRef = it
      }
      // Arguments follow Account's primary constructor order, then the mask and a null
      // DefaultConstructorMarker. The parameter-type list above must change with any change to
      // that constructor, or the lookup throws NoSuchMethodException.
      localConstructor.newInstance(parkingUser, parkingUserId, billingAccount, id, customerId, companyId, name,
          type, status, permissions, paymentDeviceV2, paymentStatus, firstName, lastName,
          phoneNumber, phoneNumberCountryPrefix, personalCode, countryCode, confirmationType,
          isExpenseParkingNoteEnabled, isExpenseParkingNoteMandatory, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Account?) {
    // Null accounts throw here; an adapter wrapped with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parkingUser")
    parkingUserAdapter.toJson(writer, value_.parkingUser)
    writer.name("parkingUserId")
    // No writer.name call precedes the billingAccount value on the next line; that key is passed
    // to this helper instead.
    JsonLongWriter.writeLongField(value_.parkingUserId, longAdapter, writer, "billingAccount")
    nullableBillingAccountAdapter.toJson(writer, value_.billingAccount)
    writer.name("billingAccountId")
    // The same pattern repeats: the helper is given customerId, and the next line writes its value
    // without a separate name call.
    JsonLongWriter.writeLongField(value_.id, longAdapter, writer, "customerId")
    longAdapter.toJson(writer, value_.customerId)
    writer.name("companyId")
    nullableStringAdapter.toJson(writer, value_.companyId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("permissions")
    nullablePermissionsAdapter.toJson(writer, value_.permissions)
    writer.name("paymentDeviceV2")
    nullablePaymentDeviceV2Adapter.toJson(writer, value_.paymentDeviceV2)
    writer.name("paymentStatus")
    nullableStringAdapter.toJson(writer, value_.paymentStatus)
    writer.name("firstName")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("phoneNumber")
    nullableStringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("phoneNumberCountryPrefix")
    nullableStringAdapter.toJson(writer, value_.phoneNumberCountryPrefix)
    writer.name("personalCode")
    nullableStringAdapter.toJson(writer, value_.personalCode)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("confirmationType")
    nullableEmailConfirmTypeAdapter.toJson(writer, value_.confirmationType)
    // expenseParkingNote carries isExpenseParkingNoteEnabled, matching read index 19.
    writer.name("expenseParkingNote")
    nullableBooleanAdapter.toJson(writer, value_.isExpenseParkingNoteEnabled)
    writer.name("expenseParkingNoteMandatory")
    nullableBooleanAdapter.toJson(writer, value_.isExpenseParkingNoteMandatory)
    writer.endObject()
  }
}
