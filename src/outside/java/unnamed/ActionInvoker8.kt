/*
 * Bundles several UI callbacks into one Function0, with the integer tag picking the branch and
 * both inputs cast back to their real types only when invoked. The drawer branch returns a new
 * state holder, while the others run side effects and return Unit.
 */
package unnamed

import androidx.compose.material.DrawerValue

import net.quarotro.android.main.menu.rightmenu.MenuViewModel
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationState
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel
import androidx.compose.runtime.MutableState

/**
 * Runs one of several actions; [type] selects which one, [target] and [argument] are its inputs.
 */
class ActionInvoker8(
    val type: Int,
    val target: Any?,
    val argument: Any?,
) : Function0<Any> {

    /**
     * Menu-click form: the item becomes the target and the handler the argument, under tag 1.
     */
    constructor(onClick: Function1<*, *>, item: MenuViewModel.MenuItemData) : this(1, item, onClick)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        // Casts are not checked against the tag, so inputs that do not match it throw
        // ClassCastException here.
        return when (type) {
            0 -> {
                val value = target as DrawerValue
                val confirmStateChange = argument as Function1<DrawerValue, Boolean>
                DrawerStateHolder(value, confirmStateChange)
            }
            1 -> {
                (argument as Function1<Any?, Any?>).invoke((target as MenuViewModel.MenuItemData).value)
                Unit
            }
            2 -> {
                // The start/stop confirmation's start button (ParkingStartStopActions.onClose).
                val viewModel = target as StartStopParkingConfirmationViewModel
                // The state is read when invoked, so the latest value is the one started.
                val state = (argument as MutableState<*>).value as StartStopParkingConfirmationState
                viewModel.startParking(state)
                Unit
            }
            else -> {
                val dialog = target as DialogController
                val onDismissed = argument as Function0<*>
                dialog.dismiss()
                onDismissed.invoke()
                Unit
            }
        }
    }
}
