package unnamed

/**
 * The app's key-value storage, which also keeps the email typed on the welcome screen for the
 * email entry screen that follows.
 */
interface LocalStorage : KeyValueStore2 {
    fun setEmail(email: String)
}
