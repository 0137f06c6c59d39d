package unnamed

/**
 * Event indicating a navigation trigger to the "Thank You" screen.
 *
 * This event signals that a navigation action to the "Thank You" screen is requested,
 * along with the source from which the navigation originated.
 *
 * @property navigationSource The source from which the navigation event was triggered.
 */
internal class ThankYouNavigationEvent(
    val navigationSource: String,
) : SelectionState2 {

    /**
     * Equality depends only on navigationSource.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThankYouNavigationEvent) return false
        if (navigationSource != other.navigationSource) return false
        return true
    }

    override fun hashCode(): Int {
        return navigationSource.hashCode()
    }

    override fun toString(): String {
        // The printed name differs from the class name; keep it if logs or tests match on it.
        return "OnNavigateToThankYouScreen(navigationSource=$navigationSource)"
    }
}
