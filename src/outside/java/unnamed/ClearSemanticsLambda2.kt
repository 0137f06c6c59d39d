/*
 * A semantics block that passes its receiver to SemanticsHelper.configure and returns Unit.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class ClearSemanticsLambda2 : Function1<SemanticsPropertyReceiver, Unit>
 {
     override fun invoke(p1: SemanticsPropertyReceiver) {
          SemanticsHelper.configure(p1)
          return Unit
     }
}
