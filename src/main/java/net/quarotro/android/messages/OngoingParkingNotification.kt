package net.quarotro.android.messages

import io.reactivex.subjects.BehaviorSubject
import net.quarotro.android.parking.flows.common.network.models.Parking

/**
 * The parking the ongoing-parking notification shows, as last returned by a stop or extend sent
 * from the notification.
 */
object OngoingParkingNotification {
    @JvmField
    val state: BehaviorSubject<Parking> = BehaviorSubject.create()

    fun refreshOnGoingParkingNotificationState(parking: Parking) {
        state.onNext(parking)
    }
}
