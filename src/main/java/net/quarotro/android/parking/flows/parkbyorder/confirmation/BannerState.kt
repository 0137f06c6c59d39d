/*
 * Holds three separate banner choices for the park-by-order confirmation screen in one immutable
 * value: an error, how the parking type was adjusted, and a free-parking banner. Each choice is a
 * sealed hierarchy, so an exhaustive `when` over it must handle every case, and adding a case
 * breaks such callers until they cover it.
 */
package net.quarotro.android.parking.flows.parkbyorder.confirmation

data class BannerState(
    val errorState: ErrorState,
    val adjustedParkingTypeState: AdjustedParkingTypeState,
    val freeParkingBannerTypeState: FreeParkingBannerState
) {
    /**
     * The absence of an error is its own case, None, rather than a null field.
     */
    sealed class ErrorState {
        data object None : ErrorState()
        data object UserAccountNotActive : ErrorState()
        data object SimultaneousSessionsReachedMaxSessions : ErrorState()
        data object SimultaneousSessionsVehicleInUse : ErrorState()
        data object ChangeSpaceRequired : ErrorState()
    }

    sealed class AdjustedParkingTypeState {
        data object MeteredParking : AdjustedParkingTypeState()
        data object DelayedParking : AdjustedParkingTypeState()
        /**
         * Only this case carries data, and its end time is already a String, so nothing here
         * formats or checks it.
         */
        data class EndTimeReducedParking(val reducedParkingEndTime: String) : AdjustedParkingTypeState()
        data object NormalParking : AdjustedParkingTypeState()
    }

    sealed class FreeParkingBannerState {
        data object EnforceStart : FreeParkingBannerState()
        data object PreventStart : FreeParkingBannerState()
        data object None : FreeParkingBannerState()
    }
}
