/*
 * Bundles the confirmation screen's callbacks into one object for ConfirmationContent: most fields
 * forward to members of the flow router, and the confirm and cancel actions are bound to the view
 * model.
 */
package net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation

import kotlin.reflect.KFunction0
import net.quarotro.android.parking.flows.anpr.manualstart.navigation.ManualAnprFlowCallbacks
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationViewModel
import unnamed.ListItemCallbacks

// Колбэки экрана подтверждения: действия роутера и методы ViewModel
class ParkingConfirmationCallbacks(router: ManualAnprFlowCallbacks,  viewModel: ParkingConfirmationViewModel) :
    ListItemCallbacks {
    /**
     * Each property reads its router member once, at construction, so later changes to that member
     * are not seen by this instance.
     */
    override val onBack: () -> Unit =router.areaLoader
    override val onDismiss: () -> Unit =router.onAccountSelected
    val onPlateChanged: (String) -> Unit =router.onVehicleSelected
    val onTimeSelected: (List<String>) -> Unit=router.onDiscountCodeSelected
    val onStart: () -> Unit =router.onFlowDismissed
    val onError: (String) -> Unit=router.resultHandler
    // (zoneSelector, the note row's action, waits in ParkingConfirmationCallbacks.2.kt.)
    val confirmAction: KFunction0<Unit> =viewModel::onConfirm
    val cancelAction: KFunction0<Unit> =viewModel::onCancel
    val onDurationChanged: (Long) -> Unit=router.onAreaInformation
}
