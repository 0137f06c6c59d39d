/*
 * Drives the note flow's navigation entirely through injected lambdas, so the handler holds no
 * navigation state of its own. Starting a flow passes the result key to onStartFlow and then
 * navigates to a rendered entry route, mandatory or optional. navigateByFlowType chooses between
 * those entries using the zone's flow type. Finishing a flow goes through handleNoteAction, which
 * hands the start route and the chosen action to dismissFlow.
 */
package net.quarotro.android.parking.note.ui.common.navigation

import net.quarotro.android.parking.note.common.ParkingNoteFlowType
import unnamed.BuildOptionalRouteAction
import unnamed.BuildRouteAction
import net.quarotro.android.navigation.NavRoute
import unnamed.ErrorDialog
import unnamed.ParkingMandatoryNoteEntrypoint
import unnamed.ParkingOptionalNoteEntrypoint
import unnamed.renderDefault

class NoteNavigationHandler(
    val startRoute: NavRoute,
    val errorDialogRoute: NavRoute,
    val navigateTo: (String) -> Unit,
    val onStartFlow: (String) -> Unit,
    val dismissFlow: (NavRoute, NoteNavigation.NoteAction) -> Unit,
    val dismissErrorDialog: (NavRoute) -> Unit,
    val shouldNavigateToNote: (Long) -> Boolean,
    val flowType: (Long) -> ParkingNoteFlowType,
) : NoteNavigationCallbacks, NavigationResult {

    /**
     * Supplies startRoute alongside the action, so the dismissFlow lambda knows which destination
     * to pop back to.
     */
    override fun handleNoteAction(noteAction: NoteNavigation.NoteAction) =
        dismissFlow.invoke(startRoute, noteAction)

    /**
     * Navigates to the ErrorDialog destination even though the method is named for notes.
     */
    override fun navigateToNotes() = navigateTo.invoke(ErrorDialog.renderDefault())

    override fun dismissErrorDialog() = dismissErrorDialog.invoke(errorDialogRoute)

    fun startOptionalNote(
        zoneId: Long,
        areaId: Long,
        postalCode: String?,
        resultKey: String,
    ) {
        // The result key is handed over before navigating, so it is already recorded when the
        // flow's screens run and later finish.
        this.onStartFlow.invoke(resultKey)
        // BuildOptionalRouteAction takes areaId before zoneId, the reverse of BuildRouteAction in
        // startMandatoryNote.
        navigateTo.invoke(
            ParkingOptionalNoteEntrypoint.render(
                BuildOptionalRouteAction(
                    areaId,
                    zoneId,
                    postalCode
                )
            )
        )
    }

    /**
     * Follows the same two steps as startOptionalNote, but accepts a null areaId;
     * navigateByFlowType always passes a non-null one.
     */
    override fun startMandatoryNote(
        zoneId: Long,
        areaId: Long?,
        postalCode: String?,
        resultKey: String,
    ) {
        this.onStartFlow.invoke(resultKey)
        navigateTo.invoke(
            ParkingMandatoryNoteEntrypoint.render(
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
        // flowType is read once per call. For example, a zone that maps to Mandatory opens the
        // mandatory entry with all four arguments unchanged.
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
     * Does not consult flowType, so a true result here does not guarantee that navigateByFlowType
     * will navigate.
     */
    fun canNavigateToNote(zoneId: Long): Boolean {
        return shouldNavigateToNote.invoke(zoneId)
    }
}
