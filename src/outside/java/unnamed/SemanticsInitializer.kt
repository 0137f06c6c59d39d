/*
 * A function object that, when invoked, passes the given semantics receiver to SemanticsHelper.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsInitializer : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(scope: SemanticsPropertyReceiver) {
    SemanticsHelper(scope)
  }
}
