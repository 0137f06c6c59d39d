package unnamed

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.parking.flows.startstop.price.PriceState

/**
 * Estimates the start/stop price for the chosen time, vehicle and account, with the area's
 * restriction when the server sends one (PriceStateGeneratorImpl).
 */
internal interface PriceStateGenerator {
    suspend fun estimatePrice(
        timeSpec: TimeSpec,
        vehicle: Vehicle2?,
        activeAccount: Account?,
    ): Pair<PriceState, RestrictionData?>
}
