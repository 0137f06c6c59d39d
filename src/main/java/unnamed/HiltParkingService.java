/*
 * Service base that builds one ServiceComponentManager on first use and injects itself once in
 * onCreate before the superclass lifecycle runs. provide() returns whatever that manager provides,
 * and onCreate casts the result to OngoingParkingServiceInjector.
 */
package unnamed;

import net.quarotro.android.parking.ongoingparkingservice.service.OngoingParkingService;

public abstract class HiltParkingService extends LifecycleAwareService implements Provider5 {

    public volatile ServiceComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final Object provide() {
        // Double-checked creation: the volatile field lets the unlocked check see a fully built
        // manager, and the second check under lock stops two racing threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.provide();
    }

    @Override
    public void onCreate() {
        // The flag makes injection happen at most once even if onCreate runs again, and injection
        // comes before super.onCreate so injected fields are set when the lifecycle starts.
        if (!injected) {
            injected = true;
            OngoingParkingServiceInjector injector = (OngoingParkingServiceInjector) provide();
            // The cast succeeds only when the concrete service is an OngoingParkingService; any
            // other subclass fails here with ClassCastException.
            injector.inject((OngoingParkingService) this);
        }
        super.onCreate();
    }
}
