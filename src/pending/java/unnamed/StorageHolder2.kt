package unnamed

/**
 * A view model that only holds the given input storage.
 */
internal class StorageHolder2(
    val storage: InputDataStorage,
) : BaseViewModel()
