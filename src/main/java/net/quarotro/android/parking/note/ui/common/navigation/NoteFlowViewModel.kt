package net.quarotro.android.parking.note.ui.common.navigation

import androidx.lifecycle.ViewModel
import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import unnamed.ParkingNoteFlowResolver
import unnamed.ResultKey

/**
 * Backs rememberNoteNavigation: tells which note flow a zone needs and keeps the key the started
 * flow's result goes back under.
 */
class NoteFlowViewModel(
    val flowTypeProvider: ParkingNoteFlowResolver,
) : ViewModel() {
    /**
     * Set by initializeNavigation when a note flow starts; null once its result is handed on.
     */
    private var resultKey: String? = null

    fun initializeNavigation(resultKey: String) {
        this.resultKey = resultKey
    }

    /**
     * Hands back the key of the flow that ended and forgets it; null when no flow was started.
     */
    fun cleanupOnResult(): ResultKey? {
        val key = resultKey ?: return null
        resultKey = null
        return ResultKey(key)
    }

    fun shouldNavigateToOptionalNote(zoneId: Long): Boolean =
        flowTypeProvider.resolveFlowType(zoneId) == ParkingNoteFlowType.Optional

    fun getFlowType(zoneId: Long): ParkingNoteFlowType = flowTypeProvider.resolveFlowType(zoneId)
}
