/*
 * Dispatches one of three actions by kind. Kind 0 runs the parking confirmation cancel action,
 * kind 1 resets an observable input field state to InputFieldState(0), and any other kind invokes
 * the target as a plain function.
 */
package unnamed

import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation.ParkingConfirmationCallbacks

class SwitchAction3(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (this.kind) {
            0 -> (this.target as ParkingConfirmationCallbacks).getCancelAction().invoke()
            1 -> {
                val state = this.target as ObservableState
                // The cast checks that the current value is an InputFieldState and throws
                // ClassCastException if it is not.
                state.value as InputFieldState
                // The field variant is fixed to "PrimaryNotEditable", so the value is always reset.
                val variant = "PrimaryNotEditable"
                if (variant == "PrimaryNotEditable" || variant == "PrimaryEditable" || variant == "SecondaryEditable") {
                    state.value = InputFieldState(0)
                }
            }

            else -> {
                (this.target as Function0<*>).invoke()
            }
        }
    }
}
