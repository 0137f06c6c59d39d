/*
 * Supplies the content of the active sessions destination. Each invocation remembers two
 * callbacks, reads the currently selected session id, and hands them to
 * ActiveSessionsContent3.Content with the back handler and the route callbacks. The navigation
 * callback is rebuilt only when viewModel changes by identity (changedInstance). The selection
 * callback is rebuilt only when onSessionSelected changes by equality (changed). Recompositions
 * therefore keep passing the same callback objects.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Ref
import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope

class SessionsComposableLambda(
    @JvmField val onBack: Function0<Unit>,
    @JvmField val viewModel: ActivityNavigation,
    @JvmField val selectedSessionId: Ref.ObjectRef<Long?>,
    @JvmField val onSessionSelected: Function1<Long, Unit>,
    @JvmField val activeSessionsRoute: ActiveSessionsCallbacks
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val navigation = viewModel
        val navigationChanged = composer.changedInstance(navigation)
        // Callbacks are remembered and rebuilt only when their source changes
        var navigationAction = composer.rememberedValue()
        if (navigationChanged || navigationAction === Composer.Empty) {
            navigationAction = PuckLazyFactory(navigation, 0)
            composer.updateRememberedValue(navigationAction)
        }
        // Reading element at this point picks up the id the shared ref holds at each composition,
        // not the value it held when this object was built.
        val sessionId = selectedSessionId.element
        val onSelected = onSessionSelected
        val selectedChanged = composer.changed(onSelected)
        var selectionCallback = composer.rememberedValue()
        // The two remembered values are read in a fixed order because Compose matches remembered
        // slots by position. Reordering them, or skipping one conditionally, would return the
        // wrong object.
        if (selectedChanged || selectionCallback === Composer.Empty) {
            selectionCallback = SessionSelectionLambda(onSelected, 0)
            composer.updateRememberedValue(selectionCallback)
        }
        // The last argument, 0, passes no change information, so the callee checks its arguments
        // itself.
        ActiveSessionsContent3.Content(
            onBack,
            navigationAction as Function0<Unit>,
            sessionId,
            selectionCallback as Function1<Long, Unit>,
            activeSessionsRoute,
            null,
            composer,
            0
        )
    }
}
