package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import net.quarotro.android.usmap.viewmodel.UsMainMapViewModel

/**
 * One handler class serves two click sites. The kind value picks the branch and fixes the runtime
 * types that target and argument must have.
 */
class ClickAction3(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any,
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val toggleState = target as ToggleState6
                // The search field is emptied (Kotlin form: Java cannot build a TextFieldValue).
                (argument as MutableState<TextFieldValue>).value = TextFieldValue("")
                toggleState.setCollapsed(false)
            }
            // Any kind other than 0 lands here, so target must be the US map screen's UsMapScaffoldCallbacks and argument a
            // UsMainMapViewModel. The event is tracked before the map moves.
            else -> {
                val actionHost = target as UsMapScaffoldCallbacks
                val viewModel = argument as UsMainMapViewModel
                actionHost.viewModel.usMapTracker.tracker.track(MapZoomInButtonTappedEvent())
                viewModel.flyToUserLocation()
            }
        }
    }
}
