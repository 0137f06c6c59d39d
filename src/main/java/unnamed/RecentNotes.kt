package unnamed

import kotlinx.serialization.Serializable

/**
 * The recent parking notes kept per licence plate (by its timestamp key), newest first; stored as JSON under
 * [ParkingNoteKeys.parkingNoteKey].
 */
@Serializable
data class RecentNotes(
    val notes: Map<Long, List<String>> = emptyMap(),
)
