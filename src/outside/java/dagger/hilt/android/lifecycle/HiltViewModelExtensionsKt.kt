package dagger.hilt.android.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import unnamed.CreationCallbackKeys

/**
 * Adds a Key - CreationCallback value to the CreationExtras and returns the new CreationExtras.
 *
 * @param callback The callback to be added to CreationExtras.
 */
public fun CreationExtras.addCreationCallback(
    callback: (Any?) -> Any?
): MutableCreationExtras {
    // The receiver's entries are copied into a new MutableCreationExtras, so the receiver itself
    // is left unchanged; an existing callback under the same key is replaced.
    return MutableCreationExtras(this).apply {
        set(
            CreationCallbackKeys.CREATION_CALLBACK_KEY,
            { factory: Any? -> callback(factory) }
        )
    }
}
