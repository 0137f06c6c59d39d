/*
 * Builds ViewModels by calling the creator lambda with the framework's SavedStateHandle and this
 * factory's dispatcher, IO unless given; key and modelClass are ignored, so every request gets the
 * lambda's result.
 */
package io.mitavik.utils.utils.base

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class BaseViewModelFactory2<T>(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val creator: (SavedStateHandle, CoroutineDispatcher) -> T
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * Erasure leaves this cast unchecked here, so a wrong result type fails only where the caller
     * uses it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T = creator(handle, dispatcher) as T
}
