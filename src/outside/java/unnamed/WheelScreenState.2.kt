/*
 * Declares the getters a screen state provides beyond MinMaxChipState2, where renewal status and
 * payment method may be null.
 */
package unnamed

interface WheelScreenState : MinMaxChipState2 {
    fun getZoneName(): String
    fun getVehicle(): ItemContent
    fun getStartTime(): Long
    fun getEndTime(): Long
    fun isActive(): Boolean
    fun getRenewalStatus(): Boolean?
    fun getPaymentMethod(): StepDotsState?
    fun getStatus(): TimeAdjustedState
    fun getCurrency(): String
}
