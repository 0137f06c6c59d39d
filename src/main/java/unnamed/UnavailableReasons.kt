/*
 * Closed set of cases for why something is unavailable.
 */
package unnamed

sealed interface UnavailableReasons {
    /**
     * The code may be null, but the message is always present.
     */
    data class UnavailableReason(
        val unavailableReasonCode: String?,
        val unavailableReasonMessage: String,
    ) : UnavailableReasons

    data class UnexpectedNoAvailableDurations(val isExtendParkingFlow: Boolean) : UnavailableReasons
}
