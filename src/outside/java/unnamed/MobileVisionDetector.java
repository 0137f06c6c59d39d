/*
 * Detector base that holds a reference-counted model. Construction takes a reference and schedules
 * a load on the given executor, tied to this object's cancellation token, with failures sent to a
 * shared listener. close, also triggered by the lifecycle's ON_DESTROY, runs at most once, cancels
 * that token and queues a callback for the model on the same executor.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class MobileVisionDetector<DetectionResultT> implements Closeable, LifecycleComponent {

    public static final TagLogger logger = new TagLogger("MobileVisionBase", "");

    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final ModelResource model;
    public final CancellationSource taskQueue;
    public final Executor executor;

    public MobileVisionDetector(@NonNull DetectorResource detector, @NonNull Executor executor) {
        this.model = detector;
        CancellationSource source = new CancellationSource();
        this.taskQueue = source;
        this.executor = executor;

        // The reference is taken before any work is queued; close requires the count to still be
        // positive.
        detector.refCount.incrementAndGet();
        detector.runTask(executor, LoadCallable.INSTANCE, source.token).addOnFailureListener(ModelPreloadErrorListener.instance);
    }

    @Override
    @androidx.lifecycle.OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void close() {
        // Ensures the below should only run once.
        if (this.closed.getAndSet(true)) {
            return;
        }
        this.taskQueue.cancel();
        ModelResourceBase model = this.model;
        Executor executor = this.executor;
        Preconditions2.checkState(model.refCount.get() > 0);
        PaymentTaskSource task = new PaymentTaskSource<>();
        com.google.mlkit.common.sdkinternal.b callback = new com.google.mlkit.common.sdkinternal.b(model, task);
        model.executorQueue.submit(callback, executor);
    }
}
