package unnamed

/**
 * Navigation of the active sessions list: its routes, opening the list and closing the whole flow.
 */
interface ActiveSessionsContentProvider {
    fun getState(): SessionsNavRoutes

    fun dismissEntireFlow()

    fun navigateToSessionsRoute(enabled: Boolean)
}
