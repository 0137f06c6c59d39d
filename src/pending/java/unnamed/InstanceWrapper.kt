package unnamed

/**
 * Holds the repository as a view model.
 */
class InstanceWrapper(val instance: PurchaseOrderRepository) : BaseViewModel()
