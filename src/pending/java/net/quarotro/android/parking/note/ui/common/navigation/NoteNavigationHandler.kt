package net.quarotro.android.parking.note.ui.common.navigation

import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import unnamed.BuildOptionalRouteAction
import unnamed.BuildRouteAction
import unnamed.ErrorDialogRoute
import unnamed.NoteRoute
import unnamed.ParkingMandatoryNoteEntrypoint
import unnamed.ParkingOptionalNoteEntrypoint

/**
 * Routes every note-flow navigation through injected lambdas, so this class holds no navigation or
 * view-model state of its own.
 */
class NoteNavigationHandler(
    val startRoute: NoteRoute,
    val errorDialogRoute: NoteRoute,
    val navigateTo: (String) -> Unit,
    val onStartFlow: (String) -> Unit,
    val dismissFlow: (NoteRoute, NoteNavigation.NoteAction) -> Unit,
    val dismissErrorDialog: (NoteRoute) -> Unit,
    val shouldNavigateToNote: (Long) -> Boolean,
    val flowType: (Long) -> ParkingNoteFlowType,
) : NoteNavigationCallbacks, NavigationResult {

    /**
     * Pops the whole flow back to startRoute and hands the chosen action on as the flow's result.
     */
    override fun handleNoteAction(noteAction: NoteNavigation.NoteAction) =
        dismissFlow.invoke(startRoute, noteAction)

    /**
     * Navigates to the ErrorDialogRoute destination even though the method is named for notes.
     */
    override fun navigateToNotes() = navigateTo.invoke(ErrorDialogRoute.render())

    override fun dismissErrorDialog() = dismissErrorDialog.invoke(errorDialogRoute)

    fun startOptionalNote(
        zoneId: Long,
        areaId: Long,
        postalCode: String?,
        resultKey: String,
    ) {
        // The result key is registered before navigating, so it is in place by the time the first
        // note screen opens.
        this.onStartFlow.invoke(resultKey)
        navigateTo.invoke(
            ParkingOptionalNoteEntrypoint.buildOptionalRoute(
                BuildOptionalRouteAction(
                    areaId,
                    zoneId,
                    postalCode
                )
            )
        )
    }

    /**
     * Here areaId is nullable, while navigateByFlowType always passes a non-null one.
     */
    override fun startMandatoryNote(
        zoneId: Long,
        areaId: Long?,
        postalCode: String?,
        resultKey: String,
    ) {
        this.onStartFlow.invoke(resultKey)
        navigateTo.invoke(
            ParkingMandatoryNoteEntrypoint.buildRoute(
                BuildRouteAction(
                    zoneId,
                    areaId,
                    postalCode
                )
            )
        )
    }

    // Opens the note screen that matches the zone's flow type; nothing happens when no note is needed.
    fun navigateByFlowType(
        zoneId: Long,
        areaId: Long,
        postalCode: String?,
        resultKey: String
    ) {
        // The flow type is looked up by zone alone; areaId and postalCode only shape the route.
        when (flowType.invoke(zoneId)) {
            ParkingNoteFlowType.None -> Unit
            ParkingNoteFlowType.Mandatory -> {
                startMandatoryNote(
                    zoneId = zoneId,
                    areaId = areaId,
                    postalCode = postalCode,
                    resultKey = resultKey
                )
            }

            ParkingNoteFlowType.Optional -> {
                startOptionalNote(
                    zoneId = zoneId,
                    areaId = areaId,
                    postalCode = postalCode,
                    resultKey = resultKey
                )
            }
        }
    }

    /**
     * Delegates to a check named for the optional note, not the mandatory one.
     */
    fun canNavigateToNote(zoneId: Long): Boolean {
        return shouldNavigateToNote.invoke(zoneId)
    }
}
