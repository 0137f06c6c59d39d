/*
 * Bundles two key-value stores, a permit store, icons, a location checker and a tracker.
 */
package unnamed

class SharedDependencies(
    val local: KeyValueStore2,
    val session: KeyValueStore2,
    val dao: ParkingPermitStore,
    val bus: IconSet,
    val locationsHelper: LocationServicesChecker,
    val analyticsRecorder: DelegatingTracker
)
