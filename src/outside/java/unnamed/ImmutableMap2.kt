/*
 * Immutable map type with a mutable Builder whose build produces an ImmutableMap2.
 */
package unnamed

public interface ImmutableMap2<K, V> : ChannelState<K, V> {
    public interface Builder<K, V> : MutableMap<K, V> {
        public fun build(): ImmutableMap2<K, V>
    }
}
