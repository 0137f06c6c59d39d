/*
 * A composite descriptor for Map.Entry values, built from a source descriptor and entry slots.
 */
package unnamed

internal class MapEntryDescriptor<K, V>(
    source: SerialDescriptor,
    entrySlots: Array<MapEntrySlot>,
) : CompositeDescriptor<K, V, Map.Entry<K, V>>(source, entrySlots)
