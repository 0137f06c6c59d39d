package com.jalteren.sdk.cache.store;

import android.content.Context;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * SQLite based cache store. All reads and writes are synchronous
 *
 */
public class SynchronousBackingStore extends DatabaseBackingStore {

    /**
     * Construct the SQLite cache store using an ApplicationContext. Using a
     * non-application type context for backing stores causes issues in disposal
     * of the store
     * 
     * @param context
     *            global application used for storage operations
     * @param creatorInfo
     *            used to identify this store to others.
     */
    SynchronousBackingStore(final Context context, final BackingStoreCreatorInfo creatorInfo) {
        // Same database as DatabaseBackingStore but every operation runs on the calling thread.
        super(context, creatorInfo, new DatabaseBackingStoreAdapter(context,
                DatabaseBackingStore.buildDatabaseName(creatorInfo), creatorInfo.version, creatorInfo.serializer),
                new SynchronousExecutorService());
    }

    /**
     * Runs each task immediately in execute, so submitted futures are done before submit returns.
     */
    private static final class SynchronousExecutorService extends AbstractExecutorService {

        private final Object lock;
        private boolean shutdownFlag;

        private SynchronousExecutorService() {
            lock = new Object();
        }

        @Override
        public void shutdown() {
            synchronized (lock) {
                shutdownFlag = true;
            }
        }

        @Override
        public List<Runnable> shutdownNow() {
            synchronized (lock) {
                shutdownFlag = true;
            }
            // Nothing is ever queued, so no pending tasks can be returned.
            return null;
        }

        @Override
        public boolean isShutdown() {
            synchronized (lock) {
                return shutdownFlag;
            }
        }

        @Override
        public boolean isTerminated() {
            synchronized (lock) {
                // With no queue, shut down and terminated are the same state.
                return shutdownFlag;
            }
        }

        @Override
        public boolean awaitTermination(final long timeout, final TimeUnit unit) throws InterruptedException {
            // Nothing runs in the background, so there is never anything to wait for.
            return true;
        }

        @Override
        public void execute(final Runnable runnable) {
            synchronized (lock) {
                if (shutdownFlag) {
                    // The lock only guards the flag; the task itself runs outside it, so tasks
                    // from different threads may run at the same time.
                    throw new IllegalStateException("Executor already terminated.");
                }
            }

            runnable.run();
        }
    }
}
