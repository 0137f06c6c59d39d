/*
 * Contract for a source that accepts a ResultObserver of T, or of any supertype of T, through
 * subscribe.
 */
package unnamed;

public interface ObservableSource<T> {
    void subscribe(ResultObserver<? super T> resultObserver);
}
