/*
 * Builds ViewModels by reflection: the requested class needs a public constructor taking a
 * SavedStateHandle then a CoroutineDispatcher, and gets the framework's handle plus this factory's
 * dispatcher, IO unless given.
 */
package io.mitavik.utils.utils.base

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class BaseViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
    /**
     * A class without that exact constructor makes getConstructor throw NoSuchMethodException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String, modelClass: Class<T>, handle: SavedStateHandle
    ): T = modelClass.getConstructor(
        SavedStateHandle::class.java,
        CoroutineDispatcher::class.java
    ).newInstance(handle, dispatcher)
}
