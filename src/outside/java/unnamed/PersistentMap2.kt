/*
 * Iterates a trie map builder's values through the shared builder iterator.
 */
package unnamed

class MapBuilderValuesIterator<K, V>(
    builder: TrieMapBuilder<K, V>,
    path: Array<TrieNodeIterator<K, V, V>>
) : TrieMapBuilderIterator<K, V, V>(builder, path)
