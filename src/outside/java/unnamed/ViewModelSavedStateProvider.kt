/*
 * Saves and restores state for a set of handles through a SavedStateRegistry. restoreState reads
 * the bundle stored under the SavedStateHandlesProvider key, merges it into restoredState, and
 * creates the handles view model. It does this only while restored is false. a() builds the
 * outgoing bundle from restoredState and each handle's non-empty bundle, then clears restored so
 * the next restoreState call reads from the registry again.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/**
 * This class is responsible for saving and restoring all handles and their states.
 */
class ViewModelSavedStateProvider(
    @JvmField val savedStateRegistry: SavedStateRegistry,
    viewModelStoreOwner: ViewModelOwner
) : SavedStateRegistry.b {
    /**
     * Set by restoreState and cleared by a(). It makes repeated restoreState calls do nothing
     * until the next save.
     */
    @JvmField
    var restored = false

    @JvmField
    var restoredState: Bundle? = null

    /**
     * The view model is created on first access of value. Both a() and restoreState() read it and
     * cast it to HandlesViewModel.
     */
    @JvmField
    val handlesViewModel: Lazy<*> = lazy(OwnerValueFactory(viewModelStoreOwner, 2))

    override fun a(): Bundle {
        // The bundle starts from an empty initial state.
        val initialState = emptyMap<String, Any?>()
        val pairs: Array<Pair<String, Any?>> = if (initialState.isEmpty()) {
            arrayOf()
        } else {
            val list = ArrayList<Pair<String, Any?>>(initialState.size)
            for (entry in initialState.entries) {
                PairLists.addEntry(entry, entry.key, list)
            }
            list.toTypedArray()
        }
        // Handle bundles are written after restoredState, so for a key present in both, the
        // handle's current state wins.
        return BundleFactory.bundleOf(*pairs).apply {
            this@ViewModelSavedStateProvider.restoredState?.let {
                putAll(it)
            }

            for ((key, handle) in (handlesViewModel.value as HandlesViewModel).handles) {
                val savedState = handle.impl.savedStateProvider.a()
                // Handles with an empty saved bundle are left out, so any earlier value for that
                // key from restoredState stays in the result.
                if (!savedState.isEmpty) {
                    BundleWriters.putBundle(this, key, savedState)
                }
            }
            // Clearing the flag lets the next restoreState call read from the registry again.
            restored = false
        }
    }

    /**
     * Restores the state.
     */
    fun restoreState() {
        if (!restored) {
            // May be null when the registry has nothing under this key. In that case only
            // restoredState is kept.
            val consumed = savedStateRegistry.a("androidx.lifecycle.internal.SavedStateHandlesProvider")
            // The bundle starts from an empty initial state.
            val initialState = emptyMap<String, Any?>()
            val pairs: Array<Pair<String, Any?>> = if (initialState.isEmpty()) {
                arrayOf()
            } else {
                val list = ArrayList<Pair<String, Any?>>(initialState.size)
                for (entry in initialState.entries) {
                    PairLists.addEntry(entry, entry.key, list)
                }
                list.toTypedArray()
            }
            val merged = BundleFactory.bundleOf(*pairs)
            restoredState?.let {
                merged.putAll(it)
            }
            // Applied after restoredState, so for a key present in both, the registry's value
            // overwrites the earlier one.
            if (consumed != null) {
                merged.putAll(consumed)
            }
            restoredState = merged
            restored = true
            // Initializes the handles view model.
            handlesViewModel.value as HandlesViewModel
        }
    }
}
