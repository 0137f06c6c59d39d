package net.quarotro.android.parking.flows.charging.start.confirm

/**
 * The charging confirmation's contract (declared nowhere; written from its callers).
 */
interface ConfirmChargingContract {

    /**
     * The price section's actions (the section's PriceDetailsSection and the confirmation's price sections, which
     * implement it as ConfirmChargingPriceActions): the charging price's info icon and the parking price's.
     */
    interface ConfirmChargingActions {
        fun onChargingInfoIconSelected()
        fun onPriceInfoIconSelected()
    }
}
