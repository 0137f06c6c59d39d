package com.jalteren.sdk.cache;

import java.io.Serializable;
import java.util.Date;

/** Object wrapper for items in the cache manager. */
@SuppressWarnings({"WeakerAccess", "unused"})
public final class CacheItem implements Serializable {
    private final String key;
    private String tag;
    private Date lastAccessTime;

    Object value;
    ICacheItemExpirationPolicy expirationPolicy;
    // Transient, so a deserialized item has no owner and tag changes are not pushed to the cache
    // until it is reattached.
    transient CacheItemOwner owner;

    /**
     * @param key Item name.
     * @param value Item value.
     * @param expirationPolicy Item expiration policy.
     */
    public CacheItem(String key, Object value, ICacheItemExpirationPolicy expirationPolicy) {
        // Last access time starts at construction time.
        this(key, value, new Date(), expirationPolicy);
    }

    /**
     * @param key Item name.
     * @param value Item value.
     * @param lastAccessTime Last access time.
     * @param expirationPolicy Item expiration policy.
     */
    public CacheItem(String key, Object value, Date lastAccessTime, ICacheItemExpirationPolicy expirationPolicy) {
        this.key = key;
        this.value = value;
        this.lastAccessTime = lastAccessTime;
        this.expirationPolicy = expirationPolicy;
        // The policy is attached before the constructor returns; a null policy throws here.
        this.expirationPolicy.attach(this);
    }

    /** Get cache item name. */
    public String getKey() {
        return this.key;
    }

    /** Get cache item value. */
    public Object getValue() {
        return this.value;
    }

    /** Get cache item expiration policy. */
    public ICacheItemExpirationPolicy getExpirationPolicy() {
        return expirationPolicy;
    }

    /**
     * Get the item's last access time.
     */
    public Date getLastAccessTime() {
        return lastAccessTime;
    }

    /** Used to categorize and retrieve a group of Cache items by. */
    public String getTag() {
        return tag;
    }

    /** Set the cache item’s tag. */
    public void setTag(String cacheItemTagName) {
        this.tag = cacheItemTagName;
        // Pushes the new tag to the owning cache so tag-based lookups stay in step.
        if (owner != null)
            owner.cache.update(this);
    }

    /**
     * Get the cache item's current expiry state.
     * @return True if the item has expired; False otherwise.
     */
    public boolean hasExpired() {
        return expirationPolicy.hasExpired();
    }

    /**
     * Update the access time of the cache item.
     */
    public void touch() {
        this.lastAccessTime = new Date();
        // Tells the policy the access time moved, for policies that expire relative to last
        // access.
        this.expirationPolicy.notifyChanged();
    }

    @Override
    public String toString() {
        // Throws if value is null.
        return key + " = " + value.toString();
    }
}
