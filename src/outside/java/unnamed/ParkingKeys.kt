/*
 * Holds the named route argument for an ongoing parking id.
 */
package unnamed

public interface ParkingKeys {
  public companion object {
    public val ongoingParkingIdKey: RouteArgument = RouteArguments.named("ongoingParkingId", ArgumentSetup(0))
  }
}
