package unnamed

import androidx.lifecycle.ViewModel

/**
 * Holds a ConfigProvider inside a view model with no behaviour of its own.
 */
class InstanceBinding(
    val instance: ConfigProvider,
) : ViewModel()
