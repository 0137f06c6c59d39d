package unnamed

/**
 * View model exposing the UpdateParkingHolder it was given.
 */
class StorageViewModel2(
    val storage: UpdateParkingHolder
) : BaseViewModel()
