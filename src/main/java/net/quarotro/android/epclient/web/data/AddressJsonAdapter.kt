/*
 * Converts Address to and from a JSON object with six nullable string keys, all through one string
 * adapter. fromJson clears one mask bit for each key it reads. When all six keys appeared it calls
 * the plain constructor; otherwise a defaults constructor, found by reflection and cached in
 * constructorRef, fills in the absent ones. Unknown keys are skipped, and toJson writes all six
 * keys in a fixed order, mapping houseNumber to street2 and zipCode to postalCode.
 */
package net.quarotro.android.epclient.web.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter

public class AddressJsonAdapter(moshi: Moshi) : JsonAdapter<Address>() {
  /**
   * Option index i matches branch i in fromJson and mask bit i, in constructor parameter order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street", "street2", "postalCode",
      "city", "countryCode", "co")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "street")

  @Volatile
  private var constructorRef: Constructor<Address>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')') }

  override fun fromJson(reader: JsonReader): Address {
    var street: String? = null
    var houseNumber: String? = null
    var zipCode: String? = null
    var city: String? = null
    var countryCode: String? = null
    var co: String? = null
    // Bit i stays set while the ith parameter is unread; for example, reading only city clears bit
    // 3 and leaves 0xfffffff7.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          street = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          houseNumber = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          zipCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          city = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          countryCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          co = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 is -1 with the low six bits cleared, so every key appeared. An explicit JSON null
    // then stays null instead of becoming the empty-string default.
    if (mask0 == 0xffffffc0.toInt()) {
      return Address(street, houseNumber, zipCode, city, countryCode, co)
    } else {
      // With mask 0xfffffff7, for instance, city keeps the value that was read. street,
      // houseNumber, zipCode and countryCode get their empty-string defaults, and co gets null.
      val localConstructor: Constructor<Address> = this.constructorRef ?:
          Address::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          street,
          houseNumber,
          zipCode,
          city,
          countryCode,
          co,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    nullableStringAdapter.toJson(writer, value_.street)
    writer.name("street2")
    nullableStringAdapter.toJson(writer, value_.houseNumber)
    writer.name("postalCode")
    nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.name("city")
    nullableStringAdapter.toJson(writer, value_.city)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.countryCode)
    writer.name("co")
    nullableStringAdapter.toJson(writer, value_.co)
    writer.endObject()
  }
}
