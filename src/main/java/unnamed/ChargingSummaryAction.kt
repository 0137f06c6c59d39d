package unnamed

import net.quarotro.android.summary.repository.declaration.model.ActionType

/**
 * One action row of a summary; the NOTE action carries the parking's note.
 */
data class ChargingSummaryAction(
    val type: ActionType,
    val details: String?,
    val note: String?,
)
