/*
 * Produces price states for a parking selection in two steps. It emits a placeholder total price
 * first, then the result of getPriceData for the same time, vehicle and account.
 */
package net.quarotro.android.parking.flows.startstop.viewmodels.handlers

import kotlinx.coroutines.flow.flow
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.startstop.price.PriceState
import kotlin.time.Clock
import unnamed.ClockUtils
import unnamed.PriceBlockBasicState
import unnamed.TimeSpec
import unnamed.Vehicle2
import unnamed.remainingMillis

internal class StartStopParkingPriceHandler(private val clock: Clock) {

    fun onUserSelectionChanged(
        timeSpec: TimeSpec,
        vehicle: Vehicle2,
        account: Account?,
    ) = flow {
        // Emitted before any price lookup, so collectors get a state at once. A remainingMillis of
        // exactly 0 at the clock's current epoch millis picks NoTimeLeft; any other value picks
        // Pending.
        emit(
            PriceState.TotalPriceState(
                priceBlockBasicState = if (timeSpec.remainingMillis(
                        ClockUtils.toEpochMillis(clock),
                    ) == 0L
                ) PriceBlockBasicState.NoTimeLeft else PriceBlockBasicState.Pending,
                min = null,
            ) to null,
        )

        // This second emission replaces the placeholder and ends the flow.
        emit(getPriceData(timeSpec,  vehicle, account))
    }

}
