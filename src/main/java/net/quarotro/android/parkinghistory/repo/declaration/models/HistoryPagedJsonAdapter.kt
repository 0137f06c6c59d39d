/*
 * Converts HistoryPaged objects to and from JSON objects whose keys parkingUserId, list and page
 * map to parkingUserID, histories and nextPageKey. fromJson matches each key to an index in
 * options, hands its value to that field's adapter, and clears a bit in a mask for each field
 * read. Once the object is closed, the mask decides between the plain constructor and a reflective
 * one that is found once and cached in constructorRef. toJson always writes the three keys in the
 * same fixed order.
 */
package net.quarotro.android.parkinghistory.repo.declaration.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryPagedJsonAdapter(moshi: Moshi) : JsonAdapter<HistoryPaged>() {
   /**
    * The order of these names fixes the when branches in fromJson: 0 is parkingUserId, 1 is list
    * and 2 is page.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("parkingUserId", "list", "page")

   private val parkingUserIdAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!,
      emptySet<Annotation>(), "parkingUserID")

   private val listAdapter: JsonAdapter<List<HistoryItem>> =
      moshi.adapter<List<HistoryItem>>(Types.newParameterizedType(List::class.java, HistoryItem::class.java),
      emptySet<Annotation>(), "histories")

   /**
    * It uses the boxed Long type, so a JSON null is accepted and stored as a null nextPageKey
    * instead of throwing.
    */
   private val nextPageKeyAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet<Annotation>(), "nextPageKey")

   @Volatile
   private var constructorRef: Constructor<HistoryPaged>? = null

   /**
    * The capacity of 34 is the length of "GeneratedJsonAdapter(HistoryPaged)".
    */
   override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("HistoryPaged").append(')')
   }

   override fun fromJson(reader: JsonReader): HistoryPaged {
      var parkingUserID: Long = 0L
      reader.beginObject()
      var histories: List<HistoryItem>? = null
      var nextPageKey: Long? = null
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
               histories = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("histories", "list", reader)
               mask = mask and 2.inv()
            }
            2 -> {
               // An explicit null still clears bit 4, so a page key present with null gives null,
               // while only an absent key takes the mask path.
               nextPageKey = nextPageKeyAdapter.fromJson(reader)
               mask = mask and 4.inv()
            }
            -1 -> {
               // Unknown keys and their values are skipped. If a key repeats, its later value
               // overwrites the earlier one.
               reader.skipName()
               reader.skipValue()
            }
         }
      }
      reader.endObject()
      // The value -8 is -1 with bits 1, 2 and 4 cleared, so every key was read. The cast holds
      // because the list branch only finishes with a non-null value.
      return if (mask == -8) {
         HistoryPaged(parkingUserID, histories as List<HistoryItem>, nextPageKey)
      } else {
         // Example: JSON holding only list leaves mask at -3, so this constructor gets mask -3 and
         // a null marker argument. The lookup happens once, and later calls reuse constructorRef.
         val localConstructor = constructorRef
         (localConstructor ?: HistoryPaged::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            List::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it })
            .newInstance(parkingUserID, histories, nextPageKey,
               mask, null)
      }
   }

   override fun toJson(writer: JsonWriter, value_: HistoryPaged?) {
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("parkingUserId")
      parkingUserIdAdapter.toJson(writer, value_.parkingUserID)
      writer.name("list")
      listAdapter.toJson(writer, value_.histories)
      writer.name("page")
      nextPageKeyAdapter.toJson(writer, value_.nextPageKey)
      writer.endObject()
   }
}
