package unnamed

/**
 * Holds a ConfigProvider inside a view model with no behaviour of its own.
 */
class InstanceBinding(
    val instance: ConfigProvider,
) : BaseViewModel()
