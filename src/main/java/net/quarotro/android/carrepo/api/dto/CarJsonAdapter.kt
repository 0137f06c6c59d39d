/*
 * Converts Car to and from a JSON object with Moshi. fromJson reads the keys in any order into
 * local nullable variables, matching each name by its index in options, then builds the Car once
 * the object ends. toJson writes all fields back in one fixed order. Both directions share the
 * four delegate adapters and must map the same JSON names to the same properties, since several
 * JSON names differ from the Kotlin ones.
 */
package net.quarotro.android.carrepo.api.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes Car under its JSON names (countryCode, stateCode, androidAutomotive,
 * carpoolRental, favorite); only licenseNumber must be present and non-null, every other key may be
 * absent or null and stays null.
 */
class CarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Car>() {
  /**
   * The branch numbers below depend on this order of names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("licenseNumber", "countryCode", "stateCode", "nickName", "make", "model", "isElectricVehicle", "licenseNumberWithSeparators", "tolling", "anpr", "androidAutomotive", "carpoolRental", "carpoolDepartmentOnInvoice", "isBlacklisted", "favorite")

  /**
   * Moshi's String adapter returns null for a JSON null even though this field is typed non-null,
   * which is why the licenseNumber branch checks for null itself.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "licenseNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "carCountryCode")

  /**
   * javaObjectType asks for the boxed Boolean, which can hold null; the primitive type could not.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isElectricVehicle")

  private val nullableAdditionalCarPropertyAdapter: JsonAdapter<AdditionalCarProperty?> =
      moshi.adapter(AdditionalCarProperty::class.java, emptySet(), "tolling")

  override fun fromJson(reader: JsonReader): Car {
    var licenseNumber: String? = null
    var carCountryCode: String? = null
    var regionCode: String? = null
    var nickName: String? = null
    var make: String? = null
    var model: String? = null
    var isElectricVehicle: Boolean? = null
    var licenseNumberWithSeparators: String? = null
    var tolling: AdditionalCarProperty? = null
    var anpr: AdditionalCarProperty? = null
    var automotive: AdditionalCarProperty? = null
    var carpoolRent: AdditionalCarProperty? = null
    var carpoolDepartmentOnInvoice: String? = null
    var isBlacklisted: Boolean? = null
    var isDefault: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options, for example "make" gives 4, or -1 for a
      // name not listed. A key seen twice keeps its last value.
      when (reader.selectName(options)) {
        // A key present with the value null fails here with unexpectedNull; a key that never
        // appears is caught later by missingProperty.
        0 -> licenseNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licenseNumber", "licenseNumber", reader)
        // JSON countryCode fills carCountryCode, and stateCode at index 2 fills regionCode.
        1 -> carCountryCode = nullableStringAdapter.fromJson(reader)
        2 -> regionCode = nullableStringAdapter.fromJson(reader)
        3 -> nickName = nullableStringAdapter.fromJson(reader)
        4 -> make = nullableStringAdapter.fromJson(reader)
        5 -> model = nullableStringAdapter.fromJson(reader)
        6 -> isElectricVehicle = nullableBooleanAdapter.fromJson(reader)
        7 -> licenseNumberWithSeparators = nullableStringAdapter.fromJson(reader)
        8 -> tolling = nullableAdditionalCarPropertyAdapter.fromJson(reader)
        9 -> anpr = nullableAdditionalCarPropertyAdapter.fromJson(reader)
        // androidAutomotive fills automotive and carpoolRental fills carpoolRent; further down,
        // favorite fills isDefault.
        10 -> automotive = nullableAdditionalCarPropertyAdapter.fromJson(reader)
        11 -> carpoolRent = nullableAdditionalCarPropertyAdapter.fromJson(reader)
        12 -> carpoolDepartmentOnInvoice = nullableStringAdapter.fromJson(reader)
        13 -> isBlacklisted = nullableBooleanAdapter.fromJson(reader)
        14 -> isDefault = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName must come first because the unmatched name has not been consumed yet;
          // skipValue then drops its value, so unknown keys are ignored rather than failing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property stays null when its key is absent or null; only a missing
    // licenseNumber throws.
    return Car(
        licenseNumber = licenseNumber ?: throw Util.missingProperty("licenseNumber", "licenseNumber", reader),
        carCountryCode = carCountryCode,
        regionCode = regionCode,
        nickName = nickName,
        make = make,
        model = model,
        isElectricVehicle = isElectricVehicle,
        licenseNumberWithSeparators = licenseNumberWithSeparators,
        tolling = tolling,
        anpr = anpr,
        automotive = automotive,
        carpoolRent = carpoolRent,
        carpoolDepartmentOnInvoice = carpoolDepartmentOnInvoice,
        isBlacklisted = isBlacklisted,
        isDefault = isDefault
    )
  }

  override fun toJson(writer: JsonWriter, value_: Car?) {
    // A null Car is rejected here; writing null requires the nullSafe() wrapper the message names.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All fifteen names are written every time; whether nulls appear as JSON null or are dropped
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("licenseNumber")
    stringAdapter.toJson(writer, value_.licenseNumber)
    writer.name("countryCode")
    nullableStringAdapter.toJson(writer, value_.carCountryCode)
    writer.name("stateCode")
    nullableStringAdapter.toJson(writer, value_.regionCode)
    writer.name("nickName")
    nullableStringAdapter.toJson(writer, value_.nickName)
    writer.name("make")
    nullableStringAdapter.toJson(writer, value_.make)
    writer.name("model")
    nullableStringAdapter.toJson(writer, value_.model)
    writer.name("isElectricVehicle")
    nullableBooleanAdapter.toJson(writer, value_.isElectricVehicle)
    writer.name("licenseNumberWithSeparators")
    nullableStringAdapter.toJson(writer, value_.licenseNumberWithSeparators)
    writer.name("tolling")
    nullableAdditionalCarPropertyAdapter.toJson(writer, value_.tolling)
    writer.name("anpr")
    nullableAdditionalCarPropertyAdapter.toJson(writer, value_.anpr)
    writer.name("androidAutomotive")
    nullableAdditionalCarPropertyAdapter.toJson(writer, value_.automotive)
    writer.name("carpoolRental")
    nullableAdditionalCarPropertyAdapter.toJson(writer, value_.carpoolRent)
    writer.name("carpoolDepartmentOnInvoice")
    nullableStringAdapter.toJson(writer, value_.carpoolDepartmentOnInvoice)
    writer.name("isBlacklisted")
    nullableBooleanAdapter.toJson(writer, value_.isBlacklisted)
    // The property isDefault goes out under favorite, matching the name fromJson reads at index
    // 14.
    writer.name("favorite")
    nullableBooleanAdapter.toJson(writer, value_.isDefault)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Car)"
}
