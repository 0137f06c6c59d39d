package unnamed

/**
 * A holder for one of the wheel parking flow's services (WheelParkingFlowViewModel's tracker, vehicle and account
 * locators): the flow sets the factory with setDataStoreFactory before the wheel's input is built, and what reads
 * the service calls the factory.
 */
open class ServiceLocator<T> {
    var factory: (() -> T)? = null
        private set

    open fun setDataStoreFactory(factory: () -> T) {
        this.factory = factory
    }
}
