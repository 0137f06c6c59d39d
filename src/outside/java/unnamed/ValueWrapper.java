/*
 * Future helpers: blocking reads that survive interruption, wrapping a finished value, and wiring
 * a ListenableFuture's outcome into a CallbackToFutureAdapter completer or into a transform.
 * addCallback registers a CallbackRunnable on the source future. When that runnable runs, getDone
 * reads the settled result and routes the value or the failure to the callback. wrapAsFuture
 * returns done futures as they are and adapts the rest into a new future.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import com.google.common.util.concurrent.ListenableFuture;

public final class ValueWrapper {
    /**
     * Precondition: the future must already be done, checked through RxChecks.checkState with the
     * future in the message. The read that follows therefore does not block.
     */
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        boolean done = future.isDone();
        RxChecks.checkState("Future was expected to be done, " + future, done);
        return ValueWrapper.getUninterruptibly(future);
    }

    /**
     * Retries get after each InterruptedException and remembers it. The finally block restores the
     * interrupt flag, so the caller still sees the interrupt whether get returns or throws
     * ExecutionException.
     */
    public static <V> V getUninterruptibly(Future<V> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            Object v;
            while (true) {
                try {
                    v = future.get();
                    break;
                }
                catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            return (V)v;
        }
        finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Null maps to the shared Success.NULL instance; any other value gets a new Success.
     */
    public static ImmediateFuture.Success immediateResult(Object object) {
        if (object == null) {
            return ImmediateFuture.Success.NULL;
        }
        return new ImmediateFuture.Success<>(object);
    }

    /**
     * getClass throws for a null future. A done future is returned unchanged; otherwise a
     * NonCancellationPropagatingResolver adapts it into a new future.
     */
    public static <V> ListenableFuture<V> wrapAsFuture(final ListenableFuture<V> listenableFuture) {
        listenableFuture.getClass();
        if (listenableFuture.isDone()) {
            return listenableFuture;
        }
        return CallbackToFutureAdapter.getFuture(new NonCancellationPropagatingResolver(listenableFuture));
    }

    /**
     * Runs a CompleterListener on serviceContext once the future completes. With propagateCancel,
     * it also registers a CancellationForwarder for the source as the completer's cancellation
     * listener.
     */
    public static void addCallbackInternal(final boolean propagateCancel, final ListenableFuture listenableFuture, final CallbackToFutureAdapter.Completer completer, final ServiceContext serviceContext) {
        // These getClass calls act as null checks and throw before any listener is added.
        listenableFuture.getClass();
        completer.getClass();
        serviceContext.getClass();
        final CompleterListener listener = new CompleterListener(completer);
        listenableFuture.addListener(new CallbackRunnable<>(listenableFuture, listener), serviceContext);
        if (propagateCancel) {
            completer.addCancellationListener(new CancellationForwarder(listenableFuture), ContextProvider.getDefault());
        }
    }

    public static <V> void addCallback(final ListenableFuture<V> listenableFuture, final CallbackToFutureAdapter.Completer<V> completer) {
        // Always propagates cancellation and delivers on the default context.
        addCallbackInternal(true, listenableFuture, completer, ContextProvider.getDefault());
    }

    /**
     * Creates the TransformFuture, registers it as a listener on the source with the given
     * executor, and returns it at once.
     */
    public static TransformFuture transform(final ListenableFuture listenableFuture, final AsyncFunction listenableTransformTask, final Executor service) {
        final TransformFuture impl = new TransformFuture<>(listenableTransformTask, listenableFuture);
        listenableFuture.addListener(impl, service);
        return impl;
    }

    /**
     * Runnable registered on the source future, so the future is done by the time it runs.
     */
    public static final class CallbackRunnable<V> implements Runnable
    {
        public final FutureCallback<? super V> callback;
        public final Future<V> future;

        public CallbackRunnable(final ListenableFuture<V> future, final FutureCallback<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public final void run() {
            final FutureCallback<? super V> callback = this.callback;
            final Object value;
            try {
                value = ValueWrapper.getDone(this.future);
            }
            catch (ExecutionException ex) {
                // Unwraps the ExecutionException to its cause when there is one, so the callback
                // sees the original failure; without a cause, the wrapper itself is reported.
                final Throwable cause = ex.getCause();
                if (cause == null) {
                    callback.onFailure(ex);
                    return;
                }
                callback.onFailure(cause);
                return;
            }
            catch (RuntimeException | Error t) {
                callback.onFailure(t);
                return;
            }
            // onSuccess runs outside the try, so an exception from the callback itself is not
            // reported back through onFailure.
            callback.onSuccess((V)value);
        }

        @Override
        public final String toString() {
            // Builds a debug string from the class name, a comma and the callback.
            final String simpleName = CallbackRunnable.class.getSimpleName();
            final FutureCallback<? super V> callback = this.callback;
            final StringBuilder sb = new StringBuilder(simpleName.length() + 1);
            sb.append(simpleName);
            sb.append(",");
            sb.append(callback);
            return sb.toString();
        }
    }
}
