package net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation

import kotlin.reflect.KFunction0
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.ManualAnprFlowCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationViewModel
import unnamed.ListItemCallbacks
import unnamed.ListView2
import unnamed.ZoneSelectorAction

// Колбэки экрана подтверждения: действия роутера и методы ViewModel
class ParkingConfirmationCallbacks(router: ManualAnprFlowCallbacks,  viewModel: ParkingConfirmationViewModel) :
    ListItemCallbacks {
    /**
     * Each property forwards a router callback or view model method unchanged; the pairings come
     * from the router's field names, not the property names.
     */
    override val onBack: () -> Unit =router.areaLoader
    override val onDismiss2: () -> Unit =router.onAccountSelected
    override val onPlateChanged: (String) -> Unit =router.onVehicleSelected
    override val onTimeSelected: (Long, Long, ListView2<String>?) -> Unit=router.onDiscountCodeSelected
    override val onStart: () -> Unit =router.onFlowDismissed
    override val onError: (String) -> Unit=router.resultHandler
    /**
     * Zone selection needs both the router and the view model, so it is wrapped instead of
     * forwarded.
     */
    override val zoneSelector: ZoneSelectorAction= ZoneSelectorAction(router,viewModel)
    /**
     * Bound references: these always act on the viewModel passed in at construction.
     */
    override val confirmAction: KFunction0<Unit> =viewModel::onConfirm
    override val cancelAction: KFunction0<Unit> =viewModel::onCancel
    override val onDurationChanged: (Long) -> Unit=router.onAreaInformation
}
