package unnamed

/**
 * Puts the parking area id argument while building a route.
 */
public class RouteArgSetter(
  val value: Long,
) : (ArgsBinder) -> Unit {
  /**
   * Stores the id under ParkingAreaIdArgument; the receiving route must read the same key.
   */
  override fun invoke(argsBinder: ArgsBinder) {
    argsBinder.bindLong(ParkingAreaIdArgument, value)
  }
}
