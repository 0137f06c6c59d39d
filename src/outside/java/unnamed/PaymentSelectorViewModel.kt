/*
 * A view model whose only lasting state is a disposable container. Clearing the view model
 * disposes that container.
 */
package unnamed

import net.quarotro.android.auto.session.main.paymentselector.ParkingFlowType
import net.quarotro.android.pricerepo.PriceRepository
import androidx.lifecycle.ViewModel

class PaymentSelectorViewModel(
    model: ParkingSessionContext,
    resourceHelper: ResourceHelper,
    selectedPaymentMethodHelper: SelectedPaymentMethodHelper,
    repository: PaymentSelectorRepository,
    startParkingHelper: StartParkingHelper,
    priceRepo: PriceRepository,
) : ViewModel() {

    init {
        // live data holders are created but not kept
        MainThreadMutableLiveData<Any>()
        MainThreadMutableLiveData<Any>()
        MainThreadMutableLiveData<Any>()
        val parkingFlowType = ParkingFlowType.START_NORMAL
    }

    @JvmField
    val disposables = DisposableContainer()

    /**
     * The framework calls this when the view model's owner goes away; it is the only place
     * disposables is disposed.
     */
    public override fun onCleared() {
        disposables.dispose()
    }
}
