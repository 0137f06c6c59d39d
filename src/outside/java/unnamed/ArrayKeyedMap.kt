package unnamed

/**
 * [KeyedArrayMap] whose third type parameter is the key type itself.
 */
class ArrayKeyedMap<K : Any, V : Any>(
    descriptor: KeyedMapDescriptor,
    slots: Array<MapEntrySlot>,
) : KeyedArrayMap<K, V, K>(
    descriptor, slots,
)
