package unnamed

/**
 * View model wrapping an optional flow holder.
 */
internal class StorageHolder4(val storage: OptionalFlowHolder) : BaseViewModel()
