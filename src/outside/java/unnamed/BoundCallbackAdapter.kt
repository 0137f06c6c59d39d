/*
 * Adapts a stored target to a two-argument function type by casting the target and the arguments
 * at call time.
 */
package unnamed

/**
 * Two-argument callback that forwards to [target]; [kind] selects how the arguments are passed on.
 */
internal class BoundCallbackAdapter(val target: Any, val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(invokeParam1: Any?, invokeParam2: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Long, Int) -> Unit
                return callback(invokeParam1 as Long, invokeParam2 as Int)
            }
            else -> {
                // Here the first argument is the source string and the second the id, passed on in
                // swapped order; arguments of other types throw ClassCastException.
                val paymentSettingNavigator = target as PaymentSettingsNavigator
                val navigationSource = invokeParam1 as String
                val paymentMethodId = invokeParam2 as Long
                return paymentSettingNavigator.navigateToPaymentMethod(paymentMethodId, navigationSource)
            }
        }
    }
}
