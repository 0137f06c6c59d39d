package unnamed

/**
 * Holds a ScopedInstance inside a BaseViewModel.
 */
class ScopedInstanceWrapper(val instance: ScopedInstance) : BaseViewModel()
