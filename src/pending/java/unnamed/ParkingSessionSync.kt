package unnamed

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
        val disposables = DisposableContainer()
    }

    /**
     * timeInParkingInMinutes truncates toward zero; for example 150000 ms between the two times
     * gives 2 minutes.
     */
    fun syncSession(nowMillis: Long, pendingTimeMillis: Long, parkingAreaId: Long, parkingAreaNumber: Long, parkingAreaLongitude: Double?, from: String) {
        val timeInParkingInMinutes = TimeUnit.MILLISECONDS.toMinutes(nowMillis - pendingTimeMillis)

        val selectedAccount = sessionDao.selectedAccount
        // Sets the method on a new PaymentMethod that is not kept, so only the call's side effects
        // matter.
        PaymentMethod().method = selectedAccount.getPaymentMethod()
        val paymentMethodEvent = PaymentMethodAddedEvent(selectedAccount.getPaymentMethod())

        // The container is shared by all instances through the companion object, so this cancels
        // any earlier sync before a new one starts.
        disposables.clear()

        // The subscription is added to the shared container so that the next sync can cancel it.
        DisposableExtensions.addTo(
            sessionDao
                .parkingAreaSingle(parkingAreaId)
                .subscribe(
                    SingleConsumerAdapter(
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
                    ThrowableConsumerAdapter(ParkingRouteCache(0))
                ),
            disposables
        )
    }
}
