/*
 * Function object that picks one of three actions by type. Types 0 and 1 write the argument into a
 * MutableState holding either a bottom sheet event or a Boolean. Any other type opens the argument
 * as a URL through a PaymentSettingsNavigator.
 */
package unnamed

import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

class SwitchCallback(
    private val receiver: Any,
    private val type: Int
) : Function1<Any, Unit> {

    override fun invoke(arg: Any) {
        when (type) {
            0 -> {
                val state = receiver as MutableState<RallyBottomSheetEvent>
                state.value = arg as RallyBottomSheetEvent
            }
            1 -> {
                val state = receiver as MutableState<Boolean>
                state.value = arg as Boolean
            }
            else -> {
                val navigator = receiver as PaymentSettingsNavigator
                // The literal {ssoCode} is passed unchanged as the second argument.
                navigator.openUrl(arg as String, "{ssoCode}")
            }
        }
    }
}
