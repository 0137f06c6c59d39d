package net.quarotro.android;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.Provider;
import java.util.Locale;
import kotlin.time.Clock;
import net.quarotro.android.location.impl.LiveLocationsProviderImpl;
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.SharedEventSource;
import net.quarotro.android.version.TargetPlatform;
import unnamed.AppBrandProvider;
import unnamed.BrandProvider;
import unnamed.BuildConfigChecker;
import unnamed.CrashlyticsLogger;
import unnamed.ErrorMapper;
import unnamed.EventBusImpl;
import unnamed.IconSet;
import unnamed.InstanceSupplier;
import unnamed.LegacyTracker;
import unnamed.LocaleInfo;
import unnamed.MemoizedProvider;
import unnamed.NoOpEventTracker;
import unnamed.RetainedComponentBuilder;
import unnamed.ScopedProvider2;
import unnamed.TargetPlatformInfo;

/**
 * The app's singleton component. Fields hold the providers that the activity, fragment and
 * service components read; a provider wrapped in ScopedProvider2 hands out one instance for the
 * life of the app, the others build a new object on every get. The get and create methods build a
 * new object on every call. The component is built once per process, by ParkingApp.
 */
public final class AppComponent {
    public final ApplicationContextModule applicationContextModule;

    /**
     * The application itself; factories cast it to AppContext.
     */
    public final InstanceSupplier<Application> contextHolder;

    public Provider<BrandProvider> configBehaviorProvider;

    public Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

    public Provider<Clock> clockProvider;

    /**
     * One event bus for the whole app, so every holder of it sees the same events.
     */
    public Provider<IconSet> busProvider;

    /**
     * One mapper for the whole app: it keeps the error codes it has loaded.
     */
    public Provider<ErrorMapper> errorLoggerProvider;

    public Provider<LegacyTracker> analyticsClientProvider;

    /**
     * Shared, so the screen that starts a Swish payment and the one that finalizes it see the same
     * events.
     */
    public Provider<SharedEventSource> swishMediatorProvider;

    /**
     * Each create call on the factory builds a new live-location provider for the given scope.
     */
    public Provider<LiveLocationsProviderImpl.Factory> liveLocationsProviderFactoryProvider;

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.contextHolder = InstanceSupplier.of(applicationContextModule.provideApplication());
        initialize();
    }

    /**
     * Providers are created in id order; none of them reads another while it is created.
     */
    private void initialize() {
        this.configBehaviorProvider = ScopedProvider2.of(new SwitchingProvider<BrandProvider>(this, 0));
        this.fusedLocationProviderClientProvider = ScopedProvider2.of(new SwitchingProvider<FusedLocationProviderClient>(this, 1));
        this.clockProvider = new SwitchingProvider<>(this, 2);
        this.busProvider = ScopedProvider2.of(new SwitchingProvider<IconSet>(this, 3));
        this.errorLoggerProvider = ScopedProvider2.of(new SwitchingProvider<ErrorMapper>(this, 4));
        this.analyticsClientProvider = new SwitchingProvider<>(this, 5);
        this.swishMediatorProvider = ScopedProvider2.of(new SwitchingProvider<SharedEventSource>(this, 6));
        this.liveLocationsProviderFactoryProvider = MemoizedProvider.ensureMemoized(new SwitchingProvider<LiveLocationsProviderImpl.Factory>(this, 7));
    }

    /**
     * A new logger on every call, each writing to the one Crashlytics instance.
     */
    public CrashlyticsLogger getCrashReporter() {
        return new CrashlyticsLogger(FirebaseCrashlytics.getInstance());
    }

    public BuildConfigChecker getAppVersion() {
        return new BuildConfigChecker(this.configBehaviorProvider.get());
    }

    /**
     * Reads the default locale at the time of the call, so a locale change reaches later callers.
     */
    public LocaleInfo getLocaleProvider() {
        return new LocaleInfo(Locale.getDefault());
    }

    /**
     * The phone platform, the Firebase project the app is configured with, and the device's
     * Android API level; all three go into the request headers.
     */
    public TargetPlatformInfo createPlatformInfo() {
        return new TargetPlatformInfo(TargetPlatform.MOBILE, FirebaseApp.getInstance().getOptions().getProjectId(), Build.VERSION.SDK_INT);
    }

    public NotificationManager createNotificationManager() {
        return (NotificationManager) this.applicationContextModule.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Each activity's retained component is built through a new builder.
     */
    public RetainedComponentBuilder retainedComponentBuilder() {
        return new RetainedComponentBuilder(this);
    }

    public TelephonyManager getTelephonyManager() {
        return (TelephonyManager) this.applicationContextModule.applicationContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Holds the application context that the component's bindings are built over.
     */
    public static final class ApplicationContextModule {
        public final Context applicationContext;

        public ApplicationContextModule(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public Application provideApplication() {
            return Contexts.getApplication(this.applicationContext);
        }
    }

    /**
     * Each instance serves one id, and get builds the object of that id. The factories that take a
     * SwitchingProvider read the component through it when they create their objects. An id
     * outside 0 to 7 throws AssertionError.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
        public final AppComponent component;
        public final int id;

        public SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (this.id) {
                case 0:
                    return (T) new AppBrandProvider();
                case 1:
                    return (T) LocationServices.getFusedLocationProviderClient(this.component.applicationContextModule.applicationContext);
                case 2:
                    return (T) Clock.System.INSTANCE;
                case 3:
                    return (T) new EventBusImpl();
                case 4:
                    return (T) new ErrorMapper();
                case 5:
                    return (T) new NoOpEventTracker();
                case 6:
                    return (T) new SharedEventSource();
                case 7:
                    return (T) new LocationServiceFactory(this);
                default:
                    throw new AssertionError(this.id);
            }
        }
    }
}
