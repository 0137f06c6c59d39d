/*
 * Turns a stream of ongoing parkings into a nullable note state for the UI, combined with snackbar
 * events from a ParkingNoteState created with the snackbar flag. Construction launches an order
 * refresh, builds the state flow, then asynchronously registers a result handler under the edit
 * key. Each edit result goes to handleNavResult, which forwards it to the snackbar handler and
 * launches another refresh through the same job container. All coroutines run in the scope
 * supplied through the assisted factory.
 */
package net.quarotro.android.parking.note.common

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigation
import unnamed.ActionRegistry
import unnamed.ParkingNoteFlowResolver
import unnamed.PurchaseOrderRepository
import unnamed.SingleEvent
import unnamed.ParkingNoteState
import unnamed.ResultKey

class OngoingParkingNoteHandlerImpl @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    @Assisted isSnackbarEnabled: Boolean,
    @Assisted ongoingParkingProvider: StateFlow<OngoingParkingNoteHandler.OngoingParking>,
    private val parkingNoteHandler: ParkingNoteFlowResolver,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val navResultsHandler: ActionRegistry,
    snackbarTextHandlerFactory: ParkingNoteState.Factory
) : OngoingParkingNoteHandler {
    /**
     * Both the init refresh and handleNavResult launch their refreshes through this one container.
     */
    private val jobContainer = SerialJobContainer()

    init {
        jobContainer.relaunchIn(scope) {
            ongoingParkingRepo.refreshOrders()
        }
    }

    private val snackbarTextHandler = snackbarTextHandlerFactory.create(isSnackbarEnabled)

    /**
     * This must stay below snackbarTextHandler, because Kotlin runs initializers in declaration
     * order. The initial value is computed synchronously from both flows' current values, and the
     * upstream stays collected for 5 seconds after the last subscriber leaves.
     */
    val state: StateFlow<ExpenseNoteStateImpl?> = snackbarTextHandler.noteState.let { snackbarText ->
        combine(ongoingParkingProvider, snackbarText, ::createState).stateIn(
            scope,
            SharingStarted.WhileSubscribed(5000L),
            createState(ongoingParkingProvider.value, snackbarText.value)
        )
    }

    init {
        // Edited note results arrive as a String and are wrapped as NoteNavigation.NoteAction.Update.
        scope.launch {
            navResultsHandler.registerHandler(
                PARKING_ONGOING_EDIT_KEY,
                { note: String, _: ResultKey ->
                    handleNavResult(NoteNavigation.NoteAction.Update(note))
                },
                String::class
            )
        }
    }

    private fun createState(
        ongoingParking: OngoingParkingNoteHandler.OngoingParking,
        snackbarText: SingleEvent<String?>
    ): ExpenseNoteStateImpl? {
        val flowType = parkingNoteHandler.resolveFlowType(ongoingParking.startTime)
        // A parking whose flow type is neither Optional nor Mandatory produces no state, so the
        // flow emits null.
        if (flowType != ParkingNoteFlowType.Optional && flowType != ParkingNoteFlowType.Mandatory) {
            return null
        }
        val parkingStartTime = ongoingParking.startTime
        val parkingNote = ongoingParking.note
        val noteFlowType = parkingNoteHandler.resolveFlowType(parkingStartTime)
        // Blank notes and the "N/A" placeholder count as no note when a note is expected
        val note = if (
            (noteFlowType != ParkingNoteFlowType.Optional && noteFlowType != ParkingNoteFlowType.Mandatory) ||
            (parkingNote != null && !parkingNote.isBlank() &&
                !parkingNote.trim().equals("N/A", ignoreCase = true))
        ) {
            // For example, a note of " n/a " trims to "n/a" and matches ignoring case, so it
            // becomes null, while "Gate 4" is kept as is.
            parkingNote
        } else {
            null
        }
        return ExpenseNoteStateImpl(note, snackbarText)
    }

    fun handleNavResult(result: NoteNavigation.NoteAction) {
        snackbarTextHandler.forwardParkingNoteEvent(result)
        jobContainer.relaunchIn(scope) {
            ongoingParkingRepo.refreshOrders()
        }
    }

    companion object {
        /**
         * String results sent under this key reach handleNavResult as Update actions.
         */
        internal const val PARKING_ONGOING_EDIT_KEY = "note_from_parking_ongoing_edit"
    }
}
