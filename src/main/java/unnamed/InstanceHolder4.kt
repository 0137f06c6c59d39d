package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds a NotificationPrimerDeps instance inside a ViewModel.
 */
class InstanceHolder4(val instance: NotificationPrimerDeps) : ViewModel()
