/*
 * Base for completable sources whose subscribe rejects a null observer and runs subclass logic in
 * subscribeActual. A NullPointerException passes through unchanged, while any other failure first
 * goes to RxErrorHandler.throwIfFatal and RxErrorRouter.handleUncaughtError.
 */
package unnamed;

public abstract class AbstractObservable implements CompletableSource {
    @Override
    public final void subscribe(CompletableObserver completableObserver) {
        Objects2.requireNonNull(completableObserver, "observer is null");
        try {
            subscribeActual(completableObserver);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            RxErrorHandler.throwIfFatal(th);
            RxErrorRouter.handleUncaughtError(th);
            // Wrapping the failure as the cause of an unchecked exception lets even a checked
            // throwable leave a method that declares none.
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    public abstract void subscribeActual(CompletableObserver completableObserver);
}
