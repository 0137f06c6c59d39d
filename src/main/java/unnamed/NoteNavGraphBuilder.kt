/*
 * Registers two note screens and one error dialog on a NavGraphBuilder, all wired to the single
 * NoteNavigationCallbacks passed in. Because the class is a (NavGraphBuilder) -> Unit, an instance
 * can be passed anywhere a graph-building lambda is expected.
 */
package unnamed

import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import net.quarotro.android.parking.note.ui.common.navigation.ErrorDialogDestination
import net.quarotro.android.parking.note.ui.common.navigation.NoteMandatoryDestination
import net.quarotro.android.parking.note.ui.common.navigation.NoteOptionalDestination
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationCallbacks
import androidx.navigation.NavGraphBuilder

/**
 *	Adds the note destinations and the error dialog to a navigation graph.
 */
class NoteNavGraphBuilder(
    val navigator: NoteNavigationCallbacks,
) : (NavGraphBuilder) -> Unit {

    /**
     * Each entry takes its route from contentDescription and, for the two screens, its arguments
     * from children of the same object, which keeps the route and arguments consistent. Each
     * content lambda builds a fresh destination from navigator every time it runs and invokes it
     * with the back-stack entry.
     */
    override fun invoke(navigationGraphBuilder: NavGraphBuilder) {
        navigationGraphBuilder.composable(
            route = ParkingOptionalNoteEntrypoint.contentDescription,
            arguments = ParkingOptionalNoteEntrypoint.children,
            content = { entry -> NoteOptionalDestination(navigator)(entry) },
        )

        navigationGraphBuilder.composable(
            route = ParkingMandatoryNoteEntrypoint.contentDescription,
            arguments = ParkingMandatoryNoteEntrypoint.children,
            content = { entry -> NoteMandatoryDestination(navigator)(entry) },
        )

        // (ErrorDialogLambda(navigator), as the first commit named the content, is ErrorDialogDestination.)
        navigationGraphBuilder.dialog(
            route = ErrorDialog.contentDescription,
            content = { entry -> ErrorDialogDestination(navigator)(entry) },
        )
    }
}
