package net.quarotro.android.parking.flows.components.swishsupport.finalizer.viewmodel

import unnamed.SetParking

/**
 * Represents the result of a finalization process.
 *
 * @property Success Indicates a successful finalization. Contains:
 *   - [parking]: Information about the successfully finalized parking.
 *   - [isTimeAdjusted]: A flag indicating if the time of the parking was adjusted during the finalization process.
 * @property Error Indicates a failure during finalization. Contains:
 *   - [message]: An error message to display to the user.
 *   - [code]: A numeric code representing the parking error.
 */
sealed interface FinalizeResult {
    /**
     * Returned only after the parking was also found among the ongoing parkings.
     */
    data class Success(
        val parking: SetParking,
        val isTimeAdjusted: Boolean
    ) : FinalizeResult

    /**
     * The code is the parking error code narrowed to Int, or the generic error code when retries
     * or the presence check ran out.
     */
    data class Error(
        val message: String,
        val code: Int
    ) : FinalizeResult
}
