/*
 * Declares ChannelState, a read-only Map type that adds no members.
 */
package unnamed

interface ChannelState<K, V> : Map<K, V>
