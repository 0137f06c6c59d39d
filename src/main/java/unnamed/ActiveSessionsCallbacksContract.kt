package unnamed

/**
 * The actions of the ongoing-session cards (the history list's and the active sessions list's): each opens the
 * ongoing details of its parking type; onBack leaves the list. ActiveSessionsCallbacks routes them.
 */
interface ActiveSessionsCallbacksContract {
    val navigator: (Long) -> Unit
    val onChargingDetails: (Long) -> Unit
    val onAnprParking: (Long) -> Unit
    val onParkByOrder: (Long) -> Unit
    val onBucketParking: (Long, Boolean) -> Unit
    val onTapAccessParking: (Long, String) -> Unit
    val onTicketTakeover: (Long) -> Unit
    val onBack: () -> Unit
}
