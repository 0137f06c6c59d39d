/*
 * Composite descriptor whose last two type parameters are both V.
 */
package unnamed

internal class EntryMapImpl<K, V>(
    parent: Descriptor,
    mapEntrySlots: Array<MapEntrySlot>,
) : CompositeDescriptor<K, V, V>(parent, mapEntrySlots)
