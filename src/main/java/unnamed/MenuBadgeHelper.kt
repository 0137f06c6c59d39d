package unnamed

/**
 * Keeps the badge of the menu button up to date; the home map asks for a refresh each time it
 * comes back to the foreground.
 */
interface MenuBadgeHelper {
    fun updateBadgeState()
}
