/*
 * Declares three boolean queries a component answers: available, visible and enabled.
 */
package unnamed

interface AvailabilityState {
    fun isAvailable(): Boolean

    fun isVisible(): Boolean

    fun isEnabled(): Boolean
}
