/*
 * Uses kind to choose among four actions on a captured receiver. It can pass a Throwable to a
 * LoginPresenter, copy a ParkingState2 with a message status, wrap a MutableState's current lambda
 * in a DisposableAction, or test list membership.
 */
package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.android.parking.flows.anpr.manualstart.handlers.ParkingState2

/* synthetic */
class DispatchingFunction3(private val receiver: Any?, private val kind: Int) : (Any?) -> Any? {
  override fun invoke(p: Any?): Any? = when (this.kind) {
    0 -> (this.receiver as LoginPresenter).onError(      p as Throwable)
    1 -> (p as ParkingState2).copy(status = ParkingState2.Status.Message(this.receiver as String))
    2 -> DisposableAction((this.receiver as MutableState<() -> Unit>).value)
    else -> (this.receiver as List<Any?>).contains(      p)
  }
}
