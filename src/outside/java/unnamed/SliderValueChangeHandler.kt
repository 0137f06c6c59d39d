/*
 * Handles one callback value in one of two ways chosen by variant, casting source and target to
 * the types that branch needs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import kotlin.time.Duration
import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService

class SliderValueChangeHandler(
    @JvmField val variant: Int,
    @JvmField val source: Any?,
    @JvmField val target: Any?,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            // Variant 0 converts the Duration to whole milliseconds and sends a policy-based
            // selection. The state must be PolicyBasedDurationChooserData, or the cast throws.
            0 -> {
                val state = source as DurationOptionsState?
                val viewModel = target as DurationOptionsViewModel
                val duration = value as Duration
                val data = state as DurationOptionsState.PolicyBasedDurationChooserData
                viewModel.onEvent(
                    SelectedDuration.PolicyBased(data.policyInfo, duration.inWholeMilliseconds)
                )
            }
            else -> {
                val context = source as Context
                val onParkingStopped = target as ParkingStoppedHandler
                val summary = value as Summary
                // Every other variant stops BeaconScannerService first, then passes the summary
                // on.
                context.stopService(Intent(context, BeaconScannerService::class.java))
                onParkingStopped.invoke(summary)
            }
        }
    }
}
