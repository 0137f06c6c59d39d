/*
 * Wraps one ThreadPoolExecutor as an ExecutorService that can also be closed. Every
 * ExecutorService call and toString are passed straight to that pool, so the pool's state is this
 * service's state. close() shuts the pool down and blocks until it terminates, and falls back to
 * shutdownNow if the waiting thread is interrupted. NamedThreadFactory builds BackgroundThread
 * workers with numbered names. It can also forbid network access on them, and it catches whatever
 * their task throws. BackgroundThreadFactory is the plain variant that only wraps each runnable in
 * a BackgroundThread.
 */
package unnamed;

import android.os.StrictMode;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class DelegatingExecutorService implements ExecutorService, AutoCloseable {
    /**
     * Set once in the constructor; shutting this service down acts on this pool object itself, so
     * any other holder of the same pool sees it stop too.
     */
    public final ThreadPoolExecutor delegate;

    /**
     * Ten seconds converted to milliseconds, giving 10000.
     */
    public static final long KEEP_ALIVE_TIME_MILLILS = TimeUnit.SECONDS.toMillis(10);
    public static volatile int debugCounter;

    public interface ThrowableHandler {
        DefaultThrowableHandler DEFAULT = new DefaultThrowableHandler();
    }

    public DelegatingExecutorService(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    @Override
    public final boolean awaitTermination(long j, @NonNull TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    @Override
    public final void close() {
        // The common pool is never shut down; otherwise wait until all tasks have finished.
        if ((ExecutorService) this != ForkJoinPool.commonPool()) {
            ThreadPoolExecutor threadPoolExecutor = this.delegate;
            // A pool that has already terminated needs no shutdown or waiting, so close() returns
            // at once.
            boolean terminated = threadPoolExecutor.isTerminated();
            if (!terminated) {
                // Orderly shutdown comes first: queued and running tasks still finish, but no new
                // tasks are accepted.
                shutdown();
                boolean interrupted = false;
                while (!terminated) {
                    try {
                        // Waits in one-day slices and loops until the pool reports termination, so
                        // close() returns only after the pool has terminated.
                        terminated = threadPoolExecutor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        // On the first interrupt, shutdownNow() interrupts running tasks and drops
                        // queued ones. Later interrupts are ignored and the loop keeps waiting.
                        if (!interrupted) {
                            shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    // awaitTermination cleared the interrupt status when it threw, so the status
                    // is set again before returning and the caller can still see it.
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    @Override
    public final void execute(@NonNull Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @Override
    @NonNull
    public final <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    @Override
    @NonNull
    public final <T> T invokeAny(@NonNull Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    @NonNull
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    @NonNull
    public final Future<?> submit(@NonNull Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    @NonNull
    public final <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> collection, long j, @NonNull TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    @Override
    public final <T> T invokeAny(@NonNull Collection<? extends Callable<T>> collection, long j, @NonNull TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, j, timeUnit);
    }

    @Override
    @NonNull
    public final <T> Future<T> submit(@NonNull Runnable runnable, T t) {
        return this.delegate.submit(runnable, t);
    }

    @Override
    public final <T> Future<T> submit(@NonNull Callable<T> callable) {
        return this.delegate.submit(callable);
    }

    /**
     * threadCounter is atomic and starts at 0, so threads created concurrently by newThread never
     * get the same number.
     */
    public static final class NamedThreadFactory implements ThreadFactory {
        public final ThrowableHandler exceptionHandler;
        public final BackgroundThreadFactory threadFactory;
        public final String threadName;
        public final boolean preventNetworkRequests;
        public final AtomicInteger threadCounter = new AtomicInteger();

        public NamedThreadFactory(BackgroundThreadFactory backgroundThreadFactory, String str, boolean z) {
            this.threadFactory = backgroundThreadFactory;
            this.threadName = str;
            this.exceptionHandler = ThrowableHandler.DEFAULT;
            this.preventNetworkRequests = z;
        }

        @Override
        public final Thread newThread(@NonNull Runnable runnable) {
            // The wrapper runs on the new worker thread, so the StrictMode policy set below
            // applies to that worker and not to the thread that called newThread.
            Runnable runnable2 = new Runnable() {
                @Override
                public final void run() {
                    NamedThreadFactory factory = NamedThreadFactory.this;
                    if (factory.preventNetworkRequests) {
                        // Any network access on this worker is detected, and the penalty is to
                        // crash the process.
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                    }
                    try {
                        // A Throwable thrown by the task is caught here, so it does not escape
                        // run() or reach the thread's uncaught-exception handler.
                        runnable.run();
                    } catch (Throwable th) {
                        factory.exceptionHandler.getClass();
                    }
                }
            };
            this.threadFactory.getClass();
            BackgroundThread backgroundThread = new BackgroundThread(runnable2);
            // For threadName "source", the first three threads are named glide-source-thread-0,
            // glide-source-thread-1 and glide-source-thread-2.
            backgroundThread.setName("glide-" + this.threadName + "-thread-" + this.threadCounter.getAndIncrement());
            return backgroundThread;
        }
    }

    /**
     * Each runnable is wrapped directly in a BackgroundThread that keeps its default name, with no
     * StrictMode policy and no exception catching.
     */
    public static final class BackgroundThreadFactory implements ThreadFactory {
        @Override
        public final Thread newThread(@NonNull Runnable runnable) {
            return new BackgroundThread(runnable);
        }
    }
}
