package unnamed

/**
 * The app's local key-value store as LocalStorage: every read and write goes to the store it
 * wraps, and setEmail keeps the email under "user.email" beside the "user.phone.*" values.
 */
class LocalStorageImpl(private val local: KeyValueStore2) : LocalStorage, KeyValueStore2 by local {
    override fun setEmail(email: String) {
        local.putString("user.email", email)
    }
}
