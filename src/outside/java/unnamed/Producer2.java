/*
 * Generic factory interface whose single method returns an RxObservable of T.
 */
package unnamed;

public interface Producer2<T> {
    RxObservable<T> produce();
}
