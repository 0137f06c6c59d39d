/*
 * A function object whose variant picks one of five actions: store an ActionSlot in Compose state,
 * merge a semantics node into the receiver, navigate to a deep link, call f(null) on the stored
 * target, or copy a login response's status into the profile store. Each branch casts the target
 * and the argument to its own expected types, so a mismatched pair throws ClassCastException.
 */
package unnamed

import android.net.Uri
import net.quarotro.android.epclient.web.data.LoginResponse
import net.quarotro.rally.components.ActionSlot
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class MultiCallbackHandler(private val target: Any, private val variant: Int) : Function1<Any?, Any?> {

    /**
     * This constructor always selects variant 3 with the first argument as the target; owner is
     * not kept.
     */
    constructor(mutex: kotlinx.coroutines.sync.a, owner: kotlinx.coroutines.sync.a.a_2) : this(mutex, 3)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val state = target as MutableState<ActionSlot>
                val slot = o as ActionSlot
                state.value = slot
                return Unit
            }
            1 -> {
                val receiver = target as SemanticsPropertyReceiver
                val traversable = o as TraversalNode
                val node = traversable as SemanticsParentNode
                // Marks the node as merging its descendants, applies its properties block to the
                // receiver, and then invalidates its layout node's semantics; this branch returns
                // false rather than Unit.
                node.mergeDescendants = true
                node.properties.invoke(receiver)
                NodeUtils.requireLayoutNode(node).invalidateSemantics()
                return false
            }
            2 -> {
                val navController = target as AppNavController
                val deepLink = o as String
                // An empty link is ignored, so Uri.parse and navigate run only for non-empty
                // strings.
                if (deepLink.length > 0) {
                    navController.navigate(Uri.parse(deepLink))
                }
                return Unit
            }
            3 -> {
                val mutex = target as kotlinx.coroutines.sync.a
                val cause = o as Throwable?
                mutex.f(null)
                return Unit
            }
            else -> {
                val handler = target as SessionHandler
                val response = o as LoginResponse
                val model = handler.model
                val status = response.status
                model.profileStore.setProfileStatus(status)
                return Unit
            }
        }
    }
}
