package unnamed

import androidx.lifecycle.ViewModel

/**
 * View model that exposes a provider of ActionStateStore instances.
 */
class HandlerProviderHolder(
    val handlerProvider: InstanceProvider<ActionStateStore>,
) : ViewModel()
