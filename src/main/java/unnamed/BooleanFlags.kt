/*
 * Exposes two read-only flags, visibility and enabled state, for implementers to supply.
 */
package unnamed

public interface BooleanFlags {
    public val isVisible: Boolean

    public val isEnabled: Boolean
}
