/*
 * Converts between JSON arrays and string lists, and null input gives null output.
 */
package unnamed

import org.json.JSONArray
import java.util.Collections
import kotlin.jvm.JvmStatic

object JsonArrayConverter {
    @JvmStatic
    fun toStringList(jsonArray: JSONArray?): List<String>? {
        if (jsonArray == null) return null
        return jsonArray.let { array ->
            val size: Int = array.length()
            ArrayList<String>().apply {
                for (i in 0 until size) {
                    // Entries for which optString yields null are skipped, and the others are
                    // added in order.
                    array.optString(i, null)?.let { add(it) }
                }
            }
        }.let { list -> Collections.unmodifiableList(list) }
    }

    @JvmStatic
    fun toJsonArray(list: List<String>?): JSONArray? {
        if (list == null) return null
        return JSONArray().apply {
            for (value in list) {
                // Null or empty strings are dropped, so ["a", ""] becomes ["a"].
                if (!value.isNullOrEmpty()) put(value)
            }
        }
    }
}
