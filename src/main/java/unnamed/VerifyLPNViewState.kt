/*
 * Holds the screen state for verifying a licence plate entry, including the error, loading, retry
 * and countdown display values.
 */
package unnamed

import net.quarotro.android.mfv.models.LPNErrorTypes

data class VerifyLPNViewState(
    val enteredLPN: String = "",
    val errorMessage: LPNErrorTypes = LPNErrorTypes.NONE,
    val continueEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val showBottomSheet: Boolean = false,
    val retriesLeft: Int = 0,
    val countdown: String = ""
)
