package unnamed

import androidx.lifecycle.ViewModel

/**
 * Wraps a ViewStateStore instance so it can be used as a ViewModel.
 */
class WrappedInstance(val instance: ViewStateStore) : ViewModel()
