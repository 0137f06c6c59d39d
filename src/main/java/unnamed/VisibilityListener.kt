package unnamed

/**
 * Receives visibility changes.
 */
public interface VisibilityListener {

    /** Called when visibility changes. */
    public fun onVisibilityChanged(currentlyVisible: Boolean)
}
