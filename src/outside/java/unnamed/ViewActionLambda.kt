package unnamed

import net.quarotro.android.welcomescreen.ui.WelcomeEvent
import net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel
import net.quarotro.rally.components.RallyBottomSheetEvent
import androidx.compose.runtime.MutableState

// Kind 0 stores the picked id and shows the bottom sheet; any other kind sends the
// captured text to the welcome screen view model.
class ViewActionLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Kind 0 expects a String id as p1; other kinds ignore p1.
        when (kind) {
            0 -> {
                val bottomSheetEvent = target as MutableState<RallyBottomSheetEvent>
                val selectedId = argument as MutableState<String>
                val uniqueId = p1 as String
                // The id is stored before the sheet is shown, so the sheet reads the new
                // selection.
                selectedId.setValue(uniqueId)
                bottomSheetEvent.setValue(RallyBottomSheetEvent.VISIBLE)
            }
            else -> {
                val viewModel = target as WelcomeScreenViewModel
                // The captured argument is the link text to open.
                viewModel.onAction(WelcomeEvent.OpenLink(argument as String))
            }
        }
        // Both branches return Unit, so the lambda has no real result.
        return Unit
    }
}
