/*
 * Makes isSelectable return false unless an implementation overrides it.
 */
package unnamed

public interface SelectableItem3<V : PackedCursor> : VectorizedSpec<V> {
    override fun isSelectable(): Boolean {
        return false
    }
}
