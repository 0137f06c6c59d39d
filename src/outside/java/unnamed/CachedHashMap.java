/*
 * A map that caches its hash code. Each overridden mutator resets the cache to zero before
 * changing the contents, so the next hashCode call recomputes it from the parent.
 */
package unnamed;

public final class CachedHashMap<K, V> extends JsonMap<K, V> {
    public int cachedHash;

    @Override
    public final void clear() {
        // The reset comes first, so a later hashCode call never returns the hash of the old
        // contents.
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final void putAll(ArrayMapBase<? extends K, ? extends V> container) {
        this.cachedHash = 0;
        super.putAll(container);
    }

    @Override
    public final int hashCode() {
        // Zero means "not computed". A map whose real hash is zero is recomputed on every call but
        // still returns the correct value.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final V removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final V setValueAt(int i, V v) {
        this.cachedHash = 0;
        return super.setValueAt(i, v);
    }

    @Override
    public final V put(K k, V v) {
        this.cachedHash = 0;
        return super.put(k, v);
    }
}
