/*
 * Callbacks for a subscription handle, a single value, plain completion or an error.
 */
package unnamed;

public interface MaybeObserver<T> {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Disposable disposable);

    void onSuccess(T t);
}
