/*
 * Declares a callback for values of type T, plus error and completion signals.
 */
package unnamed;

public interface ResultObserver2<T> {
    void onComplete();

    void onError(Throwable th);

    void onNext(T t);
}
