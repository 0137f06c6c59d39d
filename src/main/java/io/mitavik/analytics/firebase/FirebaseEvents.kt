/*
 * Lists the Firebase events as singleton objects, each fixed to the id string it is logged under.
 */
package io.mitavik.analytics.firebase

/**
 * Sealed, so a when over FirebaseEvents can cover every case without an else.
 */
sealed class FirebaseEvents(override val eventId: String) : FirebaseEvent {
    object CameraPermissionGranted : FirebaseEvents("camera_permission_granted")
    object CameraPermissionDenied : FirebaseEvents("camera_permission_denied")

    object TicketTakeoverScanStarted : FirebaseEvents("ticket_takeover_scan_started")
    object TicketTakeoverScanSucceeded : FirebaseEvents("ticket_takeover_scan_succeeded")
    object TicketTakeoverScanFailed : FirebaseEvents("ticket_takeover_scan_failed")
    object CameraPermissionRequested : FirebaseEvents("camera_permission_requested")

    /**
     * This id is mixed-case unlike the lowercase ids above, and it is logged with that exact
     * spelling.
     */
    object ActiveSessionStopped : FirebaseEvents("Active_Tab_Stop_Session")
}
