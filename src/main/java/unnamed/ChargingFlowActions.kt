/*
 * Defines two actions, each handed out as a no-argument callback.
 */
package unnamed

interface ChargingFlowActions {
    fun primaryAction(): () -> Unit

    fun secondaryAction(): () -> Unit
}
