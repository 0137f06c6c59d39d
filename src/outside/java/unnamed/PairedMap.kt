/*
 * A KeyedArrayMap whose second and third type arguments are both V.
 */
package unnamed

class PairedMap<K, V> : KeyedArrayMap<K, V, V> {

    constructor(key: KeyedMapKey, slots: Array<MapEntrySlot>?) : super(key, slots)
}
