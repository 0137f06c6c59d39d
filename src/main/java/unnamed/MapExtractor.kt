package unnamed

/**
 * Reads typed values out of a payment device's data map.
 */
object MapExtractor {
    /** The value under the key when it is a String; null when the map or the key is missing. */
    @JvmStatic
    fun getString(key: String, map: Map<String, Any>?): String? = map?.get(key) as? String
}
