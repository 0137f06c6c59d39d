/*
 * Looks up a parking area and hands it to ParkingModificationAction together with the session's
 * timing, the selected account and a payment event. syncSession first works out how many minutes
 * have been spent parking and reads the selected account. It then clears the shared disposables so
 * that only the newest area lookup stays subscribed.
 */
package unnamed

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import net.quarotro.android.payments.core.models.PaymentMethod

class ParkingSessionSync(
    val sessionDao: ParkingPermitStore,
    val eventBus: IconSet,
    val localStore: KeyValueStore2,
    val analytics: DelegatingTracker
) {
    companion object {
        @JvmField
        val disposables = CompositeDisposable()
    }

    fun syncSession(nowMillis: Long, pendingTimeMillis: Long, parkingAreaId: Long, parkingAreaNumber: Long, parkingAreaLongitude: Double?, from: String) {
        // Rounds toward zero to whole minutes: 600000 ms gives 10, and 659999 ms still gives 10.
        val timeInParkingInMinutes = TimeUnit.MILLISECONDS.toMinutes(nowMillis - pendingTimeMillis)

        val selectedAccount = sessionDao.selectedAccount
        PaymentMethod().method = selectedAccount.paymentMethod
        val paymentMethodEvent = PaymentMethodAddedEvent(selectedAccount.paymentMethod)

        disposables.clear()

        // The subscription is added to the shared container so that the next sync can cancel it.
        // The store's RxJava 1 observable is bridged to RxJava 2 here.
        RxJavaInterop.toV2Observable(
            sessionDao
                .parkingAreaSingle(parkingAreaId)
        )
                .subscribe(
                    Consumer(
                        ParkingModificationAction(
                            this,
                            nowMillis,
                            parkingAreaNumber,
                            timeInParkingInMinutes,
                            selectedAccount,
                            parkingAreaLongitude,
                            paymentMethodEvent
                        )
                    ),
                    // Errors are only logged.
                    Consumer { Logger2.forest.debugThrowable(it) }
                )
            .addTo(disposables)
    }
}
