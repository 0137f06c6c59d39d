package unnamed

/**
 * A view model that only holds the given instance.
 */
class DependencyHolder(val instance: LongValueHolder) : BaseViewModel()
