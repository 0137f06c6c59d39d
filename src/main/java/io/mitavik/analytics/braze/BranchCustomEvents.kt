/*
 * Names shared by Branch custom events: a parking action type key, its OnDemand, Transient and
 * Event values, and revenue and fee keys.
 */
package io.mitavik.analytics.braze

class BranchCustomEvents {

    companion object {

        const val PARKING_ACTION_TYPE = "ParkingActionType"
        const val ON_DEMAND = "OnDemand"
        const val TRANSIENT = "Transient"
        const val EVENT = "Event"
        const val GROSS_REVENUE = "GrossRevenue"
        const val TRANSACTION_FEE = "TransactionFee"
    }
}
