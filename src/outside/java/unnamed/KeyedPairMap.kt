/*
 * Adds no behaviour: its one constructor passes the holder and entries straight to EntryArrayBase.
 */
package unnamed

class KeyedPairMap<K, V> :
    EntryArrayBase<K, V, K> {
    constructor(holder: SerializerHolder, entries: Array<EntrySerializer>) : super(holder, entries)
}
