package net.quarotro.android.parking.flows.anpr.ongoing

import android.annotation.SuppressLint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import net.quarotro.android.extensions.launchOnCancel
import net.quarotro.android.parking.flows.anpr.ongoing.handler.DiscountHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingSessionCancelHandler
import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler
import unnamed.BaseViewModel
import unnamed.Provider4
import unnamed.ViewModelScopes

/**
 * Holds only providers and a coroutine scope; handlers are obtained through the providers when
 * needed.
 */
@SuppressLint("StaticFieldLeak")
internal class OngoingAnprViewModel(
    val sharedViewModelScope: CoroutineScope,
    ongoingParkingDetailsHandlerProvider: Provider4<OngoingAnprDetailsHandler>,
    serviceFeeUrlHandlerProvider: Provider4<ServiceFeeUrlHandler>,
    discountHandlerProvider: Provider4<DiscountHandler>,
    ongoingSessionCancelHandlerProvider: Provider4<OngoingSessionCancelHandler>,
    ensureParkingExistsHandlerProvider: Provider4<EnsureParkingExistsHandler>,
) : BaseViewModel() {

    /**
     * Exposed under a shorter name than the constructor parameter; callers use this property name.
     */
    val ongoingDetailsHandlerProvider = ongoingParkingDetailsHandlerProvider

    val serviceFeeUrlHandlerProvider = serviceFeeUrlHandlerProvider
    val discountHandlerProvider = discountHandlerProvider
    val ongoingSessionCancelHandlerProvider = ongoingSessionCancelHandlerProvider
    val ensureParkingExistsHandlerProvider = ensureParkingExistsHandlerProvider

    /**
     * The shared scope is cancelled only once this view model's scope is cancelled, so work
     * launched in it keeps running until then.
     */
    init {
        // Cancel the shared scope together with this view model's scope
        ViewModelScopes.scopeOf(this).launchOnCancel(sharedViewModelScope::cancel)
    }
}
