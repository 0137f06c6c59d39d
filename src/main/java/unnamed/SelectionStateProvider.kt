/*
 * Declares two Boolean queries, hasSelection and isEditable, with no default behaviour of its own.
 */
package unnamed

public interface SelectionStateProvider {
    public fun hasSelection(): Boolean
    public fun isEditable(): Boolean
}
