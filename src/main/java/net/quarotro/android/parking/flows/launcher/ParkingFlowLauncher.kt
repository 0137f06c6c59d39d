package net.quarotro.android.parking.flows.launcher

import net.quarotro.android.parking.flows.router.ParkingFlowType2

/**
 * Starts the parking flow for an area; the outcome is published as a [ParkingFlowResult].
 */
interface ParkingFlowLauncher {
    /**
     * [from] is where the start came from (for tracking); null when not tracked.
     */
    suspend fun startParking(areaId: Long, from: From?)

    enum class From {
        MapVal,
        MapSac,
        MapNpal,
        MapSearch,
        AreaDetails,
        Deeplink,
    }

    sealed interface ParkingFlowResult {
        data object UnknownErrorResult : ParkingFlowResult

        data object BlockedUserResult : ParkingFlowResult

        /**
         * The user's packages do not match the area: its pricing plan is shown instead.
         */
        data class ParkingFlowRouteResult(val pricingPlanId: Long) : ParkingFlowResult

        data class ParkingFlowNavigateResult(val flowType: ParkingFlowType2) : ParkingFlowResult
    }
}
