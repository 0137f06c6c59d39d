/*
 * Acts as a one-argument function chosen by kind. Kind 0 passes an entered plate string to the
 * navigator together with the stored TypedNavigator. Any other kind registers the stored back
 * callback and returns a disposable.
 */
package unnamed

import androidx.activity.compose.ComposePredictiveBackHandler

class CallbackAdapter5(kind: Int, target: Any, argument: Any) : (Any?) -> Any? {
  val kind: Int

  val target: Any

  val argument: Any

  init {
    this.kind = kind
    this.target = target
    this.argument = argument
  }

  override fun invoke(p1: Any?): Any {
    val target2 = this.target
    when (kind) {
      0 -> {
        (target2 as ParkByOrderNavigator)
          .onPlateEntered(
            (argument as TypedNavigator),
            (p1 as String)
          )
        return Unit
      }

      else -> {
        val backNavigationHandler2 = target2 as BackNavigationHandler2
        val composePredictiveBackHandler = argument as ComposePredictiveBackHandler
        backNavigationHandler2.register(composePredictiveBackHandler)
        // The disposable is built from the same handler and callback that were just registered.
        return PredictiveBackDisposable(backNavigationHandler2, composePredictiveBackHandler)
      }
    }
  }
}
