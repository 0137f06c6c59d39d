/*
 * Sliding expiry: keeps a last-access time in milliseconds and reports the item expired once more
 * than the set duration has passed since it. attach seeds that time from the item, and
 * notifyChanged moves it to now.
 */
package com.jalteren.sdk.cache.expiration;

import com.jalteren.sdk.cache.CacheItem;
import com.jalteren.sdk.cache.ICacheItemExpirationPolicy;

import java.util.Date;

/**
 * Simple sliding expiration policy. Checks if the cache item hasn't been
 * accessed in a given amount of time
 *
 */
public class SlidingTimeExpirationPolicy implements ICacheItemExpirationPolicy {

    private final long duration;
    private long lastAccessTime;

    /**
     * Create the policy
     */
    public SlidingTimeExpirationPolicy(final long durationInMilliseconds) {
        duration = durationInMilliseconds;
    }

    @Override
    public final void attach(final CacheItem item) {
        if (item != null) {
            // Items never accessed start their window at attach time.
            if (item.getLastAccessTime() == null) {
                final long now = new Date().getTime();
                lastAccessTime = now;
            } else {
                lastAccessTime = item.getLastAccessTime().getTime();
            }
        }
    }

    @Override
    public void notifyChanged() {
        final long now = new Date().getTime();
        lastAccessTime = now;
    }

    @Override
    public boolean hasExpired() {
        final long now = new Date().getTime();
        // The comparison is strict: with duration 1000 and last access at t, the item is still
        // live at t+1000 and expired from t+1001.
        return (lastAccessTime + duration) < now;
    }

    @Override
    public String toString() {
        return "Sliding - last access: " + lastAccessTime + ", duration: " + duration;
    }

}
