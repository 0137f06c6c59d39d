/*
 * Writes the stop confirmation arguments into an ArgsBinder: ongoingParkingId is bound as a long,
 * and finishOnStop is bound as a boolean under the navigateToSummaryOnStop key.
 */
package unnamed

import net.quarotro.android.parking.flows.components.stopconfirmation.navigation.StopConfirmationArgs

public class StopConfirmationRouteBuilder(
    @JvmField public val ongoingParkingId: Long,
    @JvmField public val finishOnStop: Boolean,
) : (ArgsBinder) -> Unit {

    override fun invoke(builder: ArgsBinder) {
        builder.bindLong(StopConfirmationArgs.StopConfirmationKeys.ongoingParkingIdArg, ongoingParkingId)
        builder.bindBoolean(StopConfirmationArgs.StopConfirmationKeys.navigateToSummaryOnStopArg, finishOnStop)
    }
}
