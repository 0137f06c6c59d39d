/*
 * Callback contract with one method that receives a boolean enabled flag.
 */
package unnamed

public interface OnEnabledChangedListener {
    public fun onEnabledChanged(enabled: Boolean)
}
