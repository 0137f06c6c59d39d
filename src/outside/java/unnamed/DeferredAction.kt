/*
 * Packs five unrelated no-argument actions behind one Function0, picked by kind. These are:
 * refreshing a clickable node's indication, passing a string to an in-app message preparer,
 * cancelling a scope, selecting a default key on a component, and mapping a plug's raw status
 * string to PlugStatus. target is cast to the type each branch needs, so a kind that does not
 * match its target fails with ClassCastException. Any kind other than 0 to 3 takes the plug-status
 * branch.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import kotlinx.coroutines.cancel
import net.quarotro.android.chargingrepo.api.dto.PlugStatus
import net.quarotro.android.chargingrepo.api.dto.PlugStatusInfo

/**
 * Runs one of several deferred actions on [target], chosen by [kind].
 */
class DeferredAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Takes the node's current indication factory and drops the applied
            // indication node when the factory changed.
            val clickableNode = target as AbstractClickableNode

            val indicationModifierElement = NodeLocals.currentValue(
                clickableNode,
                OptionalModifierKt.optionalModifierState
            )

            // Only IndicationNodeProvider values are accepted; anything else fails with a message
            // that includes the value supplied.
            if (indicationModifierElement !is IndicationNodeProvider) {
                StateChecks.fail(
                    "clickable only supports IndicationNodeFactory instances provided " +
                    "to LocalIndication, but Indication was provided instead. Either migrate the " +
                    "Indication implementation to implement IndicationNodeFactory, or use the " +
                    "other clickable overload that takes an Indication parameter, and explicitly " +
                    "pass LocalIndication.current there. The Indication instance provided here was: " +
                    indicationModifierElement
                )
            }

            val lastIndicationFactory = clickableNode.y
            val indication = indicationModifierElement as IndicationNodeProvider
            clickableNode.y = indication

            // Nothing is torn down on the first assignment, when no earlier factory was recorded,
            // or when the same factory comes back.
            if (lastIndicationFactory != null && indication != lastIndicationFactory) {
                val indicationApplied = clickableNode.A
                // Runs when a node is applied or H is false; with H true and no applied node, A is
                // left alone and q2 is not called.
                if (indicationApplied != null || !clickableNode.H) {
                    if (indicationApplied != null) {
                        clickableNode.h2(indicationApplied)
                    }
                    clickableNode.A = null
                    clickableNode.q2()
                }
            }
            Unit
        }
        1 -> {
            BackgroundInAppMessagePreparer.l(target as String)
        }
        2 -> {
            val viewModel = target as ScopeOwner
            // Cancels the whole scope, so every coroutine launched in it is cancelled; the branch
            // returns Unit.
            viewModel.scope.cancel(null)
            Unit
        }
        3 -> {
            (target as ComponentHolder).component().select(LookupKeys.defaultKey)
        }
        else -> {
            val plugInfo = target as PlugStatusInfo
            // Matching is exact and case-sensitive. A null status and any unlisted string, for
            // example "available", both give UNKNOWN.
            when (plugInfo.rawStatus) {
                "AVAILABLE" -> PlugStatus.AVAILABLE
                "CHARGING" -> PlugStatus.CHARGING
                "RESERVED" -> PlugStatus.RESERVED
                "BLOCKED" -> PlugStatus.BLOCKED
                "ERROR" -> PlugStatus.ERROR
                "DISCONNECTED" -> PlugStatus.DISCONNECTED
                "REMOVED" -> PlugStatus.REMOVED
                "NOT_IMPLEMENTED" -> PlugStatus.NOT_IMPLEMENTED
                null -> PlugStatus.UNKNOWN
                else -> PlugStatus.UNKNOWN
            }
        }
    }
}
