/*
 * Each branch casts payload and p1 to the types it expects, so a mismatched pair throws
 * ClassCastException. Mode 0 returns a Boolean, while the other branch registers a destination and
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitContent
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitFlow
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitNavigation

/**
 * Lambda bodies selected by [mode]: 0 runs the dependency query for a work spec id,
 * any other value adds the waiting-for-Swish destination to a navigation graph.
 */
class SwitchingLambda(
    val payload: Any?,
    val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val workSpecId = payload as String
                val connection = p1 as SqlConnection
                // The query yields 1 when the work spec has no dependency row whose prerequisite's
                // state is other than 2, and 0 otherwise. For example, a single prerequisite in
                // state 2 gives COUNT 0, so the result is 1 and the method returns true.
                val statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)")

                try {
                    statement.bindText(1, workSpecId)
                    // COUNT always produces one row, so the false branch covers only a step that
                    // returns no row.
                    if (statement.step()) {
                        statement.getLong(0).toInt() != 0
                    } else {
                        false
                    }
                } finally {
                    // Closing in finally releases the statement even when binding or stepping
                    // throws.
                    statement.close()
                }
            }

            else -> {
                val flow = payload as SwishWaitFlow
                val builder = p1 as NavigationGraphBuilder
                // The flow must also implement SwishWaitNavigation to supply the route. The
                // content is wrapped in a ComposableLambdaImpl with a fixed key and tracking
                // enabled.
                val route = (flow as SwishWaitNavigation).destination().route
                val content = SwishWaitContent(flow)
                NavDestinations.addComposable(builder, route, ComposableLambdaImpl(866462771, true, content))
                Unit
            }
        }
    }
}
