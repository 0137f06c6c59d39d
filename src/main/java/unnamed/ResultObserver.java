/*
 * Generic callback with three entry points: a Disposable, a T result, a Throwable.
 */
package unnamed;

public interface ResultObserver<T> {
	void onSubscribe(Disposable d);

	void onSuccess(T value);

	void onError(Throwable error);
}
