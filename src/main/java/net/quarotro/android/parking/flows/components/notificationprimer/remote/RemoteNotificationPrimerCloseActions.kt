package net.quarotro.android.parking.flows.components.notificationprimer.remote

/**
 * The primer's two ways out (RemoteNotificationPrimer's back press and its negative button): each
 * leaves through onClose. The rejection's analytics event (NotificationPrimerAction logs it through
 * the tracker's analytics, whose type is declared nowhere) waits with the tracker.
 */
fun RemoteNotificationPrimerViewModel.dismiss(onClose: () -> Unit) {
    onClose()
}

fun RemoteNotificationPrimerViewModel.cancel(onClose: () -> Unit) {
    onClose()
}
