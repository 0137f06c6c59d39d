package com.jalteren.sdk.cache.expiration;

import com.jalteren.sdk.cache.CacheItem;
import com.jalteren.sdk.cache.ICacheItemExpirationPolicy;

import java.util.Date;

/**
 * Expiration policy that expires at a given point in time
 */
public final class AbsoluteTimeExpirationPolicy implements ICacheItemExpirationPolicy {

    /**
     * Epoch milliseconds; an item expires once the clock reaches this instant.
     */
    private long expirationTime;

    /**
     * Create the policy with an expiration Date instance
     */
    public AbsoluteTimeExpirationPolicy(final Date expirationDate) {
        expirationTime = expirationDate.getTime();
    }

    @Override
    public void attach(final CacheItem item) {
    }

    @Override
    public boolean hasExpired() {
        final long now = new Date().getTime();
        // Inclusive check, so the item is already expired at the exact expiration millisecond.
        return (expirationTime <= now);
    }

    @Override
    public void notifyChanged() {
        // do nothing
    }

    @Override
    public String toString() {
        // A zero time is shown as unknown rather than as the epoch date.
        return "Absolute - time: " + (expirationTime == 0 ? "unknown" : new Date(expirationTime)
                        .toString());
    }

}
