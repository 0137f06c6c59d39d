/*
 * Bundles three lambdas chosen by kind. Kind 0 yields the default navigation transition, kind 1
 * ignores a snapshot ID set, and any other kind configures an argument.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.snapshots.SnapshotIdSet

class NavGraphBuilderLambda2(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as AnimatedContentTransitionScope<*>
            NavTransitions.defaultTransition()
        }
        1 -> {
            p1 as SnapshotIdSet?
            Unit
        }
        else -> {
            // Unlike NavArgumentLambda5, this branch also marks the argument nullable.
            val builder = p1 as NavArgumentBuilder2
            builder.type = NavArgTypes.argumentType
            builder.nullable = true
            Unit
        }
    }
}
