package unnamed

/**
 * Signs the user out: clears what the session stored (LogoutHandler).
 */
interface LogoutListener {
    fun logout()
}
