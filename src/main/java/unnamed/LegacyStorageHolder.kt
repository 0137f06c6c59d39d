package unnamed

/**
 * Holder for the legacy storage.
 */
@Deprecated("Use CameraParkStorage from modules:cameraparkredesigned instead")
class LegacyStorageHolder(val storage: KeyValueStore2)
