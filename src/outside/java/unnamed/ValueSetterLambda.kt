/*
 * Callback whose action is chosen by kind: 0 applies a PermitPeriod to an AccountPermitsPresenter,
 * and any other kind copies an ActionResult3 value into a MutableState. A wrong instance or
 * argument type throws ClassCastException at the cast.
 */
package unnamed

import net.quarotro.android.epclient.web.data.PermitPeriod
import androidx.compose.runtime.MutableState

class ValueSetterLambda(
    val instance: Any,
    val kind: Int,
) : (Any?) -> Unit {

  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        val presenter = instance as AccountPermitsPresenter
        val period = p1 as PermitPeriod
        presenter.selectedPeriod = period
        val model = presenter.model
        model.periodField.set(period)
        model.periodField.notifyChange()
        // refresh runs last, once the presenter and its model both hold the new period and the
        // change has been signalled.
        presenter.refresh()
      }
      else -> {
        val state = instance as MutableState<Any?>
        val result = p1 as ActionResult3<*>
        state.value = result.value
      }
    }
  }
}
