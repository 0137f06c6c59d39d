package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model that exposes the permission storage it is given.
 */
class PermissionViewModel(val storage: PermissionStorage) : ViewModel()
