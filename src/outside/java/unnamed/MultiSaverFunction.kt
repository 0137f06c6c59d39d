/*
 * Function object whose id picks its job: it halves a Float, configures semantics on a receiver,
 * rebuilds an alert/action state pair from a two-item list, or casts to
 * TermsAndConditionsBottomSheetParams.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import net.quarotro.android.subscriptions.repo.models.Alert
import net.quarotro.android.subscriptions.ui.components.PositiveAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

public class MultiSaverFunction(public val id: Int) : (Any?) -> Any? {
  public override fun invoke(it: Any?): Any? {
    return when (id) {
      0 -> (it as Float) * 0.5f
      1 -> {
        SemanticsHelper.configure(it as SemanticsPropertyReceiver)
        Unit
      }
      2 -> {
        val list = it as List<*>
        // A list of any other length gives null instead of a state.
        if (list.size == 2) {
          val alert = list.get(0) as Alert
          val positiveAction = list.get(1) as PositiveAction
          mutableStateOf(alert to positiveAction)
        } else {
          null
        }
      }
      else -> it as TermsAndConditionsBottomSheetParams
    }
  }
}
