/*
 * Base for a subscribable source whose subclasses supply subscribeActual2, while both entry points
 * go through subscribeSafely. subscribe builds a LambdaSubscriber from the two callbacks, uses
 * RequestMax as its onSubscribe step, subscribes it and returns it as the Disposable.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper$RequestMax;
import io.reactivex.internal.subscribers.LambdaSubscriber;

public abstract class SubscribableBase<T> implements ResultListener<T> {
    /**
     * Read once from the system property rx2.buffer-size, defaulting to 128 and raised to at least
     * 1, so a value of 0 or -5 gives 1.
     */
    public static final int DEFAULT_BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());

    @Override // ResultListener
    public final void accept(TypedCodec typedCodec) {
        subscribeSafely(typedCodec);
    }

    public abstract void subscribeActual2(TypedCodec typedCodec);

    public final Disposable subscribe(ThrowingConsumer<? super T> throwingConsumer, ThrowingConsumer<? super Throwable> throwingConsumer2) {
        FlowableInternalHelper$RequestMax requestMax = FlowableInternalHelper$RequestMax.INSTANCE;
        Objects2.requireNonNull(requestMax, "onSubscribe is null");
        LambdaSubscriber lambdaSubscriber = new LambdaSubscriber<>(throwingConsumer, throwingConsumer2, requestMax);
        subscribeSafely(lambdaSubscriber);
        return lambdaSubscriber;
    }

    public final void subscribeSafely(TypedCodec<? super T> typedCodec) {
        // A NullPointerException passes through unchanged. Other throwables go to throwIfFatal,
        // are reported to RxErrorRouter, and are then rethrown as the cause of a new
        // NullPointerException.
        try {
            subscribeActual2(typedCodec);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            RxErrorRouter.handleUncaughtError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
