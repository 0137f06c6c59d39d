package unnamed

/**
 * Exposes the storage to callers of this view model.
 */
class StorageHolder(val storage: PersistentStorage) : BaseViewModel()
