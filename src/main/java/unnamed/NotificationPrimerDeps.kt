/*
 * Bundles a key-value store with a parking notification primer as one dependency.
 */
package unnamed

class NotificationPrimerDeps(
    val local: KeyValueStore2,
    val notificationPrimerHandler: ParkingNotificationPrimer,
)
