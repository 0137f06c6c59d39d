package unnamed

/**
 * The arguments of the edit account details route, by name (the parking user whose details the page edits).
 */
class SettingsStore(val arguments: Map<String, Any?>) {
    companion object {
        /** The route's parking user argument (SavedStateKeys.parkingUserIdKey). */
        const val ParkingUserId = "parkingUserId"
    }
}
