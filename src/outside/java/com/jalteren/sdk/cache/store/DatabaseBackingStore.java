/*
 * Cache store that sends each read and write to the SQLite adapter through an executor. Reads
 * submit a task and block on its result, so the caller waits while the database work runs on the
 * executor. Writes are submitted and return at once. Every operation first checks whether the
 * executor is shut down, and if so does nothing or returns an empty value. release shuts the
 * executor down, waits up to five seconds for queued work, then closes the database helper. The
 * second constructor lets subclasses supply their own adapter and executor.
 */
package com.jalteren.sdk.cache.store;

import android.content.Context;

import com.jalteren.sdk.cache.CacheItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SQLite based cache store. Asynchronously reads and writes items to cache
 *
 */
public class DatabaseBackingStore extends BackingStoreBase {
    private static final Logger logger = LoggerFactory.getLogger(DatabaseBackingStore.class);

    private final DatabaseBackingStoreAdapter adapter;
    private final ExecutorService executor;

    /**
     * Construct the SQLite cache store using an ApplicationContext. Using a
     * non-application type context for backing stores causes issues in disposal
     * of the store
     *
     * @param globalContext
     *            global application used for storage operations
     * @param creatorInfo
     *            used to identify this store to others. Also used in generating
     *            a version string
     */
    DatabaseBackingStore(final Context globalContext, final BackingStoreCreatorInfo creatorInfo) {
        // Default executor: no core threads, at most 100 threads, and idle threads end after 60
        // seconds. The unbounded queue never refuses a task, so the pool runs at most one worker
        // thread, and tasks run one at a time in submission order.
        this(globalContext, creatorInfo, new DatabaseBackingStoreAdapter(globalContext,
                        buildDatabaseName(creatorInfo), creatorInfo.version, creatorInfo.serializer),
                        new ThreadPoolExecutor(0, 100, 60L, TimeUnit.SECONDS,
                                        new LinkedBlockingQueue<Runnable>(),
                                        Executors.defaultThreadFactory()));
    }

    /**
     * For derivatives of DatabaseBackingStore
     */
    DatabaseBackingStore(final Context globalContext, final BackingStoreCreatorInfo creatorInfo,
                    final DatabaseBackingStoreAdapter adapter, final ExecutorService executor) {
        super(globalContext, creatorInfo);

        this.adapter = adapter;
        this.executor = executor;
    }

    static String buildDatabaseName(final BackingStoreCreatorInfo creatorInfo) {
        // Example: name "items" and version 3 give the database "items_v3", so a new version opens
        // a separate database.
        return creatorInfo.name + "_v" + creatorInfo.version;
    }

    @Override
    public final Map<String, CacheItem> getAll() {
        // After release the executor is shut down and submit would be rejected, so each method
        // checks this first.
        if (executor.isShutdown()) {
            return Collections.emptyMap();
        } else {
            final Future<Map<String, CacheItem>> future = executor.submit(new Callable<Map<String, CacheItem>>() {
                @Override
                public Map<String, CacheItem> call() throws Exception {
                    return adapter.loadAll();
                }
            });

            try {
                // Blocks until the load finishes. An exception in the load or an interrupted wait
                // yields an empty map instead of propagating.
                return future.get();
            } catch (final Exception e) {
                return new HashMap<String, CacheItem>();
            }
        }
    }

    @Override
    public final CacheItem get(final String key) {
        if (executor.isShutdown()) {
            return null;
        } else {
            final Future<CacheItem> future = executor.submit(new Callable<CacheItem>() {
                @Override
                public CacheItem call() throws Exception {
                    return adapter.loadItem(key);
                }
            });

            try {
                // Blocks on the load. A failed or interrupted load returns null, the same as a
                // missing key.
                return future.get();
            } catch (final Exception e) {
                return null;
            }
        }
    }

    @Override
    public final boolean contains(final String key) {
        if (executor.isShutdown()) {
            return false;
        } else {
            final Future<Boolean> future = executor.submit(new Callable<Boolean>() {
                @Override
                public Boolean call() throws Exception {
                    return adapter.containsItem(key);
                }
            });

            try {
                return future.get();
            } catch (final Exception e) {
                return false;
            }
        }
    }

    @Override
    public final void add(final CacheItem cacheItem) {
        if (executor.isShutdown()) {
            return;
        } else {
            // Fire-and-forget: the returned Future is dropped, so an exception thrown by the
            // adapter stays in it and never reaches the caller.
            executor.submit(new Runnable() {
                @Override
                public final void run() {
                    adapter.addItem(cacheItem);
                }
            });
        }
    }

    @Override
    public final void remove(final CacheItem cacheItem) {
        if (executor.isShutdown()) {
            return;
        } else {
            executor.submit(new Runnable() {
                @Override
                public final void run() {
                    adapter.removeItem(cacheItem);
                }
            });
        }
    }

    @Override
    public final void update(final CacheItem cacheItem) {
        if (executor.isShutdown()) {
            return;
        } else {
            executor.submit(new Runnable() {
                @Override
                public final void run() {
                    adapter.updateItem(cacheItem);
                }
            });
        }
    }

    @Override
    public void clear() {
        if (executor.isShutdown()) {
            return;
        } else {
            executor.submit(new Runnable() {
                @Override
                public final void run() {
                    adapter.clearAllItems();
                }
            });
        }
    }

    @Override
    public void release() {
        super.release();
        // Shutdown stops new submissions but lets queued adds, updates and removals still run.
        executor.shutdown();

        try {
            // Waits at most 5000 ms. If the queue has not drained by then, or the wait is
            // interrupted, the database helper is closed anyway.
            executor.awaitTermination(5000, TimeUnit.MILLISECONDS);
        } catch (final InterruptedException e) {
        }

        adapter.dataHelper.close();
    }
}
