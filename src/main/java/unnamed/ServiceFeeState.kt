/*
 * Represents a service fee as either a fee string or absent.
 */
package unnamed

sealed interface ServiceFeeState {

    data class ServiceFeeInfo(
        val serviceFee: String
    ) : ServiceFeeState

    data object NoServiceFeeInfo : ServiceFeeState
}
