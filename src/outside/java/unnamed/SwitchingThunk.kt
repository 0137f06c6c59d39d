/*
 * Thunk that picks one of five calls by kind. It casts the captured value to the type that call
 * needs and returns the call's result. Kind 1 submits Confirm to a reset account view model and
 * returns Unit. Kinds above 3 or below 0 take the final branch.
 */
package unnamed

import android.app.Activity
import android.app.Application
import atd.j.ChallengeResultCancelled
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.support.UriUtils
import kotlin.jvm.internal.Ref
import net.quarotro.android.mfv.ui.reset.ResetAccountAction
import net.quarotro.android.mfv.ui.reset.ResetAccountViewModel

class SwitchingThunk(val captured: Any?, val kind: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        return BrazeInAppMessageManager.O(captured as Activity)
      }
      1 -> {
        (captured as ResetAccountViewModel).submitAction(ResetAccountAction.Confirm)
        return Unit
      }
      2 -> {
        return UriUtils.b(captured as Ref.ObjectRef<*>)
      }
      3 -> {
        return ChallengeResultCancelled.h1(captured as Application)
      }
      else -> {
        return com.braze.managers.i.c(captured as String)
      }
    }
  }
}
