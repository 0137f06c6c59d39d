package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService;

/**
 * The beacon scanner service's Hilt base: injects the service from the app's component once, before the service's
 * own onCreate work (as HiltParkingService does for the ongoing parking service). The service is started, not bound.
 */
public abstract class BaseService extends Service {

    private boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            BeaconScannerInjector injector = (BeaconScannerInjector) ComponentLookup.fromContext(this);
            injector.injectBeaconScanner((BeaconScannerService) this);
        }
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
