/*
 * Converts AllowedTimeNetworkClientRequest to and from a JSON object by hand, using one cached
 * Moshi adapter per value type. fromJson matches each key against the options table and stores
 * values in local nullables. It builds the object only after the closing brace, so each required
 * field is checked twice: once when its value is an explicit null, and once when its key never
 * appeared. toJson writes the fields in declaration order and sends the long and boolean values
 * through helper writers. Only startDate accepts null in either direction.
 */
package net.quarotro.android.allowedtimerepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import unnamed.JsonLongWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper
import unnamed.JsonBooleanWriter

class AllowedTimeNetworkClientRequestJsonAdapter(moshi: Moshi): JsonAdapter<AllowedTimeNetworkClientRequest>() {
   /**
    * The index of each name here is the case number in fromJson's when, so reordering names
    * without renumbering the cases would put values into the wrong fields.
    */
   private val options = JsonReader.Options.of("parkingUserId", "parkingType", "carCountryCode", "carLicenseNumber", "asTimestamp", "startDate")

   /**
    * Adapters are looked up once per adapter instance and reused by every call; primitive classes
    * serve the required long and boolean, and the boxed Long class serves the nullable startDate.
    */
   private val longAdapter = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "parkingUserId")
   /**
    * One string adapter is shared by all three string fields.
    */
   private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "parkingType")
   private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "asTimestamp")
   private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "startDate")

   override fun fromJson(reader: JsonReader): AllowedTimeNetworkClientRequest {
      reader.beginObject()

      // Locals start null so that after the loop a null means the key was absent; a repeated key
      // simply overwrites the earlier value.
      var parkingUserId: Long? = null
      var parkingType: String? = null
      var carCountryCode: String? = null
      var carLicenseNumber: String? = null
      var asTimestamp: Boolean? = null
      var startDate: Long? = null

      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               parkingUserId = longAdapter.fromJson(reader)
               // A key present with an explicit JSON null fails here, naming the field, before any
               // later keys are read.
               if (parkingUserId == null) {
                  throw Util.unexpectedNull("parkingUserId", "parkingUserId", reader)
               }
            }
            1 -> {
               parkingType = stringAdapter.fromJson(reader)
               if (parkingType == null) {
                  throw Util.unexpectedNull("parkingType", "parkingType", reader)
               }
            }
            2 -> {
               carCountryCode = stringAdapter.fromJson(reader)
               if (carCountryCode == null) {
                  throw Util.unexpectedNull("carCountryCode", "carCountryCode", reader)
               }
            }
            3 -> {
               carLicenseNumber = stringAdapter.fromJson(reader)
               if (carLicenseNumber == null) {
                  throw Util.unexpectedNull("carLicenseNumber", "carLicenseNumber", reader)
               }
            }
            4 -> {
               asTimestamp = booleanAdapter.fromJson(reader)
               if (asTimestamp == null) {
                  throw Util.unexpectedNull("asTimestamp", "asTimestamp", reader)
               }
            }
            // startDate treats null and absence alike; both leave it null.
            5 -> startDate = nullableLongAdapter.fromJson(reader)
         }
      }

      reader.endObject()

      // Checked after endObject, so the object is fully consumed first; the first missing key in
      // this order is the one reported, e.g. an object lacking both parkingType and asTimestamp
      // reports parkingType.
      if (parkingUserId == null) {
         throw Util.missingProperty("parkingUserId", "parkingUserId", reader)
      }
      if (parkingType == null) {
         throw Util.missingProperty("parkingType", "parkingType", reader)
      }
      if (carCountryCode == null) {
         throw Util.missingProperty("carCountryCode", "carCountryCode", reader)
      }
      if (carLicenseNumber == null) {
         throw Util.missingProperty("carLicenseNumber", "carLicenseNumber", reader)
      }
      if (asTimestamp == null) {
         throw Util.missingProperty("asTimestamp", "asTimestamp", reader)
      }

      return AllowedTimeNetworkClientRequest(
         parkingUserId = parkingUserId,
         parkingType = parkingType,
         carCountryCode = carCountryCode,
         carLicenseNumber = carLicenseNumber,
         asTimestamp = asTimestamp,
         startDate = startDate
      )
   }

   override fun toJson(writer: JsonWriter, value: AllowedTimeNetworkClientRequest?) {
      // Null input is refused rather than written as JSON null; callers that need null output must
      // wrap the adapter with nullSafe().
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()

      writer.name("parkingUserId")
      // The long helper is given the next field's name, parkingType, in place of a separate
      // writer.name call before the parkingType value.
      JsonLongWriter.writeLongField(value.parkingUserId, longAdapter, writer, "parkingType")
      stringAdapter.toJson(writer, value.parkingType)

      writer.name("carCountryCode")
      stringAdapter.toJson(writer, value.carCountryCode)

      writer.name("carLicenseNumber")
      stringAdapter.toJson(writer, value.carLicenseNumber)

      writer.name("asTimestamp")
      // As with the long helper, the following key, startDate, is handed to the boolean helper
      // rather than written with writer.name.
      JsonBooleanWriter.writeBooleanJson(value.asTimestamp, booleanAdapter, writer, "startDate")
      nullableLongAdapter.toJson(writer, value.startDate)

      writer.endObject()
   }

   override fun toString(): String {
      // Fixed label for debugging output, independent of the moshi instance.
      return ListContainsTrueMapper.concatWithCapacity(53, "GeneratedJsonAdapter(AllowedTimeNetworkClientRequest)")
   }
}
