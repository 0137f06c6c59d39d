/*
 * A reusable semantics block that sets the receiver's test tag to the string given at
 * construction.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

class TestTagSemanticsLambda(val testTag: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        semanticsScope.testTag = testTag
    }
}
