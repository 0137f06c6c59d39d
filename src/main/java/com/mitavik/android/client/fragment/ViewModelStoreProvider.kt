/*
 * Turns a ViewModelStoreOwner producer into a ViewModelStore producer.
 */
package com.mitavik.android.client.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStore {
    /**
     * Calls ownerProducer on every invoke, so the store is never cached.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
