package unnamed

/**
 * Holds the storage dependency; exposes no members yet.
 */
class StorageViewModel(
    private val storage: StorageInterface,
) : BaseViewModel() {
}
