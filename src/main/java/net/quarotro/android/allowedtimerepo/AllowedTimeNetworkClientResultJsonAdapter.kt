/*
 * Reads and writes AllowedTimeNetworkClientResult under the server's JSON names, mapping the four
 * keys onto the renamed properties. Because all four values are nullable, neither direction checks
 * for required fields. A missing key, an explicit null or an unknown key never fails the parse, so
 * a result may hold only nulls. A single boxed Long adapter is shared by every field.
 */
package net.quarotro.android.allowedtimerepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import unnamed.ListContainsTrueMapper

class AllowedTimeNetworkClientResultJsonAdapter(moshi: Moshi): JsonAdapter<AllowedTimeNetworkClientResult>() {
   /**
    * Option indexes 0 to 3 must stay in step with the when cases; the JSON names differ from the
    * property names, e.g. minAllowedParkingTimeInMinutes fills minDurationInMinutes.
    */
   private val options = JsonReader.Options.of("minAllowedParkingTimeInMinutes", "maxAllowedParkingTimeInMinutes", "minAllowedParkingTimeAsTimestamp", "maxAllowedParkingTimeAsTimestamp")

   private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "minDurationInMinutes")

   override fun fromJson(reader: JsonReader): AllowedTimeNetworkClientResult {
      reader.beginObject()

      var minDurationInMinutes: Long? = null
      var maxDurationInMinutes: Long? = null
      var minTime: Long? = null
      var maxTime: Long? = null

      // Absent keys stay null and repeated keys keep their last value.
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
            0 -> minDurationInMinutes = longAdapter.fromJson(reader)
            1 -> maxDurationInMinutes = longAdapter.fromJson(reader)
            2 -> minTime = longAdapter.fromJson(reader)
            3 -> maxTime = longAdapter.fromJson(reader)
         }
      }

      reader.endObject()

      return AllowedTimeNetworkClientResult(
         minDurationInMinutes = minDurationInMinutes,
         maxDurationInMinutes = maxDurationInMinutes,
         minTime = minTime,
         maxTime = maxTime
      )
   }

   override fun toJson(writer: JsonWriter, value: AllowedTimeNetworkClientResult?) {
      // Same refusal of null input as the request adapter; nullSafe() is needed to emit JSON null.
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()

      // Output uses the JSON names, not the property names, so it parses back through fromJson.
      writer.name("minAllowedParkingTimeInMinutes")
      longAdapter.toJson(writer, value.minDurationInMinutes)

      writer.name("maxAllowedParkingTimeInMinutes")
      longAdapter.toJson(writer, value.maxDurationInMinutes)

      writer.name("minAllowedParkingTimeAsTimestamp")
      longAdapter.toJson(writer, value.minTime)

      writer.name("maxAllowedParkingTimeAsTimestamp")
      longAdapter.toJson(writer, value.maxTime)

      writer.endObject()
   }

   override fun toString(): String {
      return ListContainsTrueMapper.concatWithCapacity(52, "GeneratedJsonAdapter(AllowedTimeNetworkClientResult)")
   }
}
