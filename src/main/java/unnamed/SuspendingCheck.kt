/*
 * Pairs a suspending boolean check with a fallback returning WheelScreenHandlers.
 */
package unnamed

interface SuspendingCheck {
    val fallbackAction: () -> WheelScreenHandlers

    val suspendCheck: suspend () -> Boolean
}
