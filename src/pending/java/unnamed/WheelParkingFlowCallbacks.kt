package unnamed

import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel

class WheelParkingFlowCallbacks(
    onParkingAreaDetails: (Long) -> Unit,
    val navigation: ParkingWheelFlowNavigation,
    val onResult: (ConfirmationState) -> Unit,
    val viewModel: WheelParkingFlowViewModel,
    val navigator: TypedNavigator,
) : ParkingDialogCallbacks {

    /**
     * The numeric case ids select the behaviour each function object runs. Changing them swaps the
     * actions.
     */
    val onPrimaryAction = MultiCaseFunction02(this, 2)
    val onSecondaryAction = LazyActionFunction(this, 4)
    val onCloseAction = ParkingFlowActionFunction(this, 5)
    val onParkingAreaDetails: (Long) -> Unit = onParkingAreaDetails

    /**
     * Each override hands back a stored function. Dismiss maps to the primary action and retry to
     * the secondary one.
     */
    override fun onDurationChanged(): (Long) -> Unit {
        return onParkingAreaDetails
    }

    override fun onCloseAction(): () -> Unit {
        return onCloseAction
    }

    override fun onDismiss(): () -> Unit {
        return onPrimaryAction
    }

    override fun onRetry(): () -> Unit {
        return onSecondaryAction
    }
}
