package unnamed

import kotlinx.serialization.json.Json

/**
 * Turns a result key into the string a route argument carries.
 */
object ResultKeyFactory {
    /** The key's JSON form; the destination decodes it with the same serializer. */
    fun encode(key: ResultKey): String = Json.encodeToString(ResultKey.serializer(), key)
}
