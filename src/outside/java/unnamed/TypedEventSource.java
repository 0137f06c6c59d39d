/*
 * Marker interface that joins EventSource<T> and Disposable without adding any methods.
 */
package unnamed;

public interface TypedEventSource<T> extends EventSource<T>, Disposable {
}
