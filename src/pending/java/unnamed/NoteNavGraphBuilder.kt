@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.parking.note.ui.common.navigation.ErrorDialogLambda
import net.quarotro.android.parking.note.ui.common.navigation.MandatoryNoteLambda
import net.quarotro.android.parking.note.ui.common.navigation.NoteNavigationCallbacks
import net.quarotro.android.parking.note.ui.common.navigation.OptionalNoteLambda
import androidx.navigation.NavGraphBuilder

/**
 *	Adds the note destinations and the error dialog to a navigation graph.
 */
class NoteNavGraphBuilder(
    val navigator: NoteNavigationCallbacks,
) : (NavGraphBuilder) -> Unit {

    /**
     * Registers two note screens and one error dialog, all driven by the same navigator. Through
     * dialog, the error route appears over the current destination and does not replace it.
     */
    override fun invoke(navigationGraphBuilder: NavGraphBuilder) {
        // Each content lambda is wrapped with its own fixed key. Keep the three keys distinct when
        // adding or copying a destination.
        navigationGraphBuilder.composable(
            route = ParkingOptionalNoteEntrypoint,
            content = composableLambdaInstance(680052765, true, OptionalNoteLambda(navigator)),
        )

        navigationGraphBuilder.composable(
            route = ParkingMandatoryNoteEntrypoint,
            content = composableLambdaInstance(-872991482, true, MandatoryNoteLambda(navigator)),
        )

        navigationGraphBuilder.dialog(
            route = ErrorDialogRoute,
            content = composableLambdaInstance(1148811961, true, ErrorDialogLambda(navigator)),
        )
    }
}
