/*
 * Abstract type that joins four interfaces without declaring any members of its own.
 */
package unnamed;

public abstract class AbstractCompositeBase implements ComponentInstance, PushReceiverInjector, BeaconScannerInjector, OngoingParkingServiceListener {
}
