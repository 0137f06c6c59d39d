package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds the logger that trackBackStackUpdates writes each back stack change to.
 */
class BackStackViewModel(
    val logger: CrashReporter,
) : ViewModel()
