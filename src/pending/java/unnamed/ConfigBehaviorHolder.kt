package unnamed

/**
 * View model that only exposes the given configBehavior.
 */
class ConfigBehaviorHolder(val configBehavior: KeyValueStore) : BaseViewModel()
