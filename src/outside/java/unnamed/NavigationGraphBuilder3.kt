/*
 * When invoked, registers two composable destinations on a graph builder. The history list is
 * drawn with the back action, the sessions state, a shared callbacks reference, the navigation
 * action and the callbacks. The account filter follows, drawn with only that reference and the
 * sessions state. Both destinations hold the same Ref, so a value one stores there is seen by the
 * other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.Ref
import net.quarotro.android.homemap.ui.navigation.activesessions.ActiveSessionsCallbacks

internal class NavigationGraphBuilder3(
    private val onBack: () -> Unit,
    private val sessionsState: ActiveSessionsState,
    private val callbacksRef: Ref.ObjectRef<Any?>,
    private val onNavigate: (Any?) -> Unit,
    private val callbacks: ActiveSessionsCallbacks,
) : Function1<GraphBuilder, Unit> {
    override fun invoke(graph: GraphBuilder) {
        val composeRoute = HistoryList
        val composable = composableLambdaInstance(-281730619, true, HistoryListContent(onBack, sessionsState, callbacksRef, onNavigate, callbacks))
        graph.composable(composeRoute, content = composable)
        val composeRoute2 = AccountFilterRoute
        val composable2 = composableLambdaInstance(1903358716, true, AccountFilterContent(callbacksRef, sessionsState))
        graph.composable(composeRoute2, content = composable2)
    }
}
