/*
 * Abstract float storage read and written by index, resettable and copyable.
 */
package unnamed

abstract class PackedCursor {
    abstract fun size(): Int
    abstract fun getValueAt(i: Int): Float
    abstract fun set(f: Float, i: Int)
    abstract fun reset()
    abstract fun copy(): PackedCursor
}
