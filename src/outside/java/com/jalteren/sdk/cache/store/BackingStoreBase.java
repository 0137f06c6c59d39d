package com.jalteren.sdk.cache.store;

import android.app.Application;
import android.content.Context;

import com.jalteren.sdk.cache.ICacheBackingStore;

import java.security.InvalidParameterException;

/**
 * Default cache storage implementation base class
 */
abstract class BackingStoreBase implements ICacheBackingStore {

    protected final Context context;
    protected final BackingStoreCreatorInfo creatorInfo;
    protected boolean released;

    /**
     * Construct the store with an application context.
     *
     * @param context
     *            global context
     * @param creatorInfo
     *            additional information passed into store
     */
    BackingStoreBase(final Context context, final BackingStoreCreatorInfo creatorInfo) {
        // Only an Application context is accepted, so the store does not hold a shorter-lived
        // context.
        if (!(context instanceof Application)) {
            throw new InvalidParameterException("Context must be an Application context.");
        }

        this.context = context;
        this.creatorInfo = creatorInfo;
    }

    @Override
    public void release() {
        // Only marks the store; subclasses free their own resources.
        released = true;
    }
}
