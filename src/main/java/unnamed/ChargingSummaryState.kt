/*
 * Models a charging summary as either loaded, with a summary that may be null, or empty.
 */
package unnamed

import net.quarotro.android.summary.repository.declaration.model.ChargingSummary

sealed class ChargingSummaryState {
    class Loaded(val summary: ChargingSummary?) : ChargingSummaryState()

    class Empty : ChargingSummaryState()
}
