/*
 * Turns a ValueMapper2 for any PackedCursor type into a matching VectorizedSpec.
 */
package unnamed

interface ValueMapper<T> {
    fun <V: PackedCursor> map(tableType: ValueMapper2<T, V>): VectorizedSpec<V>
}
