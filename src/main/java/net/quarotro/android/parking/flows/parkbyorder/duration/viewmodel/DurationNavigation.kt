/*
 * Sealed set of destinations for the duration step; each case mirrors one DurationState variant
 * and carries the same payload types, so a state can be turned into navigation without losing
 * data.
 */
package net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel

import unnamed.BuyTimeOption
import unnamed.ChooserId
import unnamed.DurationPolicy
import unnamed.PolicyInfo
import unnamed.UnavailableReasons

sealed class DurationNavigation {
    data class NavigateToTimeBasedOptions(val options: ChooserId) : DurationNavigation()
    data class NavigateToBuyTimeOptions(val options: List<BuyTimeOption>) : DurationNavigation()
    data class NavigateToMultiTariffOptions(val timeBasedOptions: ChooserId, val buyTimeOptions: List<BuyTimeOption>) : DurationNavigation()
    data class NavigateToMultiPolicy(val policies: List<DurationPolicy>) : DurationNavigation()
    data class NavigateToSinglePolicy(val policy: DurationPolicy) : DurationNavigation()
    /**
     * Same pair as PolicyAsBuyTime: one policy's details plus its only increment.
     */
    data class NavigateToPolicyBuyTimeOptions(val policyInfo: PolicyInfo, val timeOption: DurationPolicy.ParkingPolicyOption) : DurationNavigation()
    data class NavigateToNoParkingAllowed(val policyNoParkingReason: UnavailableReasons) : DurationNavigation()
}
