package net.quarotro.android;

import androidx.work.Configuration;
import com.google.firebase.FirebaseApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.Provider5;

/**
 * The application named in the manifest. Its component manager builds the app's singleton
 * component once, on first use, over this application; injection then sets applicationBootstrapper
 * from that component before MobileApp's onCreate runs the start-up work.
 */
public final class ParkingApp extends MobileApp implements GeneratedComponentManagerHolder, Provider5<Object>, Configuration.Provider {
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

    /**
     * WorkManager asks for its configuration when first used (on-demand initialisation): the app's workers are built
     * by the component's worker factory.
     */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(((AppComponent) generatedComponent()).workerFactory()).build();
    }

    /**
     * The component reads Firebase (crash reporting) while it is built. The manifest's provider
     * (FirebaseInitProvider) sets it up before the application starts on a device; a host that creates
     * the providers after the application (Robolectric) gets it here; where it is set up already, the
     * call returns what is there. ML Kit's context (MlKitInitProvider; the ticket takeover's code scanner
     * reads it) likewise. WorkManager starts on demand, with this application's configuration.
     */
    @Override
    protected void injectApplication() {
        FirebaseApp.initializeApp(this);
        com.google.mlkit.common.sdkinternal.MlKitContext.initializeIfNeeded(this);
        ((AppComponent) generatedComponent()).injectParkingApp(this);
    }
}
