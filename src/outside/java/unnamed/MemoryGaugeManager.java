/*
 * Collects heap usage readings on a schedule. startCollecting replaces any earlier periodic task
 * with a new MemoryReadingTask on a single-thread executor, so readings never run in parallel.
 * buildMetric turns the runtime's used memory and a timer value into an AndroidMemoryReading.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.google.firebase.perf.util.StorageUnit;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.AndroidMemoryReading;
import com.google.protobuf.GeneratedMessageLite;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class MemoryGaugeManager {
    public static final PerfLogger logger = PerfLogger.getInstance();
    public final ConcurrentLinkedQueue<AndroidMemoryReading> memoryMetrics;
    public final ScheduledExecutorService executor;
    public final Runtime runtime;
    public ScheduledFuture collectionTask;
    /**
     * Holds -1 until startCollecting first stores an interval.
     */
    public long collectionIntervalMs = -1;

    @SuppressLint({"ThreadPoolCreation"})
    public MemoryGaugeManager() {
        ScheduledExecutorService newSingleThreadScheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        Runtime runtime = Runtime.getRuntime();
        this.executor = newSingleThreadScheduledExecutor;
        this.memoryMetrics = new ConcurrentLinkedQueue<>();
        this.runtime = runtime;
    }

    public final synchronized void startCollecting(long intervalMs, Timer timer) {
        this.collectionIntervalMs = intervalMs;
        if (this.collectionTask != null) {
            // cancel(false) stops future runs of the old task without interrupting one already in
            // progress. Because the method is synchronized, two callers cannot both replace the
            // task at once.
            this.collectionTask.cancel(false);
        }
        try {
            // The task starts at once (delay 0) and repeats every intervalMs. If the executor
            // refuses it, a warning is logged and collectionTask keeps the old, cancelled task.
            this.collectionTask = this.executor.scheduleAtFixedRate(new MemoryReadingTask(this, timer), 0, intervalMs, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            PerfLogger perfLogger = logger;
            e.getMessage();
            perfLogger.warn();
        }
    }

    public final AndroidMemoryReading buildMetric(Timer timer) {
        if (timer == null) {
            return null;
        }
        long clientTimeUs = timer.a + timer.a();
        GeneratedMessageLite.Builder builder = AndroidMemoryReading.y();
        builder.k();
        AndroidMemoryReading.w((AndroidMemoryReading) builder.b_3, clientTimeUs);
        StorageUnit storageUnit = StorageUnit.BYTES;
        Runtime runtime = this.runtime;
        // Used memory is totalMemory minus freeMemory; for example, 64 MB total with 24 MB free
        // gives 40 MB. The result goes through StorageUnit.BYTES and is narrowed to int by
        // MathUtils.toIntSaturated.
        int usedMemory = MathUtils.toIntSaturated(storageUnit.a(runtime.totalMemory() - runtime.freeMemory()));
        builder.k();
        AndroidMemoryReading.x((AndroidMemoryReading) builder.b_3, usedMemory);
        return (AndroidMemoryReading) builder.i();
    }
}
