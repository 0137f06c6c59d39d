package unnamed

import net.quarotro.rally.components.list.RallyListItem

/**
 * Status text resource together with its [RallyListItem.Status].
 */
data class StatusInfo(
    val statusText: Int,
    val statusType: RallyListItem.Status
)
