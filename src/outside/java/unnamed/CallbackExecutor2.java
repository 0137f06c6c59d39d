/*
 * Calls callable on whichever thread invokes run(), then posts the result through handler so the
 * consumer receives it on the handler's thread. callable, consumer and handler have no constructor
 * and must all be assigned before run().
 */
package unnamed;

import android.os.Handler;

public final class CallbackExecutor2<T> implements Runnable {
    public ResultCallable callable;
    public ResultConsumer2 consumer;
    public Handler handler;

    @Override
    public final void run() {
        Object result = null;
        try {
            result = callable.call();
        } catch (Exception e) {
            // A failed call is delivered as a null result.
        }
        ResultConsumer2 consumer = this.consumer;
        // The result is still posted when it is null, including after a failed call.
        handler.post(new ConsumerResultRunnable(consumer, result));
    }
}
