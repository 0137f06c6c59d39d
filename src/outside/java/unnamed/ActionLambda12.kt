/*
 * Callback keyed by kind. Kind 0 runs an optional captured action and returns Unit. Any other kind
 * turns a ManualStartState into a Confirming copy that carries a package change event.
 */
package unnamed

import net.quarotro.android.parking.flows.anpr.manualstart.handlers.ManualStartAction
import net.quarotro.android.parking.flows.anpr.manualstart.handlers.ManualStartState
import net.quarotro.android.parking.flows.common.network.models.PackageName

class ActionLambda12(val captured: Any?, val kind: Int) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    when (kind) {
      0 -> {
        // A null action is simply skipped.
        val onAction = captured as Function0<*>?
        onAction?.invoke()
        return Unit
      }

      else -> {
        val response = captured as ParkingResponse
        val state = value as ManualStartState
        val phase = ManualStartState.Phase.Confirming
        // Throws ClassCastException unless the captured response is a LocalParker.
        val localParker = response as ParkingResponse.LocalParker
        val changeToPackageId = localParker.changeToPackageId
        val packageName: PackageName = localParker.packageName
        val action = ManualStartAction.ChangePackage(packageName, changeToPackageId)
        return ManualStartState.copyWith(state, phase, 0L, 0L, null, Event(action), 62)
      }
    }
  }
}
