/*
 * Holds the arguments for the handler's tariff-based price info load and, when run, passes them to
 * that loader unchanged and in constructor order.
 */
package net.quarotro.android.parking.flows.charging.start.confirm

class LoadPriceInfoTariffBlock(
    private val handler: ConfirmChargingHandler,
    private val timeFrom: Long,
    private val timeTo: Long,
    private val timeBase: Long,
    private val stringA: String,
    private val stringB: String
) {
    suspend fun run() {
        ConfirmChargingHandler.loadTariffBasedPriceInfo(
            handler,
            timeFrom,
            timeTo,
            timeBase,
            stringA,
            stringB
        )
    }
}
