package unnamed

/**
 * Holds the given holder for the lifetime of the view model.
 */
class MutexHolder2(val mutex: LastComeFirstServedHolder) : BaseViewModel()
