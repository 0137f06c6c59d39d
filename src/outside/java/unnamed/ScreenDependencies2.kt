/*
 * Supplies a screen's navigator and its route arguments as a RoutePlanner.
 */
package unnamed

interface ScreenDependencies2 {
    fun getNavigator(): ScreenNavigator

    fun getArguments(): RoutePlanner
}
