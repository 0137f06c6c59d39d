package net.quarotro.android.parking.flows.set.parkingconfirmation

import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel
import net.quarotro.android.vehicle.management.navigation.VehicleManagementResult
import unnamed.AreaSelectAction
import unnamed.BackAction
import unnamed.CancelAction
import unnamed.ChangeVehicleAction
import unnamed.ConfirmAction
import unnamed.CustomContentCard
import unnamed.DismissAction
import unnamed.EditAction
import unnamed.InfoAction
import androidx.compose.runtime.MutableState
import unnamed.ParkingConfirmationActions
import unnamed.PayAction
import unnamed.PlacementAction
import unnamed.PrimaryAction
import unnamed.RefreshAction
import unnamed.ResultAction
import unnamed.ResultDispatcher
import unnamed.SecondaryAction
import unnamed.SpotsAction
import unnamed.VehicleAction

/**
 * Every action is built once at construction from the given callbacks and state holders, so each
 * property keeps the same instance for the lifetime of this object.
 */
class ParkingConfirmationCallbacks(
    override val closeAction: () -> Unit,
    viewModel: ParkingConfirmationViewModel,
    onPrimary: () -> Unit,
    dismissState: MutableState<Boolean>,
    sheetState: MutableState<Boolean>,
    onSeen: Function1<*, Unit>,
    onAccountClick: () -> Unit,
    onConfirm: Function2<*, *, Unit>,
    onDuration: () -> Unit,
    onAction: () -> Unit,
    onResult: Function1<*, Unit>,
    onSetDuration: Function1<*, Unit>,
    result: VehicleManagementResult?,
    resultDispatcher: ResultDispatcher,
) : ParkingConfirmationActions {
    override val primaryAction =
        PrimaryAction(viewModel, onPrimary, dismissState)
    override val secondaryAction = SecondaryAction(viewModel, sheetState)
    override val changeVehicleAction = ChangeVehicleAction(2, viewModel, onDuration)
    override val vehicleAction = VehicleAction(1, viewModel, onAccountClick)
    override val confirmAction = ConfirmAction(viewModel, onConfirm, sheetState, 1)
    override val payAction = PayAction(2, viewModel, onDuration)
    override val infoAction = InfoAction(viewModel, 3)
    override val editAction = EditAction(viewModel, 3)
    /**
     * Passing this during construction exposes the object before its later properties, from
     * areaSelectAction down, have been assigned.
     */
    override val backAction = BackAction(0, viewModel, this)
    /**
     * This action is not an override, so it is reachable only through this class, not through
     * ParkingConfirmationActions.
     */
    val areaSelectAction = AreaSelectAction(viewModel, onSeen)
    override val cancelAction = CancelAction(1, onAction)
    override val resultAction = ResultAction(0, viewModel, onResult)
    override val placementAction = PlacementAction(viewModel, resultDispatcher)
    override val spotsAction = SpotsAction(viewModel, onSetDuration, sheetState)
    /**
     * The bound reference is tied to this viewModel instance.
     */
    override val brazeCardClickAction: (CustomContentCard) -> Unit =
        viewModel::onBrazeCardClick
    override val brazeCardVisibleAction: (CustomContentCard) -> Unit =
        viewModel::onBrazeCardVisible
    override val dismissAction = DismissAction(0, sheetState, viewModel)
    /**
     * The result is captured once at construction; a later vehicle management result needs a new
     * instance of this class.
     */
    override val refreshAction = RefreshAction(result, viewModel, sheetState)
}
