package net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel

import unnamed.BuyTimeOption
import unnamed.ChooserId
import unnamed.DurationPolicy
import unnamed.PolicyInfo
import unnamed.UnavailableReasons

/**
 * State of the Duration screen.
 * It's built using info about supported durations methods, this info determines what we're supposed to show to user
 * and what parameters to map on the UI.
 */
sealed interface DurationState {
    data class TimeBased(val timeBasedOptions: ChooserId) : DurationState

    data class BuyTime(val buyTimeOptions: List<BuyTimeOption>) : DurationState

    /**
     * Carries both time-based and buy-time options to be offered together.
     */
    data class MultiTariff(
        val timeBasedOptions: ChooserId,
        val buyTimeOptions: List<BuyTimeOption>
    ) : DurationState

    /**
     * Policy states are produced by PolicyDurationMapper from a list of DurationPolicy.
     */
    sealed interface PolicyDurationState : DurationState {
        data class NoAvailableDurations(val policyNoParkingReason: UnavailableReasons) : PolicyDurationState

        data class MultiPolicy(val policies: List<DurationPolicy>) : PolicyDurationState

        /**
         * This represents cases when there is a single policy with one single duration option.
         */
        data class PolicyAsBuyTime(
            val policyInfo: PolicyInfo,
            val timeComponents: DurationPolicy.ParkingPolicyOption
        ) : PolicyDurationState

        data class SinglePolicy(val policy: DurationPolicy) : PolicyDurationState
    }
}
