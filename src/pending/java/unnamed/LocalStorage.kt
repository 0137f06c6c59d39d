package unnamed

/**
 * Keeps the email typed on the welcome screen for the email entry screen that follows.
 */
interface LocalStorage {
    fun setEmail(email: String)
}
