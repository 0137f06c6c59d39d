package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds a ScopedInstance inside a BaseViewModel.
 */
class ScopedInstanceWrapper(val instance: ScopedInstance) : ViewModel()
