package com.jalteren.sdk.cache.store;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.jalteren.sdk.cache.ICacheBackingStore;

import java.lang.reflect.Constructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Factory for creating ICacheBackingStore instances Custom ICacheBackingStore
 * types used in the other methods must have a constructor with the signature:
 * <p/>
 * <i>CustomCacheBackingStore(final Context context, final
 * BackingStoreCreatorInfo creatorInfo)</i>
 */
public class BackingStoreFactory {
    private final static Logger logger = LoggerFactory.getLogger(BackingStoreFactory.class);

    /**
     * Create an instance of the default cache backing store Unless otherwise
     * implemented, this will produce a SQLite store. The default store type can
     * be changed by overriding this class
     *
     * @param global
     *            application used for storage operations
     * @param name
     *            used for differentiating the data within the storage mechanism
     */
    @SuppressWarnings("unchecked")
    public <T extends ICacheBackingStore> T getDefault(final Context global, final String name) {
        // The unchecked cast is not checked here; a caller expecting a different store type fails
        // with a ClassCastException at the call site.
        return (T) create(DatabaseBackingStore.class, global, name);
    }

    /**
     * Create an instance of the custom cache backing store
     *
     * @param document
     *            cache backing store type
     * @param context
     *            global application used for storage operations
     * @param name
     *            used to identify this store to others. Also used in generating
     *            a version string
     */
    public <T extends ICacheBackingStore> T create(final Class<? extends ICacheBackingStore> document,
                    final Context context, final String name) {

        // Falls back to version 1 when the package info cannot be read.
        int version = 1;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                            context.getPackageName(), 0);
            // The application's versionCode becomes the cache version, so each app update gets a
            // fresh database name and schema version.
            version = info.versionCode;
        } catch (final PackageManager.NameNotFoundException e) {
        }

        // use the application version as part of the cache's name
        final BackingStoreCreatorInfo creatorInfo = new BackingStoreCreatorInfo(name, version);

        // initialize the application's cache store
        return BackingStoreFactory.createInstance(document, context, creatorInfo);
    }

    /**
     * Create an instance of a class that implements the ICacheBackingStore
     * interface using the context and creatorInfo provided
     */
    @SuppressWarnings("unchecked")
    private static <T extends ICacheBackingStore> T createInstance(
                    final Class<? extends ICacheBackingStore> backingStoreType,
                    final Context context, final BackingStoreCreatorInfo creatorInfo) {
        T backingStore = null;

        try {
            // Requires a declared (Context, BackingStoreCreatorInfo) constructor; package-private
            // ones work because accessibility is forced on.
            final Constructor<? extends ICacheBackingStore> constructor = backingStoreType
                            .getDeclaredConstructor(Context.class, BackingStoreCreatorInfo.class);

            constructor.setAccessible(true);
            backingStore = (T) constructor.newInstance(context, creatorInfo);
            constructor.setAccessible(false);
        } catch (final Exception e) {
            // Any failure, including a missing constructor or the BackingStoreBase context check
            // throwing, yields null instead of an exception.
            logger.error("Unable to create backing store of type " + backingStoreType, e);
            return null;
        }

        return backingStore;
    }
}
