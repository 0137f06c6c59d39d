/*
 * Repeating timer whose runnable calls the listener's tick and then reposts itself on handler
 * every pollIntervalMs; handler, thread, pollTask and started are filled in by
 * CacheManagerBuilder.build.
 */
package com.jalteren.sdk.cache;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.TimeUnit;

final class CacheExpirationPollTimer {
    /**
     * Caps only the first delay in build: with a 5 minute interval the first tick comes after 3
     * minutes, then every 5 minutes after that.
     */
    static final long DEFAULT_POLL_INTERVAL_MS = TimeUnit.MINUTES.toMillis(3);
    private final ICacheExpirationPollTimerListener listener;
    final long pollIntervalMs;

    Handler handler;
    PollRunnable pollTask;
    HandlerThread thread;
    boolean started;

    CacheExpirationPollTimer(long pollIntervalMs, ICacheExpirationPollTimerListener listener) {
        this.pollIntervalMs = pollIntervalMs;
        this.listener = listener;
    }

    public interface ICacheExpirationPollTimerListener {
        void onCacheExpirationPollTimerTick();
    }

    final class PollRunnable implements Runnable {
        @Override
        public void run() {
            if (listener != null) listener.onCacheExpirationPollTimerTick();
            if (handler != null) handler.postDelayed(this, pollIntervalMs);
        }
    }
}
