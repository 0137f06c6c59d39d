package unnamed

import androidx.lifecycle.ViewModel

/**
 * Keeps the local parker's time storage for the lifetime of this view model.
 */
class PersistentStorageHolder(val storage: TimeHolder) : ViewModel()
