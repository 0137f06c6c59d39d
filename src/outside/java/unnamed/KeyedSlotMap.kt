/*
 * Passes the descriptor and map-entry slots unchanged to CompositeDescriptor, using K as its third
 * type argument.
 */
package unnamed

class KeyedSlotMap<K : Any, out V : Any>(
	descriptor: Descriptor,
	slots: Array<MapEntrySlot<K, V>>,
) : CompositeDescriptor<K, V, K>(descriptor, slots)
