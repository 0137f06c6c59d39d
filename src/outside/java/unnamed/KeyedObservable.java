/*
 * An observable base that carries a key, fixed at construction, for subclasses and callers to
 * read.
 */
package unnamed;

public abstract class KeyedObservable<K, T> extends RxObservable<T> {
    public final K key;

    public KeyedObservable(K k) {
        this.key = k;
    }
}
