/*
 * Yields values by reading array[index + 1] and then stepping two slots, so index 0 returns
 * array[1].
 */
package unnamed

public class MapValueIterator<K, V> : MapEntrySlot<K, V, V>() {
    public override fun next(): V = array[(index.also { index += 2 }) + 1] as V
}
