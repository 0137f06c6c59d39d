/*
 * Decodes the payload segment of a JWT into plain Kotlin maps and lists. decodePayload
 * base64url-decodes the second dot-separated segment, parses it as a JSON object and hands it to
 * toMap. toMap and toList call each other to convert nested objects and arrays. The object also
 * holds two unrelated Compose helpers that clip a modifier's content.
 */
package unnamed

import android.text.TextUtils
import android.util.Base64
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.collection.ArrayMap
import com.google.android.gms.common.internal.Preconditions
import java.io.UnsupportedEncodingException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal object JwtJsonUtils {

    /**
     * Clips the content to [shape].
     */
    @JvmStatic
    fun applyShape(modifier: Modifier, shape: Shape): Modifier =
        modifier.graphicsLayer(shape = shape, clip = true)

    /**
     * Clips the content to its bounds.
     */
    @JvmStatic
    fun withoutShape(modifier: Modifier): Modifier =
        modifier.graphicsLayer(clip = true)

    /**
     * Decodes the payload part of a JWT into a map.
     */
    @JvmStatic
    fun decodePayload(idToken: String): Map<String, Any?> {
        // An empty token throws here instead of producing an empty map.
        Preconditions.checkNotEmpty(idToken)

        val parts = idToken.split(".")
        // A token with no dot splits into one part, so there is no payload and the result is
        // empty.
        if (parts.size < 2) return emptyMap()

        val decodedPayload = try {
            // JWT segments are unpadded base64url, so these flags must match that alphabet; the
            // bytes are read as UTF-8.
            String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING), Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            e.toString()
            return emptyMap()
        }

        if (TextUtils.isEmpty(decodedPayload)) {
            return emptyMap()
        }

        // Malformed JSON, or a payload that is not a JSON object, gives an empty map rather than
        // an exception.
        return try {
            val json = JSONObject(decodedPayload)
            if (json == JSONObject.NULL) null else toMap(json)
        } catch (ex: Exception) {
            ex.toString()
            emptyMap()
        } ?: emptyMap()
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toList(array: JSONArray): ArrayList<Any?> {
        return ArrayList<Any?>().apply {
            for (i in 0 until array.length()) {
                // Nested arrays become lists and nested objects become maps; any other element is
                // added unchanged.
                add((array[i] as? JSONArray)?.let { toList(it) }
                    ?: (array[i] as? JSONObject)?.let { toMap(it) }
                    ?: array[i])
            }
        }
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun toMap(obj: JSONObject): ArrayMap<String, Any?> {
        return ArrayMap<String, Any?>().apply {
            for (key in obj.keys()) {
                put(
                    key, when (val value = obj[key]) {
                        is JSONArray -> toList(value)
                        is JSONObject -> toMap(value)
                        // JSON null becomes Kotlin null, so the key stays present with a null
                        // value.
                        JSONObject.NULL -> null
                        else -> value
                    }
                )
            }
        }
    }

}
