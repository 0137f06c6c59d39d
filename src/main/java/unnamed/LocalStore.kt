/*
 * A store that saves text items one at a time and clears them all at once.
 */
package unnamed

interface LocalStore {
    fun saveItem(text: String)
    fun deleteAll()
}
