/*
 * Function object that applies SemanticsConfig.configure to whatever semantics receiver it is
 * given.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsConfigLambda : Function1<SemanticsPropertyReceiver, kotlin.Unit> {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
      SemanticsConfig.configure(receiver)
  }
}
