package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model that only exposes the given configBehavior.
 */
class ConfigBehaviorHolder(val configBehavior: KeyValueStore) : ViewModel()
