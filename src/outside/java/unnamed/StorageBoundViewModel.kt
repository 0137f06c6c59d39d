/*
 * Android ViewModel that holds a Storage instance for its lifetime.
 */
package unnamed

import androidx.lifecycle.ViewModel

class StorageBoundViewModel(val storage: Storage) : ViewModel()
