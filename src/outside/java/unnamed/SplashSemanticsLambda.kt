/*
 * Picks its behavior by firstArity: 0 configures semantics through SemanticsSetup, 1 logs an info
 * message and ignores the list, and any other value returns TreeNode.b of the argument.
 */
package unnamed

import com.airbnb.deeplinkdispatch.TreeNode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SplashSemanticsLambda(val firstArity: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        if (firstArity == 0) {
            val p2SemanticsScope = p1 as SemanticsPropertyReceiver
            SemanticsSetup.configure(p2SemanticsScope)
            return Unit
        } else {

            if (firstArity != 1) {
                val host = p1 as TreeNode
                return TreeNode.b(host)
            } else {
                // Only the List cast is checked; element types are not.
                val list = p1 as List<*>
                Logger2.forest.infoMessage("dispatchProfileStatus: recoverActiveParking onNext")
                return Unit
            }
        }
    }
}
