/*
 * Contract for anything that exposes a NavigationEventDispatcher.
 */
package unnamed

public interface NavigationEventDispatcherOwner {
    public val navigationEventDispatcher: NavigationEventDispatcher
}
