/*
 * Reads stored preferences by key and registers change listeners.
 */
package unnamed

interface PreferenceStore {
    fun getStringList(key: String): List<String>
    fun getFlag(key: String): Boolean
    fun registerListener(listener: PreferenceStoreListener)
    fun contains(key: String): Boolean
}
