package unnamed

/**
 * Routes of the activity container graph. CONTAINER is the nested graph's own route; its
 * destinations (the history list at ActivityRoute, the account filter page) have their own.
 */
object ActivityRoutes {
    const val CONTAINER: String = "activityContainer"
}
