/*
 * Flowable operator whose subscribeActual lets a NullPointerException out unchanged. Any other
 * Throwable is first checked for fatality and sent to the error router, then rethrown as the cause
 * of a new NullPointerException.
 */
package unnamed;

public final class RethrowingFlowableOperator<R, T> extends FlowableOperator<T, R> {
    public RethrowingFlowableOperator(UpstreamSource upstreamSource) {
        super(upstreamSource);
    }

    @Override
    public final void subscribeActual(StreamObserver<? super R> observer) {
        try {
            throw null;
        } catch (NullPointerException e) {
            // Already the permitted type, so it passes through without being reported.
            throw e;
        } catch (Throwable th) {
            // Other errors are reported, then wrapped, since only a NullPointerException may be thrown here.
            RxErrorHandler.throwIfFatal(th);
            RxErrorRouter.handleUncaughtError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }
}
