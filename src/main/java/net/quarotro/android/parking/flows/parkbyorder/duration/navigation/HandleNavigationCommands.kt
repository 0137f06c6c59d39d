/*
 * Turns a one-shot DurationNavigation event into a call on AggregatedConfirmationCallbacks, from
 * inside composition. Each navigation subtype maps to one callback with that subtype's payload.
 * Only the time-based case branches further, choosing between two chooser callbacks by the number
 * of options.
 */
package net.quarotro.android.parking.flows.parkbyorder.duration.navigation

import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.DurationNavigation
import net.quarotro.android.parking.flows.parkbyorder.navigation.impl.AggregatedConfirmationCallbacks
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.SingleEvent

/**
 * Extension method to handle DurationNavigation commands and call the appropriate callbacks.
 */
@Composable
fun SingleEvent<DurationNavigation>.handleNavigationCommands(callbacks: AggregatedConfirmationCallbacks) {
    // The same callbacks object is both the key given to handleSingleEvent and the target of every
    // branch below.
    this.handleSingleEvent(key = callbacks) { navigation ->
        when (navigation) {
            is DurationNavigation.NavigateToBuyTimeOptions -> callbacks.onBuyTimeChooser(navigation.options)
            is DurationNavigation.NavigateToPolicyBuyTimeOptions -> callbacks.onPolicyBuyTimeChooser(navigation.policyInfo, navigation.timeOption)
            is DurationNavigation.NavigateToMultiPolicy -> callbacks.onMultiPolicy(navigation.policies)
            is DurationNavigation.NavigateToNoParkingAllowed -> callbacks.onNoParkingAllowed(navigation.policyNoParkingReason)

            is DurationNavigation.NavigateToTimeBasedOptions -> {
                val timeBasedOptions = navigation.options
                // Up to 15 options go to the wheel chooser and more go to the scroll chooser, so
                // 15 options calls onWheelChooser and 16 calls onScrollChooser.
                if (timeBasedOptions.optionCount <= 15) {
                    callbacks.onWheelChooser(timeBasedOptions)
                } else {
                    callbacks.onScrollChooser(timeBasedOptions)
                }
            }

            is DurationNavigation.NavigateToMultiTariffOptions -> callbacks.onMultiTariff(
                navigation.timeBasedOptions,
                navigation.buyTimeOptions,
            )

            is DurationNavigation.NavigateToSinglePolicy -> callbacks.onSinglePolicy(navigation.policy)
        }
    }
}
