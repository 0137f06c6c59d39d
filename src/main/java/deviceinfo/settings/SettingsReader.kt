/*
 * Shared contract for the global, secure and system readers: one string looked up by key.
 */
package deviceinfo.settings

interface SettingsReader {
    fun getValue(key: String): String?
}
