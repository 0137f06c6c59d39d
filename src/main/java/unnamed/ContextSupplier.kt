package unnamed

/**
 * Common supertype of the app's provider holders (AppRuntimeConfigProvider, MoshiModule,
 * ChargingFlowInputProvider, AccountSelectionInputParser), whose work is in their static functions;
 * it declares no members.
 */
interface ContextSupplier
