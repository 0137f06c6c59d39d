package unnamed

import androidx.lifecycle.ViewModel

/**
 * Base of the view models that hold a screen's state built from repositories.
 */
abstract class CleanArchitectureStateHolderViewModel : ViewModel()
