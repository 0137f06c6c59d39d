/*
 * Holds an analytics event with a fixed name and no properties, a composable that gets the
 * navigation-results dispatcher from a Hilt view model, and a recursive converter from org.json
 * values to native ones.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.navigation.results.impl.NavResultsDispatcherImpl
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CorporateProductModalClosedEvent : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
    override val name: String
        get() = "corporate-product-package-alternative-modal-closed"
}

@Composable
fun navResultsDispatcher(): NavResultsDispatcherImpl =
    hiltViewModel<NavResultsDispatcherWrapper>().dispatcher

// Converts JSON values into plain maps, lists and primitives.
@Throws(JSONException::class)
fun toNativeValue(value: Any?): Any? {
    // JSONObject.NULL, the org.json null marker, maps to Kotlin null just like a real null.
    if (value == null || value === JSONObject.NULL) {
        return null
    }
    if (value is Boolean || value is String || value is Int || value is Long || value is Double) {
        return value
    }
    if (value is Float) {
        return value
    }
    if (value is Number) {
        return value
    }
    if (value is JSONObject) {
        val map = HashMap<String, Any?>()
        val iterator = value.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Recursion converts nested objects and arrays at any depth, and the HashMap keeps no
            // key order.
            map[key] = toNativeValue(value.get(key))
        }
        return map
    }
    if (value !is JSONArray) {
        // Any other type, such as an unknown object, is rejected with JSONException.
        throw JSONException("Unsupported JSON type encountered: " + value.javaClass.simpleName)
    }
    // The list is presized to the array length and keeps the array's order.
    val list = ArrayList<Any?>(value.length())
    for (i in 0 until value.length()) {
        list.add(toNativeValue(value.get(i)))
    }
    return list
}
