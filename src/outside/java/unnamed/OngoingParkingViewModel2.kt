/*
 * A view model that keeps the client and the parking, profile and area repositories, and on
 * construction hands that client to stopParkingHelper's client holder.
 */
package unnamed

import android.app.Application

import net.quarotro.android.epclient.web.clients.QuaroTroClient

class OngoingParkingViewModel2(
    app: Application,
    model: ResolveInfoProvider,
    resourceHelper: EmptyUt3Impl,
    selectedPaymentMethodHelper: AccountRepositoryHolder,
    @JvmField val client: QuaroTroClient,
    stopParkingHelper: StopParkingHelper,
    ongoingParkingsHelper: PaymentProfileEvent,
    @JvmField val ongoingParkingRepo: PurchaseOrderRepository,
    @JvmField val profileStatusRepo: ProfileStatusSource,
    @JvmField val parkingAreaRepo: ParkingAreaRepository,
    errorRecorder: CrashlyticsLogger,
    analyticsRecorder: DelegatingTracker
) : ApplicationViewModel(app) {
    init {
        MutableBooleanState<Any>()
        MutableBooleanState<Any>()
        MutableBooleanState<Any>()
        MutableBooleanState<Any>()
        MutableBooleanState<Any>()
        // Constructor-property vals are assigned before init blocks run, so client is already set
        // when it is shared here.
        stopParkingHelper.clientHolder.client = client
    }

    override fun onCleanup() {}
}
