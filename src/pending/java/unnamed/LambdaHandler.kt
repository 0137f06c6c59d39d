package unnamed

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/**
 * One function type for two behaviours chosen by mode: 0 handles a fragment container, anything
 * else sets semantics actions.
 */
class LambdaHandler(
    val payload: Any?,
    val mode: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val manager = payload as FragmentManager?
                val fragmentContainer: View = p1 as FragmentContainerView
                val fragment: Fragment? = manager?.findFragmentById(fragmentContainer.id)
                if (manager != null && fragment != null) {
                    // Does nothing when N() is true on the manager, so no transaction is started
                    // then.
                    if (!manager.N()) {
                        val transaction = androidx.fragment.app.a(manager)
                        transaction.k(fragment)
                        // Throws if the transaction was marked for the back stack, matching the
                        // message below.
                        if (transaction.g) {
                            throw IllegalStateException("This transaction is already being added to the back stack")
                        }
                        transaction.h = false
                        transaction.r.A(transaction, false)
                    }
                }
            } else -> {
                // The payload is treated as the action list and stored under SemanticsActions.x on
                // the receiver.
                val actions = payload as List<*>?
                val semanticsPropertyReceiver = p1 as SemanticsSetter
                semanticsPropertyReceiver.set(SemanticsActions.x, actions)
            }
        }
    }
}
