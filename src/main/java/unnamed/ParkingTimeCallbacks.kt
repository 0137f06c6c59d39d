/*
 * Bundles two callbacks: one takes a Long duration value, the other signals dismissal.
 */
package unnamed

interface ParkingTimeCallbacks {
    val onDurationChanged: (Long) -> Unit
    val onDismiss: () -> Unit
}
