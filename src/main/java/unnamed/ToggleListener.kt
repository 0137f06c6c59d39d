/*
 * Declares a single callback that turns something on or off.
 */
package unnamed

public interface ToggleListener {
    public fun setEnabled(enabled: Boolean)
}
