package com.jalteren.sdk.cache;

import android.os.Handler;
import android.os.HandlerThread;

import com.jalteren.sdk.cache.store.NullBackingStore;

import java.util.concurrent.TimeUnit;

/** Builder for creating a ICacheManager instance. */
public final class CacheManagerBuilder {
    private ICacheBackingStore backingStore;
    private long expirationPollTimeMs = TimeUnit.MINUTES.toMillis(5); // default: 5 minutes
    private boolean keepCacheInMemory = true;

    /** Set the timer interval for checking if cache items should expire. 0 or less disables the timer. */
    public CacheManagerBuilder setExpirationPollTime(long ms) {
        expirationPollTimeMs = ms;
        return this;
    }

    /** Set the backing store implementation to use for persisting cache state. */
    public CacheManagerBuilder setBackingStore(ICacheBackingStore backingStore) {
        this.backingStore = backingStore;
        return this;
    }

    /**
     * Set whether to load and keep the cache in memory, or to always load cache items as needed, on demand.
     * @param keepCacheInMemory If true, cache items are kept in memory; if false, they are loaded on demand.
     */
    public CacheManagerBuilder setKeepCacheInMemory(boolean keepCacheInMemory) {
        this.keepCacheInMemory = keepCacheInMemory;
        return this;
    }

    /**
     * Build the cache manager instance, starting the expiration poll timer if it is enabled.
     */
    public ICacheManager build() {
        // Without a backing store, a NullBackingStore is used so the manager always has one.
        if (backingStore == null)
            backingStore = new NullBackingStore();
        CacheItemOwner expirationHandler = new CacheItemOwner(backingStore, keepCacheInMemory);
        CacheExpirationPollTimer pollTimer = null;
        if (expirationPollTimeMs > 0)
            pollTimer = new CacheExpirationPollTimer(expirationPollTimeMs, expirationHandler);
        // The first tick fires after at most 3 minutes: with a 5-minute interval the first poll is
        // at 3 minutes, then every 5. A 1-minute interval starts at 1 minute.
        if (pollTimer != null && !pollTimer.started) {
            pollTimer.started = true;
            // The second argument is the thread priority passed to HandlerThread.
            pollTimer.thread = new HandlerThread("CacheExpirationThread", 1);
            pollTimer.thread.start();
            pollTimer.handler = new Handler(pollTimer.thread.getLooper());
            pollTimer.pollTask = pollTimer.new PollRunnable();
            pollTimer.handler.postDelayed(pollTimer.pollTask, Math.min(CacheExpirationPollTimer.DEFAULT_POLL_INTERVAL_MS, pollTimer.pollIntervalMs));
        }
        return new CacheManagerImpl(expirationHandler, pollTimer);
    }
}
