/*
 * Two-argument callback whose variant selects the behavior. Variant 0 treats target and argument
 * as a timer tick handler and charging navigation, and any other value treats them as payment
 * device callbacks and a profile key. Arguments of other types throw ClassCastException.
 */
package unnamed

import net.quarotro.android.payments.repo.paymentprofiles.models.PaymentProfileDeviceType

class ChargingStartedCallback(val variant: Int, val target: Any, val argument: Any) : Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        when (variant) {
            0 -> {
                val tickHandler = target as TimerTickHandler
                val navigation = argument as ChargingFlowNavigation
                val longValue = p1 as Long
                val intValue = p2 as Int
                // Navigation is told of the start before the tick handler runs.
                navigation.onStartClicked()
                tickHandler.invoke(longValue, intValue)
            }
            else -> {
                val callbacks = target as PaymentDeviceCallbacks
                val profileKey = argument as String
                val type = p1 as PaymentProfileDeviceType
                val paymentProfileDeviceId = p2 as String
                callbacks.onDeviceSelected.invoke(type, profileKey, paymentProfileDeviceId)
            }
        }
    }
}
