/*
 * Map whose operations all forward to the map returned by delegate(). It calls delegate() again in
 * each method, so subclasses choose the backing map. clear, put, putAll, remove and values are
 * final and always reach the delegate; the other reads and views can be overridden.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public abstract class DelegatingMap<K, V> extends MapBase implements Map<K, V> {
    /**
     * Called on each operation; a null result makes every method throw NullPointerException.
     */
    public abstract Map<K, V> delegate();

    @Override
    public final void clear() {
        delegate().clear();
    }

    @Override
    public boolean containsKey(Object key) {
        return delegate().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return delegate().containsValue(value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Returns the delegate's own view, so under the Map contract removals through it change
        // the backing map.
        return delegate().entrySet();
    }

    @Override
    public boolean equals(Object obj) {
        // The identity test makes a wrapper equal to itself first; otherwise equality follows the
        // delegate, so the wrapper equals any map with the same entries.
        return obj == this || delegate().equals(obj);
    }

    @Override
    public V get(Object key) {
        return delegate().get(key);
    }

    @Override
    public int hashCode() {
        // Matches the delegate's hash, so maps that are equal under the delegate's rules also
        // agree on hashCode.
        return delegate().hashCode();
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public Set<K> keySet() {
        return delegate().keySet();
    }

    @Override
    public final V put(K key, V value) {
        return delegate().put(key, value);
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        delegate().putAll(map);
    }

    @Override
    public final V remove(Object key) {
        return delegate().remove(key);
    }

    @Override
    public int size() {
        // Size comes straight from the delegate; this class keeps no count of its own.
        return delegate().size();
    }

    @Override
    public final Collection<V> values() {
        return delegate().values();
    }
}
