package unnamed

import io.mitavik.configstore.models.Category
import io.mitavik.configstore.models.Domain

/**
 * The config store's string field of the exit beacons' UUIDs (comma-separated) that the beacon pilot's areas carry.
 */
sealed class BeaconUuidsField : TrackedEventSink {
    final override val title: String get() = "Beacon UUIDs for Offstreet Camera Park"
    final override val subtitle: String get() = "Exit beacon UUIDs (comma-separated) for Offstreet Camera Park"
    final override val key: String get() = "feature_offstreet_beacon_uuids_string"

    data object OffStreetBeaconUuids : BeaconUuidsField() {
        override val category = Category.PARKING
        override val domain = Domain.OFFSTREET
    }
}
