package unnamed

/**
 * Exposes the session state and accepts a token string.
 */
interface TokenProvider {
    val session : SessionState
    fun submitToken(value: String)
}
