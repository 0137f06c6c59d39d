package unnamed

/**
 * @property deviceLocationProvider Provides access to the device's location.
 * @property sessionStorage Session storage.
 */
class LocationSessionDependencies(
    val deviceLocationProvider: DeviceLocationProvider,
    val sessionStorage: KeyValueStore2,
)
