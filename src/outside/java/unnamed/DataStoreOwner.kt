/*
 * Exposes one PreferenceStore from any implementing type.
 */
package unnamed

interface DataStoreOwner {
    val dataStore: PreferenceStore
}
