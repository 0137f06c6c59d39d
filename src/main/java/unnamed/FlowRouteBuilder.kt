package unnamed

/**
 * Binds the route arguments when building a route.
 */
class FlowRouteBuilder(
  val fromArg: String,
  val highlightMessage: Boolean,
) : (ArgsBinder) -> Unit {
  override fun invoke(binder: ArgsBinder) {
    // Keys come from ChargingFlowArgs, so the reading side must use the same keys.
    binder.bindString(ChargingFlowArgs.keys.fromArgKey, fromArg)
    binder.bindBoolean(ChargingFlowArgs.keys.highlightMessageKey, highlightMessage)
  }
}
