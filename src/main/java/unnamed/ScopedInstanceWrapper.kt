package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds a DoubleDeniedFlagGetter inside a ViewModel.
 */
class ScopedInstanceWrapper(val instance: DoubleDeniedFlagGetter) : ViewModel()
