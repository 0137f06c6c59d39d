package unnamed

/**
 * Whether the account has a car with ANPR on (ManualAnprParkingFlowViewModel.hasEligibleCars; CarsCheckCollector
 * sets it from each vehicle list). Declared nowhere; written from its callers.
 */
data class HasEligibleCarsState(
    val value: Boolean,
)
