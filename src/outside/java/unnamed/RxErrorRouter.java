/*
 * Holds static error hooks for RxJava 2 streams. callScheduler runs a Callable that must yield a
 * non-null Scheduler3 and rethrows any failure as whatever ExceptionHelper.d returns.
 * handleUncaughtError normalises an error and hands it to errorHandler, or else reports it to the
 * current thread.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.Callable;

public final class RxErrorRouter {
    /**
     * The field is volatile, so a handler set on one thread is seen by others. It is read once
     * into a local, so it can't change between the null check and the call.
     */
    public static volatile TrackListConsumer errorHandler;

    public static Scheduler3 callScheduler(Callable<Scheduler3> callable) {
        try {
            Scheduler3 scheduler = (Scheduler3)callable.call();
            Objects2.requireNonNull(scheduler, "Scheduler Callable result can't be null");
            return scheduler;
        } catch (Throwable e) {
            throw ExceptionHelper.d(e);
        }
    }

    public static void handleUncaughtError(Throwable t) {
        TrackListConsumer handler = errorHandler;
        Throwable error = t;
        if (t == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(t instanceof OnErrorNotImplementedException) && !(t instanceof MissingBackpressureException)
                && !(t instanceof IllegalStateException) && !(t instanceof NullPointerException)
                && !(t instanceof IllegalArgumentException) && !(t instanceof CompositeException)) {
            // Any other type, such as IOException, is wrapped with the original as its cause; the
            // six listed types pass through as they are.
            error = new UndeliverableException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + t, t);
        }

        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable handlerError) {
                handlerError.printStackTrace();
                Thread handlerThread = Thread.currentThread();
                handlerThread.getUncaughtExceptionHandler().uncaughtException(handlerThread, handlerError);
            }
        }

        error.printStackTrace();
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
