package unnamed

/**
 * The app's side of the Braze SDK (BrazeManagerImpl): the current Braze user, custom events and
 * the number of unviewed content cards (the menu's messages dot).
 */
interface BrazeManager {
    fun countUnviewedContentCards(): Int

    fun logCustomEvent(eventName: String, properties: Map<String, Any>)

    fun getCurrentUserId(): String?

    suspend fun changeUser(newUserId: String)
}
