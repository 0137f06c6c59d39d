package unnamed

/**
 * View model that exposes the permission storage it is given.
 */
class PermissionViewModel(val storage: PermissionStorage) : BaseViewModel()
