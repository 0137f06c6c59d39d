/*
 * A key that resolves by calling the source's l with its index. Keys with equal indexes are equal
 * and hash alike.
 */
package unnamed

class IndexedValueKey(val index: Int) : ValueKey() {
    override fun resolve(source: androidx.compose.runtime.n): Any {
        return source.l(index);
    }

    override fun equals(other: Any?): Boolean {
        return other is IndexedValueKey && other.index == index;
    }

    override fun hashCode(): Int {
        return index * 31;
    }
}
