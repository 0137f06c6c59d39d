/*
 * Wraps a single IconSet value, exposed as rxBus, in one object.
 */
package unnamed

public class RxBusHolder(
    public val rxBus: IconSet,
)
