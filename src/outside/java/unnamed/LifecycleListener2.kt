/*
 * Listener contract: onStart2 defaults to doing nothing, and onEvent receives a DrawContext.
 */
package unnamed

public interface LifecycleListener2 : ModifierNodeProvider {

    public fun onStart2() {}

    public fun onEvent(event: DrawContext)
}
