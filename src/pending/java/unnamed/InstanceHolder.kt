package unnamed

/**
 * View model that only exposes the given instance.
 */
class InstanceHolder(val instance: AreaInfo) : BaseViewModel()
