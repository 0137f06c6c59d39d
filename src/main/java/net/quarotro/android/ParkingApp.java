package net.quarotro.android;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.Provider5;

/**
 * The application named in the manifest. Its component manager builds the app's singleton
 * component once, on first use, over this application; injection then sets applicationBootstrapper
 * from that component before MobileApp's onCreate runs the start-up work.
 */
public final class ParkingApp extends MobileApp implements GeneratedComponentManagerHolder, Provider5<Object> {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> new AppComponent(new AppComponent.ApplicationContextModule(ParkingApp.this)));

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    /**
     * Activities, services and entry points reach the singleton component through this call.
     */
    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Object provide() {
        return generatedComponent();
    }

    @Override
    protected void injectApplication() {
        ((AppComponent) generatedComponent()).injectParkingApp(this);
    }
}
