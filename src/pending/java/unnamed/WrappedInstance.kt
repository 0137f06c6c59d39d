package unnamed

/**
 * Wraps a ViewStateStore instance so it can be used as a StateHolderBase.
 */
class WrappedInstance(val instance: ViewStateStore) : StateHolderBase()
