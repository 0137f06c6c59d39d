/*
 * Iterator entry whose setValue stores the new value locally and also writes it into the map
 * builder, unless the key has left the builder. If iteration is still under way, it reads the key
 * at the iterator's current path node and passes it to modify after put. Afterwards it copies the
 * builder's modCount into the iterator.
 */
package unnamed

internal class MutableMapEntry<K, V>
constructor(private val parentIterator: MapBuilderIterator<K, V>, key: K, value: V) :
    ReadOnlyMapEntry2<K, V>(key, value), MutableMap.MutableEntry<K, V> {

    override var value = value
        private set

    override fun setValue(newValue: V): V {
        val oldValue = value
        value = newValue
        with(parentIterator.base) {
            if (!builder.containsKey(key)) return oldValue
            if (hasNext) {
                if (!hasNext) throw NoSuchElementException()
                val currentNode = path[pathLastIndex]
                @Suppress("UNCHECKED_CAST")
                val lastIteratedKey = currentNode.buffer[currentNode.index] as K
                builder.put(key, newValue)
                modify(lastIteratedKey.hashCode(), builder.root, lastIteratedKey as K, 0, 0, false)
            } else {
                builder[key] = newValue
            }
            modCount = builder.modCount
            return oldValue
        }
    }

}
