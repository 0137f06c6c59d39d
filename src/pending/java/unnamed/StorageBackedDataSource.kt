package unnamed

/**
 * View model holding a TimestampHolder as its storage.
 */
class StorageBackedDataSource(
    val storage: TimestampHolder,
) : BaseViewModel()
