/*
 * A suspending lookup of a string by key and optional original parameter, which may return null.
 */
package unnamed

interface RemoteStringFetcher {
    suspend fun fetchValue(key: String, originalParam: String?): String?
}
