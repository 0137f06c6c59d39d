package unnamed

/**
 * Only holds the PriceRange given at construction; all behaviour comes from BaseViewModel.
 */
class StorageDelegate(val storage: PriceRange) : BaseViewModel()
