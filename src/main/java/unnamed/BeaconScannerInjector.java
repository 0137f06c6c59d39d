/*
 * Declares one injection hook that supplies dependencies to a BeaconScannerService instance.
 */
package unnamed;

import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService;

public interface BeaconScannerInjector {
    void injectBeaconScanner(BeaconScannerService beaconScannerService);
}
