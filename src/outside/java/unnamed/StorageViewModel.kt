/*
 * A ViewModel constructed with a private storage dependency.
 */
package unnamed

import androidx.lifecycle.ViewModel

class StorageViewModel(
    private val storage: StorageInterface,
) : ViewModel() {
}
