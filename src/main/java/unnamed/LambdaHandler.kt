package unnamed

import android.view.View
import androidx.compose.ui.semantics.CustomAccessibilityAction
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
                    // Does nothing once the manager's state is saved, so no transaction is started
                    // then.
                    if (!manager.isStateSaved) {
                        val transaction = manager.beginTransaction()
                        transaction.remove(fragment)
                        // commitNow disallows the back stack (it throws "This transaction is already
                        // being added to the back stack" if the transaction was marked for it) and
                        // runs the removal at once.
                        transaction.commitNow()
                    }
                }
            } else -> {
                // The payload is treated as the action list and stored under SemanticsActions.CustomActions
                // on the receiver.
                @Suppress("UNCHECKED_CAST")
                val actions = payload as List<CustomAccessibilityAction>
                val semanticsPropertyReceiver = p1 as SemanticsSetter
                semanticsPropertyReceiver.setProperty(SemanticsActions.CustomActions, actions)
            }
        }
    }
}
