package com.jalteren.sdk.cache.store;

/**
 * Contains creation information for a given backing store. Disk based caches
 * should use the name as a form of key to allow multiple caches per application
 *
 */
public final class BackingStoreCreatorInfo {

    final String name;
    final CacheItemSerializer serializer;
    final int version;

    /**
     * Construct with a unique name
     *
     * @param name
     *            used to identify this cache to others
     */
    public BackingStoreCreatorInfo(final String name) {
        // Defaults to version 1 with the default serializer.
        this(name, 1);
    }

    /**
     * Construct with a unique name, and cache version
     *
     * @param name
     *            used to identify this cache to others
     * @param version
     *            of the cache used during creation of the system
     */
    public BackingStoreCreatorInfo(final String name, final int version) {
        // The store reads this serializer for every item written or read.
        this(name, version, new DefaultCacheItemSerializer());
    }

    /**
     * Construct with a unique name and cache version and serializer
     *
     * @param name
     *            used to identify this cache to others
     * @param version
     *            of the cache used during creation of the system
     * @param serializer
     *            to use for serialization
     */
    public BackingStoreCreatorInfo(final String name, final int version,
                    final CacheItemSerializer serializer) {
        this.name = name;
        // Database stores append this version to the name, so a new version opens a separate
        // database.
        this.version = version;
        this.serializer = serializer;
    }
}
