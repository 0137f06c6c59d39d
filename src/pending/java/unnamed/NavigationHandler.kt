package unnamed

/**
 * Navigates using the supplied route builder and callback.
 */
interface NavigationHandler {
    fun navigate(nav: RouteGraphBuilder, callback: NavigationCallback)

    /**
     * Variant whose callback carries no arguments.
     */
    public interface NoArgCallback :NavigationHandler {
        fun onNavigated()
    }
}
