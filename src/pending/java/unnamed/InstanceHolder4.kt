package unnamed

/**
 * Holds a NotificationPrimerDeps instance inside a StateHolderBase.
 */
class InstanceHolder4(val instance: NotificationPrimerDeps) : StateHolderBase()
