/*
 * Converts HistoryResponse objects to and from JSON objects keyed parkingUserId, list and page.
 * fromJson reads the keys in any order, clears one mask bit per field and skips unknown keys. If
 * every key was present it calls the constructor directly; otherwise it uses a reflective
 * constructor cached in constructorRef, so the defaults declared on HistoryResponse apply. One
 * Long adapter serves both parkingUserID and page when reading and when writing.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryResponse>() {
   /**
    * The index of each name is the branch number used in fromJson.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("parkingUserId", "list", "page")

   private val parkingUserIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
      emptySet<Annotation>(), "parkingUserID")

   private val listAdapter: JsonAdapter<List<History>> = moshi.adapter<List<History>>(Types.newParameterizedType(List::class.java, History::class.java),
      emptySet<Annotation>(), "list")

   @Volatile
   private var constructorRef: Constructor<HistoryResponse>? = null

   /**
    * The capacity of 37 is the length of "GeneratedJsonAdapter(HistoryResponse)".
    */
   override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("HistoryResponse").append(')')
   }

   override fun fromJson(reader: JsonReader): HistoryResponse {
      var parkingUserID: Long = 0L
      reader.beginObject()
      // This start value only matters if the page key is read. Otherwise construction takes the
      // mask path.
      var page: Long = parkingUserID
      var list: List<History>? = null
      // Bit n is cleared once field n has been read; unread fields take their defaults
      var mask = -1
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            0 -> {
               parkingUserID = parkingUserIdAdapter.fromJson(reader) ?:
                       throw Util.unexpectedNull("parkingUserID", "parkingUserId", reader)
               mask = mask and 1.inv()
            }
            1 -> {
               list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
               mask = mask and 2.inv()
            }
            2 -> {
               // Unlike nextPageKey in HistoryPaged, page is a primitive Long, so an explicit JSON
               // null throws here.
               page = parkingUserIdAdapter.fromJson(reader)?: throw Util.unexpectedNull("page", "page", reader)
               mask = mask and 4.inv()
            }
            -1 -> {
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // If all three keys were read, the mask is -8. The cast holds because the list branch never
      // stores null.
      return if (mask == -8) {
         HistoryResponse(parkingUserID, list as List<History>, page)
      } else {
         // Example: {"list": []} gives mask -3, so this path builds the object with parkingUserID
         // -1 and page 0 from the declared defaults.
         val localConstructor = constructorRef
         (localConstructor ?: HistoryResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            List::class.java, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
            .newInstance(parkingUserID, list, page,
            mask, null)
      }
   }

   override fun toJson(writer: JsonWriter, value_: HistoryResponse?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("parkingUserId")
      parkingUserIdAdapter.toJson(writer, value_.parkingUserID)
      writer.name("list")
      listAdapter.toJson(writer, value_.list)
      writer.name("page")
      // page goes through the same Long adapter as parkingUserID.
      parkingUserIdAdapter.toJson(writer, value_.page)
      writer.endObject()
   }
}
