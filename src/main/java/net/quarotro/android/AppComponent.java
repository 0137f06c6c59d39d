package net.quarotro.android;

import net.quarotro.android.subscriptions.repo.SubscriptionsRepoImpl;
import net.quarotro.android.payments.invoices.repo.InvoicesRepositoryImpl;
import unnamed.ViewModelComponentImpl;
import unnamed.AppFeatureConfigEntryPoint;
import unnamed.AreaSpecificInfoDependencies;
import unnamed.LocalStorage;
import unnamed.LocalStorageImpl;
import unnamed.SessionProvider;
import unnamed.DonePopupResultObserver;
import unnamed.NavigateToDetail;
import unnamed.PositionListener;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;
import com.google.common.collect.ImmutableSet;
import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl;
import unnamed.DonePopupResultObserver;
import unnamed.NavGraphRegistrar;
import unnamed.NavGraphRegistrar2;
import unnamed.AreaSpecificInfoNavGraph;
import unnamed.BottomSheetMessageNavControllerImpl;
import unnamed.BottomSheetNavGraphBuilder;
import unnamed.NavigationHandler;
import unnamed.AddPaymentMethodsNavGraph;
import unnamed.ActionHandlerHolder;
import unnamed.WebCardEntryPoint;
import unnamed.WebCardUrl;
import unnamed.PaymentAnalyticsReporter;
import unnamed.PaymentMethodsNavigator;
import unnamed.NavigationHandlersEntryPoint;
import unnamed.ReservationsEntryPoint;
import net.quarotro.android.reservations.common.UserReservationEuHelper;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.DataStoreFactory;
import java.io.File;
import java.util.Collections;
import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.time.Clock;
import net.quarotro.android.parkingarearepo.ParkingAreaDownloader;
import net.quarotro.android.parkingarearepo.ParkingAreaRepoImpl;
import net.quarotro.android.parking.flows.common.helpers.VehicleSelectionCheckerImpl;
import net.quarotro.android.parking.flows.parkbyorder.common.choices.payment.PaymentUserRepoImpl;
import unnamed.NoParkingReasonStore;
import unnamed.ParkingAreaApi;
import unnamed.ParkingAreaCache;
import unnamed.ParkingAreaRepository;
import unnamed.PaymentUserRepo;
import unnamed.VehicleRepository;
import unnamed.VehicleSelectionManager;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import net.quarotro.android.epclient.web.clients.AuthenticationClient;
import net.quarotro.android.epclient.web.clients.QuaroTroClient;
import net.quarotro.android.epclient.web.interceptors.InvocationInterceptor;
import net.quarotro.android.epclient.web.interceptors.LoggingInterceptorFactory;
import net.quarotro.android.epclient.web.interceptors.RealmInterceptor;
import net.quarotro.android.jwt.StateFactoryImpl;
import net.quarotro.android.migration.pmus.PmUsTokenMigrator;
import unnamed.MigrationTracker;
import unnamed.PaymentStateSource;
import unnamed.PmnlTokenProvider;
import net.quarotro.android.jwt.TokenRepository;
import dagger.hilt.android.flags.FragmentGetContextFix;
import net.quarotro.android.jwt.TokenRepositoryImpl;
import net.quarotro.android.jwt.data.DataStorageHolderImpl;
import net.quarotro.android.jwt.data.DataStoreConfig;
import net.quarotro.android.jwt.data.TokenDataStore;
import net.quarotro.android.secure.storages.CypherImpl;
import net.quarotro.network.interceptors.AddHeadersToRequestInterceptor;
import net.quarotro.network.interceptors.TokenRefresher;
import net.quarotro.network.interceptors.attestation.AttestationProviderImpl;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okio.FileSystem;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;
import net.quarotro.android.applicationbootstrapper.ApplicationBootstrapperImpl;
import net.quarotro.android.carrepositorydaosyncer.CarRepositoryDaoSyncer;
import net.quarotro.android.carrepo.api.dto.ApiHttpError;
import net.quarotro.android.carrepo.impl.CarRepositoryImpl;
import net.quarotro.android.config.ProfileUpdaterImpl;
import net.quarotro.android.location.impl.LiveLocationsProviderImpl;
import net.quarotro.android.messages.NotificationsIntentReceiver;
import net.quarotro.android.messages.OngoingParkingNotificationEventReceiver;
import net.quarotro.android.ongoingparkingrepo.OngoingParkingRepo;
import net.quarotro.android.ongoingparkingrepo.RefreshRequester;
import net.quarotro.android.ongoingparkingrepo.strategies.OngoingParkingEncryptedDataStoreCachingStrategy;
import net.quarotro.android.messages.PushMessageReceiverService;
import net.quarotro.android.messages.PushTokenRegistrationBroadcastReceiver;
import net.quarotro.android.migration.MigrationContentProviderHelper;
import net.quarotro.android.navigation.AppNavigationManager;
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.SharedEventSource;
import net.quarotro.android.parking.flows.common.utils.LastComeFirstServed;
import unnamed.LastComeFirstServedHolder;
import net.quarotro.android.remoteconfiguration.ConfigurationManager;
import net.quarotro.android.configdata.di.LaunchDarklyClientFactory;
import net.quarotro.android.configdata.di.LaunchDarklyModule;
import net.quarotro.android.configdata.models.CoreFeatureFlags;
import net.quarotro.android.configdata.models.CoreStringFields;
import net.quarotro.android.configdata.providers.LaunchDarklyConfigProvider;
import com.launchdarkly.sdk.android.integrations.TestData;
import unnamed.AreaListingSource;
import net.quarotro.android.epclient.web.clients.PermitsClient;
import net.quarotro.android.epclient.web.clients.WelcomeClient;
import net.quarotro.android.navigation.results.impl.NavResultsDispatcherImpl;
import unnamed.PaymentDeviceApi;
import unnamed.AddressGeocoder;
import unnamed.ConsentApi;
import unnamed.CountryProvider;
import unnamed.IncomingShare;
import unnamed.IncomingShareGeocoder;
import unnamed.LocalStateHolder;
import unnamed.ParkingSessionSync;
import unnamed.PaymentMethodsUrlProvider;
import unnamed.PaymentRepository;
import unnamed.PermitApplicationSource;
import unnamed.PhoneUserSessionHolder;
import unnamed.UserBillingInformation;
import unnamed.UserSessionManager;
import unnamed.UpsellExperimentProvider;
import unnamed.BaseFeatureFlag;
import unnamed.BeaconActivationDelayFeature;
import unnamed.ConfigEntry;
import unnamed.ConfigProvidersStore;
import unnamed.Dispatcher3;
import unnamed.FeatureFlagListProvider;
import unnamed.LaunchDarklyContextProviderImpl;
import unnamed.LaunchDarklyExperimentProvider;
import unnamed.ParkingFeatureFlag;
import unnamed.PreferencesSettingsStore;
import net.quarotro.android.version.TargetPlatform;
import unnamed.AccessTokenParser;
import unnamed.AnalyticsEventReporter;
import unnamed.AndroidKeyStoreHolder;
import unnamed.AppBrandProvider;
import unnamed.AnalyticsEventTracker;
import unnamed.AppsFlyerDeeplinkHandler;
import unnamed.AppsFlyerEventsLogger;
import unnamed.AppsFlyerManagerImpl;
import unnamed.AppsFlyerSdkImpl;
import unnamed.CarRepoApi;
import unnamed.CarRepository;
import unnamed.DepthInjectable;
import unnamed.ReferralRepository;
import unnamed.RecentsDataStoreHolder;
import unnamed.RecentsRepository;
import net.quarotro.android.discovery.recentsrepo.implementation.localstorage.RecentsDatastorePreferencesImpl;
import unnamed.Router;
import unnamed.TokenFlowHolder;
import unnamed.AccountStore;
import unnamed.AccountDataStoreHolder;
import unnamed.AccountApi;
import unnamed.AppRuntimeConfigProvider;
import unnamed.WorkManagerHolder;
import androidx.work.WorkManager;
import androidx.work.ListenableWorker;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import unnamed.CorporateApi;
import net.quarotro.android.corporate.repository.implementation.CorporateDropOffRepositoryImpl;
import net.quarotro.android.corporate.work.dropoff.implementation.CorporateDropOffWorker;
import net.quarotro.android.notifications.PushTokenHelper;
import net.quarotro.android.notifications.UpdatePushTokenOnBackendWorker;
import unnamed.PushTokenApi;
import unnamed.WorkerFactory;
import unnamed.WorkerFactory2;
import unnamed.DualAccountApi;
import unnamed.ParkingPermitStore;
import unnamed.ProfileDao;
import unnamed.RemoteConfigRepository;
import net.quarotro.android.accountrepo.implementation.AccountRepositoryImpl;
import net.quarotro.android.accountrepo.implementation.network.AddPrivateAccountUseCaseImpl;
import net.quarotro.android.accountrepo.storage.AccountStorageImpl;
import unnamed.AuthInterceptorProvider;
import unnamed.ContextCoroutineScope;
import unnamed.OngoingParkingServiceInjector;
import unnamed.BeaconScannerInjector;
import unnamed.BeaconAnalyticsInteraction;
import unnamed.BeaconNotificationBuilder;
import unnamed.BeaconReportApi;
import unnamed.FeatureAllowlist;
import net.quarotro.android.parking.flows.anpr.beacon.data.api.repository.BeaconRepositoryImpl;
import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService;
import unnamed.AreaSpecificInfoNavProvider;
import unnamed.PriceDetailsRouter;
import unnamed.OngoingParkingServiceStarter;
import unnamed.OngoingParkingServiceTracker;
import net.quarotro.android.parking.ongoingparkingservice.service.OngoingParkingService;
import net.quarotro.android.parking.ongoingparkingservice.service.impl.OngoingParkingServiceImpl;
import net.quarotro.android.parking.ongoingparkingservice.service.impl.OngoingParkingNotificationHandlerImpl;
import unnamed.OngoingParkingCachingStrategy;
import unnamed.OngoingParkingListWrapper;
import unnamed.PurchaseOrderRepository;
import unnamed.ViewStateProvider2;
import unnamed.CountryResolver;
import unnamed.DevOptionsShakeListener;
import unnamed.EventReporter;
import unnamed.FlavorCountryProvider;
import unnamed.InstallIdRepository;
import unnamed.KeyValueStore;
import unnamed.KeyValueStore3;
import unnamed.MixpanelApiWrapper;
import unnamed.MoshiModule;
import unnamed.PhoneUserHelper;
import unnamed.ProfileStatusApi;
import unnamed.ProfileStatusSource;
import unnamed.SerializerBuilder;
import unnamed.TokenRefreshApi;
import net.quarotro.android.ProfileStatusRepoImpl;
import unnamed.AnalyticsTracker3;
import unnamed.AppContext;
import com.braze.Braze;
import net.quarotro.android.analytics.BrazeManagerImpl;
import unnamed.BrazeJwtApi;
import unnamed.BrazeManager;
import net.quarotro.android.mvvm.payments.repo.payment.PaymentDataRepoImpl;
import net.quarotro.android.payments.repo.paymentprofiles.PaymentProfilesRepositoryImpl;
import net.quarotro.android.payments.repositories.paymentstorage.implementation.PaymentStorageImpl;
import unnamed.AvailablePaymentMethodUseCase;
import unnamed.PaymentDataRepository;
import unnamed.PaymentDataStoreHolder;
import unnamed.PaymentProfilesApi;
import unnamed.BrandProvider;
import unnamed.BuildConfigChecker;
import unnamed.ContextHolder4;
import unnamed.CrashlyticsLogger;
import unnamed.RetrofitCallAdapterConfig;
import unnamed.CurrentActivityTracker;
import unnamed.DeepLinkDelegate;
import unnamed.DeepLinkDispatcher;
import unnamed.DeepLinkLauncher;
import unnamed.DeepLinkRegistryLoader;
import unnamed.DelegatingTracker;
import unnamed.AnalyticsTracker6;
import unnamed.EventBuilderImpl;
import unnamed.LocationServicesChecker;
import unnamed.SharedDependencies;
import unnamed.ErrorMapper;
import unnamed.ErrorMessageFactory;
import unnamed.EventBusImpl;
import unnamed.IconSet;
import unnamed.InstanceSupplier;
import unnamed.KeyValueStore2;
import unnamed.LegacyTracker;
import unnamed.LocaleInfo;
import unnamed.CorporatePaymentNavigator;
import unnamed.LocationPermissionHandler;
import unnamed.LocationPermissionStateHolder;
import unnamed.NavControllerHost;
import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController;
import net.quarotro.android.payments.paymentmethods.addcard.impl.navcontroller.AddCardNavControllerImpl;
import net.quarotro.android.payments.wallet.add.navigation.impl.navcontroller.AddWalletNavControllerImpl;
import unnamed.LoginHandler;
import unnamed.LogoutHandler;
import unnamed.LogoutListener;
import unnamed.Clearable;
import unnamed.CacheClearer;
import net.quarotro.android.jwt.BlockingTokenEraser;
import net.quarotro.android.migrations.pmnl.PmNLAppDatabase;
import unnamed.MapPreferences;
import unnamed.MemoizedProvider;
import unnamed.NoOpEventTracker;
import unnamed.NotificationIconSet;
import unnamed.NotificationsIntentReceiverEntryPoint;
import unnamed.OngoingParkingNotificationEventReceiverEntryPoint;
import unnamed.OngoingParkingNotificationObserver;
import unnamed.PushReceiverInjector;
import unnamed.PreLoadBroadcastReceiverEntryPoint;
import net.quarotro.android.web.services.PreLoadBroadcastReceiver;
import unnamed.PushTokenReceiverEntryPoint;
import unnamed.RetainedComponentBuilder;
import unnamed.ScopedProvider2;
import unnamed.SessionLifecycleCallbacks;
import unnamed.SharedPreferencesStore;
import unnamed.TargetPlatformInfo;
import unnamed.TokenStorage;
import unnamed.LdAnalyticsTracker;
import unnamed.LoggingAnalyticsTracker;
import unnamed.StaticPropertyListener;
import unnamed.WorkBinding;
import unnamed.WorkBindingImpl;
import net.quarotro.android.inject.modules.TrackerModule;

/**
 * The app's singleton component. Fields hold the providers that the activity, fragment and
 * service components read; a provider wrapped in ScopedProvider2 hands out one instance for the
 * life of the app, the others build a new object on every get. The get and create methods build a
 * new object on every call. The component is built once per process, by ParkingApp.
 */
public final class AppComponent implements GeneratedComponent, PushTokenReceiverEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, NotificationsIntentReceiverEntryPoint, OngoingParkingNotificationEventReceiverEntryPoint, PushReceiverInjector, NavControllerHost, NavigationHandlersEntryPoint, ReservationsEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, AppFeatureConfigEntryPoint, OngoingParkingServiceInjector, BeaconScannerInjector, AreaSpecificInfoNavProvider, AreaSpecificInfoDependencies, SessionProvider, WebCardEntryPoint, PreLoadBroadcastReceiverEntryPoint {
    public final ApplicationContextModule applicationContextModule;

    /**
     * The application itself; factories cast it to AppContext.
     */
    public final InstanceSupplier<Application> contextHolder;

    /**
     * The module whose provideMoshi builds the app's Moshi.
     */
    public final MoshiModule corporateModule2 = MoshiModule.INSTANCE;

    public Provider<BrandProvider> configBehaviorProvider;

    public Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

    public Provider<Clock> clockProvider;
    public Provider<OngoingParkingServiceStarter> ongoingParkingServiceStarterProvider;
    public Provider<PriceDetailsRouter> priceDetailsRouterProvider;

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
     * Shared by the Swish events' handlers (handleParkingWithSwishCommand: the home's and the wait sheet's), so that
     * only the last one registered is served.
     */
    public final Provider<LastComeFirstServedHolder> swishCommandServingProvider =
            ScopedProvider2.of(() -> new LastComeFirstServedHolder(new LastComeFirstServed()));

    /**
     * Each create call on the factory builds a new live-location provider for the given scope.
     */
    public Provider<LiveLocationsProviderImpl.Factory> liveLocationsProviderFactoryProvider;

    /**
     * The app's own values, kept in a preferences file across restarts.
     */
    public Provider<KeyValueStore2> userProvider;

    /**
     * Values of the current session: kept in memory only, so a new process starts without them.
     */
    public Provider<KeyValueStore2> remoteStoreProvider;

    /**
     * Debug settings (flag overrides and the like), kept in their own preferences file.
     */
    public Provider<KeyValueStore2> debugHolderProvider;

    /**
     * One tracker for the whole app; the navigation manager asks it for the current activity.
     */
    public Provider<CurrentActivityTracker> currentActivityTrackerProvider;

    public Provider<DeepLinkDelegate> deepLinkDelegateProvider;

    /**
     * Shared, so the link the splash hands over is the one the home screen's navigation reads.
     */
    public Provider<DeepLinkLauncher> deepLinkLauncherProvider;

    /**
     * One navigation manager for the whole app, so the launch state it keeps is seen by every
     * activity.
     */
    public Provider<AppNavigationManager> appNavigationManagerProvider;

    /**
     * Made once: the base URL it carries is read when the process starts.
     */
    public Provider<RuntimeConfiguration> runtimeConfigProvider;

    /**
     * The dispatcher for file, database and content-provider work.
     */
    public Provider<CoroutineDispatcher> appDispatcherProvider;

    /**
     * The app's own scope: its work lasts as long as the process, and one failing job does not
     * cancel the others.
     */
    public Provider<ContextCoroutineScope> coroutineScopeProvider;

    public Provider<KeyValueStore3> installIdHelperProvider;

    /**
     * One store of the tokens, so every reader sees the same file.
     */
    public Provider<DataStorageHolderImpl> dataStorageHolderProvider;

    public Provider<TokenRepository> tokenRepositoryProvider;

    public Provider<PhoneUserHelper> phoneUserHelperProvider;

    /**
     * One HTTP cache for every client, as OkHttp requires of a cache directory.
     */
    public Provider<Cache> cacheProvider;

    /**
     * One set of authentication parts, so every client waits on the same token refresh.
     */
    public Provider<AuthInterceptorProvider> authenticatorFactoryProvider;

    public Provider<AddHeadersToRequestInterceptor> addHeadersToRequestInterceptorProvider;

    public Provider<EventReporter> attestationTrackerProvider;

    /**
     * A new Retrofit on every get, as createRetrofit builds it.
     */
    public Provider<Retrofit> retrofitProvider;

    /**
     * One profile status for the whole app, fetched again whenever the access token changes.
     */
    public Provider<ProfileStatusSource> profileStatusRepoProvider;

    /**
     * One payment data repository for the whole app, so its profiles and selected devices are the
     * same everywhere and its preferences file is opened once.
     */
    public Provider<PaymentDataRepository> paymentDataRepo;

    /**
     * One recents store for the whole app: its preferences file may be opened by one DataStore only.
     */
    public Provider<RecentsRepository> recentsRepoProvider;

    /**
     * The account's subscriptions: one repository for the app, so the package details page reads the packages the
     * list loaded into it.
     */
    public Provider<SubscriptionsRepoImpl> subscriptionsRepoProvider;

    /**
     * The account's invoices: one repository for the app, so the menu's badge and the payment settings' row read the
     * status the invoices page loads.
     */
    public Provider<InvoicesRepositoryImpl> invoicesRepositoryProvider;
    // The park-by-order session factory's reads (net.quarotro.android.ViewModelFactory): the area repository, the
    // session's vehicles, the chosen payment and the no-parking reason store.
    public Provider<ParkingAreaRepository> areaRepoProvider;
    public Provider<VehicleRepository> paymentRepoProvider;
    public Provider<PaymentUserRepo> sessionStateRepoProvider;
    public Provider<NoParkingReasonStore> sessionRulesRepoProvider;

    /**
     * One Braze manager for the whole app: it subscribes once to the SDK's authentication failures.
     */
    public Provider<BrazeManager> brazeManagerProvider;

    /**
     * One remote config for the whole app, replaced by each configuration fetch.
     */
    public Provider<RemoteConfigRepository> remoteConfigProvider;

    /**
     * One account repository, so the selected accounts it keeps are the same everywhere.
     */
    public Provider<AccountStore> accountRepositoryProvider;

    /**
     * One profile store over the app's local and session stores.
     */
    public Provider<ParkingPermitStore> daoProvider;

    /**
     * The app's WorkManager, through which the push-token upload is queued.
     */
    public Provider<WorkManagerHolder> tokenStoreProvider;

    /**
     * One config store for the whole app: the local overrides first, then LaunchDarkly.
     */
    public Provider<KeyValueStore> configBehaviorProvider2;

    /**
     * The boolean flags of LaunchDarkly's last load, shared by the provider that loads them and
     * the trackers that report them.
     */
    public Provider<FeatureFlagListProvider> featureFlagListProvider;

    /**
     * One list of experiment assignments, shared by LaunchDarkly's provider and the trackers.
     */
    public Provider<Dispatcher3> launchDarklyExperimentProvider;

    /**
     * The local source of LaunchDarkly's flag values; a test sets flags through it.
     */
    public Provider<TestData> launchDarklyDataSourceProvider;

    /**
     * One analytics hub for the whole app, so every client sees the same static and user
     * properties.
     */
    public Provider<DelegatingTracker> recorderHolder;

    /**
     * The start-up's binding to the app's WorkManager.
     */
    public Provider<WorkBinding> workBindingProvider;

    /**
     * One car repository for the whole app: it caches the car list and the selected car.
     */
    public Provider<CarRepository> carHolder;

    /**
     * The start-up's profile updater; its monitor collectors run in the app's scope.
     */
    public Provider<ProfileUpdaterImpl> profileUpdaterProvider;

    /**
     * One AppsFlyer manager: the start-up initializes it and the profile updater hands it the
     * signed-in user's id.
     */
    public Provider<AppsFlyerManagerImpl> appsFlyerInitializerProvider;

    /**
     * A new login handler on every get, over the one profile store and the one error mapper; the
     * splash reads it as its LoginHandler, the home presenter as its ErrorCodesProvider.
     */
    public Provider<LoginHandler> dataMapperProvider;

    /**
     * One results dispatcher for the whole app, so a result dispatched on one screen reaches the
     * handler registered on another.
     */
    public Provider<NavResultsDispatcherImpl> navResultsDispatcherProvider;

    /**
     * Shared, so the checkout results one screen processes reach every screen collecting its
     * events.
     */
    public Provider<PaymentRepository> sessionProvider;

    public Provider<CountryProvider> defaultCountryProvider;

    /**
     * Shared, so the map link the splash receives is the one the home map resolves.
     */
    public Provider<IncomingShare> incomingShareIntentProvider;

    public Provider<PhoneUserSessionHolder> locationProvider;

    /**
     * One session manager for the whole app, so the sign-up state it keeps (terms accepted, phone
     * verified, the pending token) lasts from one sign-up screen to the next.
     */
    public Provider<UserSessionManager> userSessionManagerProvider;

    /**
     * A new provider on every get, over the one config store; it reads the experiment's variant
     * when asked.
     */
    public Provider<UpsellExperimentProvider> upsellExperimentProvider;

    /**
     * One Mixpanel tracker for the app. The tree gives the library no project token, so the
     * instance gets an empty one and the events it is handed are dropped.
     */
    public Provider<AnalyticsTracker3> mixpanelProvider;

    /**
     * One location permission state for the app, shared by every screen that reads or updates it.
     */
    public Provider<LocationPermissionHandler> locationPermissionHandlerProvider;

    /**
     * One logout handler for the app (its logout is synchronized on it): it clears both stores,
     * the stored tokens, the profile cache, the car repository and the earlier app's stored
     * accounts.
     */
    public Provider<LogoutListener> logoutListenerProvider;

    /**
     * The ongoing-parking repository of the app: one poller, one refresh requester and one frontend
     * for the app's scope. The caching strategy is null (caching disabled) unless its off-street
     * flag is set.
     */
    public Provider<RefreshRequester> ongoingParkingStateHolderProvider;
    public Provider<ViewStateProvider2> userStateRepositoryProvider;
    public Provider<OngoingParkingRepo> repoProvider;
    public Provider<OngoingParkingCachingStrategy> cachingStrategyProvider;
    public Provider<PurchaseOrderRepository> ongoingParkingRepoProvider;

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
        this.userProvider = ScopedProvider2.of(new SwitchingProvider<KeyValueStore2>(this, 8));
        this.remoteStoreProvider = ScopedProvider2.of(new SwitchingProvider<KeyValueStore2>(this, 9));
        this.debugHolderProvider = ScopedProvider2.of(new SwitchingProvider<KeyValueStore2>(this, 10));
        this.currentActivityTrackerProvider = ScopedProvider2.of(new SwitchingProvider<CurrentActivityTracker>(this, 11));
        this.deepLinkDelegateProvider = ScopedProvider2.of(new SwitchingProvider<DeepLinkDelegate>(this, 12));
        this.deepLinkLauncherProvider = ScopedProvider2.of(new SwitchingProvider<DeepLinkLauncher>(this, 13));
        this.appNavigationManagerProvider = ScopedProvider2.of(new SwitchingProvider<AppNavigationManager>(this, 14));
        this.runtimeConfigProvider = ScopedProvider2.of(new SwitchingProvider<RuntimeConfiguration>(this, 15));
        this.appDispatcherProvider = new SwitchingProvider<>(this, 16);
        this.coroutineScopeProvider = ScopedProvider2.of(new SwitchingProvider<ContextCoroutineScope>(this, 17));
        this.installIdHelperProvider = ScopedProvider2.of(new SwitchingProvider<KeyValueStore3>(this, 18));
        this.dataStorageHolderProvider = ScopedProvider2.of(new SwitchingProvider<DataStorageHolderImpl>(this, 19));
        this.tokenRepositoryProvider = ScopedProvider2.of(new SwitchingProvider<TokenRepository>(this, 20));
        this.phoneUserHelperProvider = ScopedProvider2.of(new SwitchingProvider<PhoneUserHelper>(this, 21));
        this.cacheProvider = ScopedProvider2.of(new SwitchingProvider<Cache>(this, 22));
        this.authenticatorFactoryProvider = ScopedProvider2.of(new SwitchingProvider<AuthInterceptorProvider>(this, 23));
        this.addHeadersToRequestInterceptorProvider = ScopedProvider2.of(new SwitchingProvider<AddHeadersToRequestInterceptor>(this, 24));
        this.attestationTrackerProvider = new SwitchingProvider<>(this, 25);
        this.retrofitProvider = ScopedProvider2.of(new SwitchingProvider<Retrofit>(this, 26));
        this.profileStatusRepoProvider = ScopedProvider2.of(new SwitchingProvider<ProfileStatusSource>(this, 27));
        this.remoteConfigProvider = ScopedProvider2.of(new SwitchingProvider<RemoteConfigRepository>(this, 28));
        this.accountRepositoryProvider = ScopedProvider2.of(new SwitchingProvider<AccountStore>(this, 29));
        this.daoProvider = ScopedProvider2.of(new SwitchingProvider<ParkingPermitStore>(this, 30));
        this.tokenStoreProvider = ScopedProvider2.of(new SwitchingProvider<WorkManagerHolder>(this, 31));
        this.configBehaviorProvider2 = ScopedProvider2.of(new SwitchingProvider<KeyValueStore>(this, 32));
        this.featureFlagListProvider = ScopedProvider2.of(new SwitchingProvider<FeatureFlagListProvider>(this, 33));
        this.launchDarklyExperimentProvider = ScopedProvider2.of(new SwitchingProvider<Dispatcher3>(this, 34));
        this.launchDarklyDataSourceProvider = ScopedProvider2.of(new SwitchingProvider<TestData>(this, 35));
        this.recorderHolder = ScopedProvider2.of(new SwitchingProvider<DelegatingTracker>(this, 36));
        this.ongoingParkingServiceStarterProvider = ScopedProvider2.of(() -> new OngoingParkingServiceStarter((AppContext) this.contextHolder.instance));
        this.priceDetailsRouterProvider = ScopedProvider2.of(new SwitchingProvider<PriceDetailsRouter>(this, 60));
        this.workBindingProvider = ScopedProvider2.of(new SwitchingProvider<WorkBinding>(this, 37));
        this.carHolder = ScopedProvider2.of(new SwitchingProvider<CarRepository>(this, 38));
        this.appsFlyerInitializerProvider = ScopedProvider2.of(new SwitchingProvider<AppsFlyerManagerImpl>(this, 39));
        this.profileUpdaterProvider = ScopedProvider2.of(new SwitchingProvider<ProfileUpdaterImpl>(this, 40));
        this.dataMapperProvider = new SwitchingProvider<>(this, 41);
        this.navResultsDispatcherProvider = ScopedProvider2.of(new SwitchingProvider<NavResultsDispatcherImpl>(this, 42));
        this.sessionProvider = ScopedProvider2.of(new SwitchingProvider<PaymentRepository>(this, 43));
        this.defaultCountryProvider = new SwitchingProvider<>(this, 44);
        this.incomingShareIntentProvider = ScopedProvider2.of(new SwitchingProvider<IncomingShare>(this, 45));
        this.locationProvider = new SwitchingProvider<>(this, 46);
        this.userSessionManagerProvider = ScopedProvider2.of(new SwitchingProvider<UserSessionManager>(this, 47));
        this.upsellExperimentProvider = new SwitchingProvider<>(this, 48);
        this.mixpanelProvider = ScopedProvider2.of(new SwitchingProvider<AnalyticsTracker3>(this, 49));
        this.locationPermissionHandlerProvider = ScopedProvider2.of(new SwitchingProvider<LocationPermissionHandler>(this, 50));
        this.logoutListenerProvider = ScopedProvider2.of(new SwitchingProvider<LogoutListener>(this, 51));
        this.ongoingParkingStateHolderProvider = ScopedProvider2.of(new SwitchingProvider<RefreshRequester>(this, 52));
        this.userStateRepositoryProvider = ScopedProvider2.of(new SwitchingProvider<ViewStateProvider2>(this, 53));
        this.repoProvider = ScopedProvider2.of(new SwitchingProvider<OngoingParkingRepo>(this, 54));
        this.cachingStrategyProvider = new SwitchingProvider<>(this, 55);
        this.ongoingParkingRepoProvider = ScopedProvider2.of(new SwitchingProvider<PurchaseOrderRepository>(this, 56));
        this.paymentDataRepo = ScopedProvider2.of(new SwitchingProvider<PaymentDataRepository>(this, 57));
        this.brazeManagerProvider = ScopedProvider2.of(new SwitchingProvider<BrazeManager>(this, 58));
        this.recentsRepoProvider = ScopedProvider2.of(new SwitchingProvider<RecentsRepository>(this, 59));
        this.subscriptionsRepoProvider = ScopedProvider2.of(new SwitchingProvider<SubscriptionsRepoImpl>(this, 61));
        this.invoicesRepositoryProvider = ScopedProvider2.of(new SwitchingProvider<InvoicesRepositoryImpl>(this, 72));
        this.areaRepoProvider = ScopedProvider2.of(new SwitchingProvider<ParkingAreaRepository>(this, 79));
        this.paymentRepoProvider = new SwitchingProvider<>(this, 80);
        this.sessionStateRepoProvider = () -> new PaymentUserRepoImpl(accountRepositoryProvider.get(), paymentDataRepo.get());
        this.sessionRulesRepoProvider = () -> new NoParkingReasonStore();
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
     * WorkManager's factory of the app's workers that take more than a context and parameters, by class name.
     */
    public WorkerFactory2 workerFactory() {
        HashMap<String, javax.inject.Provider<WorkerFactory<? extends ListenableWorker>>> factories = new HashMap<>();
        factories.put(UpdatePushTokenOnBackendWorker.class.getName(), () -> (context, params) -> new UpdatePushTokenOnBackendWorker(context, params,
                new PushTokenHelper(userProvider.get(), retrofitProvider.get().create(PushTokenApi.class), getAppVersion(), FirebaseApp.getInstance(), getCrashReporter()),
                FirebaseMessaging.getInstance(), tokenRepositoryProvider.get(), getCrashReporter()));
        factories.put(CorporateDropOffWorker.class.getName(), () -> (context, params) -> new CorporateDropOffWorker(context, params,
                phoneUserHelperProvider.get(), new CorporateDropOffRepositoryImpl(retrofitProvider.get().create(CorporateApi.class), getCrashReporter())));
        return new WorkerFactory2(factories);
    }

    /**
     * Reads the default locale at the time of the call, so a locale change reaches later callers.
     */
    public LocaleInfo getLocaleProvider() {
        return new LocaleInfo(Locale.getDefault());
    }

    /**
     * The phone platform, the Firebase project the app is configured with (read from the app's
     * Firebase settings, which FirebaseInitProvider reads too), and the device's Android API level;
     * all three go into the request headers.
     */
    public TargetPlatformInfo createPlatformInfo() {
        return new TargetPlatformInfo(TargetPlatform.MOBILE, FirebaseOptions.fromResource(this.applicationContextModule.applicationContext).getProjectId(), Build.VERSION.SDK_INT);
    }

    public NotificationManager createNotificationManager() {
        return (NotificationManager) this.applicationContextModule.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public AlarmManager createAlarmManager() {
        return (AlarmManager) this.applicationContextModule.applicationContext.getSystemService(Context.ALARM_SERVICE);
    }

    /**
     * The notification receiver opens its deep links through a new Router.
     */
    @Override
    public void inject(NotificationsIntentReceiver receiver) {
        receiver.router = new Router();
    }

    /**
     * Sets the fields the data pre-loading receiver reads; its dataStore is read by none of its
     * members, so it stays unset.
     */
    @Override
    public void inject(PreLoadBroadcastReceiver receiver) {
        receiver.quaroTroClient = getQuaroTroClient();
        receiver.userStore = daoProvider.get();
    }

    /**
     * Sets the fields the ongoing-parking notification receiver reads. Its preference store,
     * partner analytics, dispatcher and app lifecycle are read by none of its members and no class
     * of the tree implements them, so they stay unset.
     */
    @Override
    public void inject(OngoingParkingNotificationEventReceiver receiver) {
        receiver.notificationManager = createNotificationManager();
        receiver.alarmManager = createAlarmManager();
        receiver.dao = daoProvider.get();
        receiver.client = getQuaroTroClient();
        receiver.eventBus = busProvider.get();
        receiver.locationClient = fusedLocationProviderClientProvider.get();
        receiver.context = (AppContext) this.contextHolder.instance;
        receiver.local = userProvider.get();
        receiver.platformHelper = createPlatformInfo();
        receiver.flavor = configBehaviorProvider.get();
        receiver.parkingExtendedEventSender = getSyncDataSource();
        receiver.parkingStoppedEventBuilderProvider = () -> new EventBuilderImpl(new AnalyticsTracker6.Dependencies(createPlatformInfo(), analyticsClientProvider.get()));
        receiver.parkingStoppedEventHelper = new SharedDependencies(userProvider.get(), userProvider.get(), daoProvider.get(), busProvider.get(), new LocationServicesChecker((AppContext) this.contextHolder.instance, userProvider.get()), recorderHolder.get());
    }

    /**
     * The area-specific information's navigation controller for the parking flows that reach it through the
     * application's entry point; each call builds one, as the activity component's does.
     */
    @Override
    public AreaSpecificInfoNavControllerImpl getAreaSpecificInfoNavController() {
        return new AreaSpecificInfoNavControllerImpl(navResultsDispatcherProvider.get());
    }

    /** The area-specific information's analytics storage (the wheel parking flow reads it through the entry point). */
    @Override
    public LocalStorage getAnalytics() {
        return new LocalStorageImpl(userProvider.get());
    }

    /** The stop confirmation's done-popup result observer (its navigation reads it through the entry point). */
    @Override
    public DonePopupResultObserver getSession() {
        return new DonePopupResultObserver(navResultsDispatcherProvider.get());
    }

    /**
     * Sets the ongoing-parking service's implementation factory and error recorder; the service's
     * Hilt base calls this from onCreate.
     */
    @Override
    public void inject(OngoingParkingService service) {
        service.implFactory = (scope, target) -> new OngoingParkingServiceImpl(target, scope, getCrashReporter(), tokenRepositoryProvider.get(), ongoingParkingRepoProvider.get(), ongoingParkingServiceStarterProvider.get(), new OngoingParkingServiceTracker(recorderHolder.get()), new OngoingParkingNotificationHandlerImpl((AppContext) contextHolder.instance, clockProvider.get()));
        service.errorRecorder = getCrashReporter();
    }

    /**
     * Sets the beacon scanner service's fields (its Hilt base, BaseService, calls this from onCreate): its report API on
     * the app's Retrofit, the IO dispatcher, the app's ongoing parkings, tracker and config store.
     */
    @Override
    public void injectBeaconScanner(BeaconScannerService service) {
        service.beaconRepository = new BeaconRepositoryImpl(retrofitProvider.get().create(BeaconReportApi.class));
        service.ioDispatcher = appDispatcherProvider.get();
        service.errorReporter = getCrashReporter();
        service.ongoingParkingRepo = ongoingParkingRepoProvider.get();
        service.beaconAnalytics = new BeaconAnalyticsInteraction(recorderHolder.get());
        service.handler = new FeatureAllowlist(configBehaviorProvider2.get());
        service.notificationProvider = new BeaconNotificationBuilder();
    }

    /**
     * Sets the application's bootstrapper; ParkingApp calls this before MobileApp's onCreate runs
     * the start-up work.
     */
    public void injectParkingApp(ParkingApp app) {
        app.applicationBootstrapper = applicationBootstrapperImpl();
    }

    /**
     * A new bootstrapper on every call, over the app's shared stores, trackers and repositories.
     */
    public ApplicationBootstrapperImpl applicationBootstrapperImpl() {
        return new ApplicationBootstrapperImpl(coroutineScopeProvider.get(), installIdHelperProvider.get(), userProvider.get(), recorderHolder.get(), getAppVersion(), devOptionsShakeListener(), configBehaviorProvider2.get(), profileUpdaterProvider.get(), new ContextHolder4((AppContext) this.contextHolder.instance), workBindingProvider.get(), new OngoingParkingNotificationObserver((AppContext) this.contextHolder.instance, userProvider.get()), new CarRepositoryDaoSyncer(carHolder.get(), profileStatusRepoProvider.get()), carHolder.get(), new SessionLifecycleCallbacks(remoteStoreProvider.get()), appsFlyerInitializerProvider.get());
    }

    @Override
    public void inject(PushTokenRegistrationBroadcastReceiver receiver) {
        receiver.tokenStore = this.tokenStoreProvider.get();
    }

    /**
     * The push service's base casts the component its service component manager returns, this
     * one, to PushReceiverInjector. Sets the fields AppServiceModule.injectPushMessageReceiverService
     * sets, from the same members.
     */
    @Override
    public void inject(PushMessageReceiverService service) {
        service.notificationManager = createNotificationManager();
        service.tokenStore = this.tokenStoreProvider.get();
        service.eventBus = this.busProvider.get();
        service.locationClient = this.fusedLocationProviderClientProvider.get();
        service.local = this.userProvider.get();
        service.flavor = this.configBehaviorProvider.get();
        service.iconSet = new NotificationIconSet();
        service.context = (AppContext) this.contextHolder.instance;
    }

    /**
     * A new dispatcher on every call, over the one deep-link delegate.
     */
    public DeepLinkDispatcher getDeepLinkHandler() {
        return new DeepLinkDispatcher(this.deepLinkDelegateProvider.get());
    }

    /**
     * A new manager on every call; it reads the configuration through the authentication client
     * and stores it in the remote-config repository and the local store.
     */
    public ConfigurationManager configurationManager() {
        return new ConfigurationManager(getAuthenticationClient(), remoteConfigProvider.get(), userProvider.get(), getCrashReporter());
    }

    public MigrationContentProviderHelper migrationContentProviderHelper() {
        return new MigrationContentProviderHelper((AppContext) this.contextHolder.instance, getCrashReporter(), appDispatcherProvider.get());
    }

    public TokenStorage tokenStorage() {
        return new TokenStorage(daoProvider.get(), tokenRepositoryProvider.get());
    }

    /**
     * A new start router on every call; it makes the intent that opens the home screen.
     */
    public DepthInjectable getStartupRouter() {
        return new DepthInjectable();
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
     * A new listener on every call, over the application and the flag store.
     */
    public DevOptionsShakeListener devOptionsShakeListener() {
        return new DevOptionsShakeListener((AppContext) this.contextHolder.instance, configBehaviorProvider2.get());
    }

    public RealmInterceptor realmInterceptor() {
        return new RealmInterceptor(this.applicationContextModule.applicationContext, runtimeConfigProvider.get(), phoneUserHelperProvider.get());
    }

    /**
     * The app's one HTTP client and Retrofit (retrofitProvider is scoped), over the shared cache and
     * authentication parts; the base URL is the main realm's of the runtime configuration.
     */
    public Retrofit createRetrofit() {
        RuntimeConfiguration configuration = runtimeConfigProvider.get();
        AuthInterceptorProvider authentication = authenticatorFactoryProvider.get();
        Cache cache = cacheProvider.get();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(8L, TimeUnit.SECONDS)
                .readTimeout(8L, TimeUnit.SECONDS)
                .writeTimeout(8L, TimeUnit.SECONDS)
                .addInterceptor(new InvocationInterceptor(getCrashReporter()))
                .addInterceptor(authentication.getRefresher())
                .addInterceptor(addHeadersToRequestInterceptorProvider.get())
                .addInterceptor(realmInterceptor())
                .authenticator(authentication.getTokenAuthenticator())
                .addInterceptor(LoggingInterceptorFactory.create(cache))
                .cache(cache)
                .build();
        return new RetrofitCallAdapterConfig(getCrashReporter()).invoke(new Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(MoshiModule.provideMoshi(this.corporateModule2)))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .baseUrl(configuration.getMainRealmUrl()))
                .build();
    }

    /**
     * The token refresh goes out without the authentication parts, which wait on the refresh
     * themselves; it carries the app's headers and realm like every other request.
     */
    public TokenRefreshApi tokenRefreshApi() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(8L, TimeUnit.SECONDS)
                .readTimeout(8L, TimeUnit.SECONDS)
                .writeTimeout(8L, TimeUnit.SECONDS)
                .addInterceptor(addHeadersToRequestInterceptorProvider.get())
                .addInterceptor(realmInterceptor())
                .build();
        return new Retrofit.Builder()
                .addConverterFactory(MoshiConverterFactory.create(MoshiModule.provideMoshi(this.corporateModule2)))
                .client(client)
                .baseUrl(runtimeConfigProvider.get().getMainRealmUrl())
                .build()
                .create(TokenRefreshApi.class);
    }

    public AuthenticationClient getAuthenticationClient() {
        return retrofitProvider.get().create(AuthenticationClient.class);
    }

    public QuaroTroClient getQuaroTroClient() {
        return retrofitProvider.get().create(QuaroTroClient.class);
    }

    /**
     * The corporate flow's add-payment-methods controller, read through the NavControllerHost
     * entry point; each call builds a new navigator over new add-wallet and add-card controllers.
     */
    @Override
    public AddPaymentMethodsNavController getNavController() {
        return new CorporatePaymentNavigator(new AddWalletNavControllerImpl(navResultsDispatcherProvider.get()), new AddCardNavControllerImpl(navResultsDispatcherProvider.get()), navResultsDispatcherProvider.get());
    }

    /**
     * The destinations that every nav host registers beside its own graph (read through the
     * NavigationHandlersEntryPoint entry point): the message bottom sheet, the area-specific
     * information screen and the done popup, each handing its results to the app's one results
     * dispatcher.
     */
    /** Whether reservations are available to the signed-in account (ReservationsEntryPoint): its country. */
    @Override
    public UserReservationEuHelper reservationsAvailability() {
        return new UserReservationEuHelper(accountRepositoryProvider.get());
    }

    /**
     * The home's parking flow launcher opens charge-by-order areas through this navigation.
     */
    @Override
    public PositionListener appFeatureConfig() {
        return new NavigateToDetail();
    }

    @Override
    public java.util.Set<NavigationHandler> navigationHandlers() {
        return ImmutableSet.of(
                new BottomSheetNavGraphBuilder(new BottomSheetMessageNavControllerImpl(navResultsDispatcherProvider.get())),
                new AreaSpecificInfoNavGraph(new AreaSpecificInfoNavControllerImpl(navResultsDispatcherProvider.get())),
                new NavGraphRegistrar2(new DonePopupResultObserver(navResultsDispatcherProvider.get())),
                new NavGraphRegistrar(new NavigateToDetail()),
                new AddPaymentMethodsNavGraph((PaymentMethodsNavigator) getNavController()),
                new unnamed.AddWalletNavGraph(new AddWalletNavControllerImpl(navResultsDispatcherProvider.get())),
                new ActionHandlerHolder(new AddCardNavControllerImpl(navResultsDispatcherProvider.get())));
    }

    /** The add-card web page's address factory (WebCardEntryPoint). */
    @Override
    public WebCardUrl.Factory webCardUrlFactory() {
        return new WebCardUrl.Factory();
    }

    /** The add-card web page's backend interactor dependencies: the payments tracking and the payment data. */
    @Override
    public net.quarotro.android.payments.paymentmethods.webcardview.CybersourceBackendInteractor.Dependencies webCardDependenciesFactory() {
        return new net.quarotro.android.payments.paymentmethods.webcardview.CybersourceBackendInteractor.Dependencies(new PaymentAnalyticsReporter(recorderHolder.get()), paymentDataRepo.get());
    }

    /** The add-card web page's tracking reporter. */
    @Override
    public PaymentAnalyticsReporter webCardExtrasFactory() {
        return new PaymentAnalyticsReporter(recorderHolder.get());
    }

    public WelcomeClient getWelcomeClient() {
        return retrofitProvider.get().create(WelcomeClient.class);
    }

    public PermitsClient createPermitsClient() {
        return retrofitProvider.get().create(PermitsClient.class);
    }

    public ConsentApi createRetrofitService() {
        return retrofitProvider.get().create(ConsentApi.class);
    }

    public PaymentDeviceApi userRepository() {
        return retrofitProvider.get().create(PaymentDeviceApi.class);
    }

    /**
     * A new repository on every call, over the one profile store.
     */
    public ReferralRepository getPermitStoreHelper() {
        return new ReferralRepository(daoProvider.get(), userProvider.get(), configBehaviorProvider2.get());
    }

    public PermitApplicationSource getLocationRepository() {
        return new PermitApplicationSource(daoProvider.get());
    }

    public ParkingSessionSync getSyncDataSource() {
        return new ParkingSessionSync(daoProvider.get(), busProvider.get(), userProvider.get(), recorderHolder.get());
    }

    public LocalStateHolder getSettingsStorage() {
        return new LocalStateHolder(userProvider.get(), getAppVersion());
    }

    /**
     * A new provider on every call, over the one LaunchDarkly client; building it loads the flags
     * and registers its listener on the client.
     */
    public LaunchDarklyConfigProvider launchDarklyConfigProvider() {
        Application application = this.contextHolder.instance;
        LaunchDarklyContextProviderImpl ldContextProvider = new LaunchDarklyContextProviderImpl(userProvider.get());
        return new LaunchDarklyConfigProvider(LaunchDarklyClientFactory.provideLDClientInterface(LaunchDarklyModule.INSTANCE, application, LaunchDarklyModule.provideLDConfig(launchDarklyDataSourceProvider.get()), ldContextProvider), launchDarklyExperimentProvider.get(), ldContextProvider, featureFlagListProvider.get());
    }

    /**
     * Every flag and field the app declares: the objects of each sealed set of them.
     */
    public ImmutableSet<ConfigEntry> setOfConfigEntry() {
        ImmutableSet.Builder<ConfigEntry> builder = ImmutableSet.builder();
        for (Class<? extends ConfigEntry> fields : Arrays.<Class<? extends ConfigEntry>>asList(CoreFeatureFlags.class, CoreStringFields.class, BaseFeatureFlag.class, ParkingFeatureFlag.class, BeaconActivationDelayFeature.class)) {
            for (KClass<? extends ConfigEntry> entry : JvmClassMappingKt.getKotlinClass(fields).getSealedSubclasses()) {
                builder.add(entry.getObjectInstance());
            }
        }
        return builder.build();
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

    /** No module contributes to the set, so fragments keep Hilt's fixed getContext() (the default). */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    /**
     * Each instance serves one id, and get builds the object of that id. The factories that take a
     * SwitchingProvider read the component through it when they create their objects. An id
     * outside 0 to 51 throws AssertionError.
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
                case 4: {
                    // The server's error codes are registered as the mapper is made, so a failed call finds its message.
                    ErrorMapper errorMapper = new ErrorMapper();
                    ErrorMessageFactory.Companion.buildErrorMessages(null, errorMapper, this.component.createPlatformInfo());
                    return (T) errorMapper;
                }
                case 5:
                    return (T) new NoOpEventTracker();
                case 6:
                    return (T) new SharedEventSource();
                case 7:
                    return (T) new LocationServiceFactory(this);
                case 8:
                    // A private preferences file of the app.
                    return (T) new SharedPreferencesStore(this.component.applicationContextModule.applicationContext.getSharedPreferences("local", Context.MODE_PRIVATE));
                case 9:
                    return (T) new MapPreferences(new HashMap());
                case 10:
                    return (T) new SharedPreferencesStore(this.component.applicationContextModule.applicationContext.getSharedPreferences("debug", Context.MODE_PRIVATE));
                case 11: {
                    // Registered as it is made, so it sees every activity created from then on.
                    CurrentActivityTracker tracker = new CurrentActivityTracker();
                    this.component.contextHolder.instance.registerActivityLifecycleCallbacks(tracker);
                    return (T) tracker;
                }
                case 12:
                    return (T) new DeepLinkDelegate(new DeepLinkRegistryLoader());
                case 13:
                    return (T) new DeepLinkLauncher();
                case 14:
                    return (T) new AppNavigationManager(this.component.tokenStorage(), this.component.configurationManager(), this.component.deepLinkDelegateProvider.get(), this.component.userProvider.get(), this.component.migrationContentProviderHelper(), this.component.currentActivityTrackerProvider.get(), this.component.getCrashReporter(), this.component.appDispatcherProvider.get());
                case 15:
                    return (T) AppRuntimeConfigProvider.createRuntimeConfiguration(this.component.configBehaviorProvider2.get());
                case 16:
                    return (T) Dispatchers.getIO();
                case 17:
                    return (T) new ContextCoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
                case 18:
                    return (T) new InstallIdRepository(this.component.userProvider.get());
                case 19: {
                    // The tokens file is encrypted with the key kept in the Android key store.
                    AppContext app = (AppContext) this.component.contextHolder.instance;
                    DataStoreConfig config = new DataStoreConfig(app, new SerializerBuilder(new CypherImpl(new AndroidKeyStoreHolder()), Dispatchers.getIO()));
                    TokenDataStore dataStore = new TokenDataStore(FileSystem.SYSTEM, config, this.component.coroutineScopeProvider.get());
                    return (T) new DataStorageHolderImpl(new AccessTokenParser(), dataStore, this.component.getCrashReporter());
                }
                case 20: {
                    // The token migrators contributed: the older US app's stored refresh token, and the older NL app's
                    // stored account tokens (its database, as the logout handler opens it); each runs for its own brand.
                    DataStorageHolderImpl holder = this.component.dataStorageHolderProvider.get();
                    PmUsTokenMigrator pmUs = new PmUsTokenMigrator((AppContext) this.component.contextHolder.instance, this.component.tokenRefreshApi(), new SwitchingProvider<MigrationTracker>(this.component, 2130), new AccessTokenParser());
                    PmnlTokenProvider pmNl = new PmnlTokenProvider(PmNLAppDatabase.Companion.getBuilder().invoke((AppContext) this.component.contextHolder.instance).getDao(), new AccessTokenParser());
                    return (T) new TokenRepositoryImpl(holder, new StateFactoryImpl(holder, ImmutableSet.<PaymentStateSource>of(pmUs, pmNl), this.component.configBehaviorProvider.get()), this.component.coroutineScopeProvider.get());
                }
                case 21:
                    return (T) new CountryResolver(this.component.applicationContextModule.applicationContext, this.component.userProvider.get(), new FlavorCountryProvider(this.component.configBehaviorProvider.get()));
                case 22:
                    return (T) new Cache(new File(this.component.applicationContextModule.applicationContext.getCacheDir(), "http"), this.component.runtimeConfigProvider.get().getCacheSize());
                case 23:
                    return (T) new AuthInterceptorProvider(new TokenRefresher(this.component.tokenRefreshApi(), this.component.tokenRepositoryProvider.get(), this.component.dataStorageHolderProvider.get(), this.component.appDispatcherProvider.get()));
                case 24:
                    return (T) new AddHeadersToRequestInterceptor(this.component.phoneUserHelperProvider.get(), this.component.createPlatformInfo(), this.component.getAppVersion(), this.component.installIdHelperProvider.get(), new AttestationProviderImpl(new SwitchingProvider<EventReporter>(this.component, 25), this.component.configBehaviorProvider2), this.component.configBehaviorProvider2);
                case 25:
                    return (T) new AnalyticsEventReporter(this.component.recorderHolder.get());
                case 26:
                    return (T) this.component.createRetrofit();
                case 27:
                    return (T) new ProfileStatusRepoImpl(this.component.coroutineScopeProvider.get(), this.component.retrofitProvider.get().create(ProfileStatusApi.class), this.component.getCrashReporter(), this.component.tokenRepositoryProvider.get(), this.component.userProvider.get());
                case 28:
                    return (T) new RemoteConfigRepository();
                case 29: {
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    ProfileStatusSource profileStatusRepo = this.component.profileStatusRepoProvider.get();
                    // The selected accounts are kept in the "account_data_store" preferences file.
                    AccountStorageImpl accountStorage = new AccountStorageImpl(new AccountDataStoreHolder().getAccountDataStore(this.component.applicationContextModule.applicationContext));
                    AddPrivateAccountUseCaseImpl addPrivateAccountUseCase = new AddPrivateAccountUseCaseImpl(profileStatusRepo, retrofit.create(DualAccountApi.class), this.component.phoneUserHelperProvider.get(), this.component.getCrashReporter());
                    return (T) new AccountRepositoryImpl(this.component.coroutineScopeProvider.get(), profileStatusRepo, accountStorage, addPrivateAccountUseCase, retrofit.create(AccountApi.class));
                }
                case 30:
                    return (T) new ProfileDao(this.component.userProvider.get(), this.component.remoteStoreProvider.get(), MoshiModule.provideMoshi(this.component.corporateModule2), this.component.accountRepositoryProvider.get(), this.component.profileStatusRepoProvider.get());
                case 31:
                    return (T) new WorkManagerHolder(WorkManager.getInstance(this.component.applicationContextModule.applicationContext));
                case 32: {
                    // The local overrides are the debug preferences file that quarotro://ft links
                    // write to through LocalDebugHolder.
                    Context context = this.component.applicationContextModule.applicationContext;
                    PreferencesSettingsStore localOverrides = new PreferencesSettingsStore(context.getSharedPreferences("debug", Context.MODE_PRIVATE));
                    return (T) new ConfigProvidersStore(ExtensionsKt.<AreaListingSource>persistentListOf(localOverrides, this.component.launchDarklyConfigProvider()));
                }
                case 33:
                    return (T) new FeatureFlagListProvider();
                case 34:
                    return (T) new LaunchDarklyExperimentProvider();
                case 35:
                    return (T) TestData.dataSource();
                case 36: {
                    // The hub hands each event and property on to every client of the set.
                    AppComponent component = this.component;
                    Application application = component.contextHolder.instance;
                    LaunchDarklyContextProviderImpl ldContextProvider = new LaunchDarklyContextProviderImpl(component.userProvider.get());
                    ImmutableSet<StaticPropertyListener> trackerClients = ImmutableSet.of(new LoggingAnalyticsTracker(), new AnalyticsEventTracker((AppContext) component.contextHolder.instance, new AppsFlyerEventsLogger()), new LdAnalyticsTracker(LaunchDarklyClientFactory.provideLDClientInterface(LaunchDarklyModule.INSTANCE, application, LaunchDarklyModule.provideLDConfig(component.launchDarklyDataSourceProvider.get()), ldContextProvider)));
                    return (T) TrackerModule.provideTracker(trackerClients, component.featureFlagListProvider.get(), component.appDispatcherProvider.get(), component.getAppVersion(), component.installIdHelperProvider.get(), component.launchDarklyExperimentProvider.get());
                }
                case 37:
                    return (T) new WorkBindingImpl(WorkManager.getInstance(this.component.applicationContextModule.applicationContext));
                case 38: {
                    // Error bodies of the car endpoints are read with the Retrofit's own converter.
                    Retrofit retrofit = this.component.retrofitProvider.get();
                    return (T) new CarRepositoryImpl(retrofit.create(CarRepoApi.class), this.component.userProvider.get(), this.component.appDispatcherProvider.get(), this.component.getCrashReporter(), new TokenFlowHolder(this.component.coroutineScopeProvider.get(), this.component.tokenRepositoryProvider.get()), retrofit.<ApiHttpError>responseBodyConverter(ApiHttpError.class, new Annotation[0]));
                }
                case 39: {
                    AppsFlyerDeeplinkHandler deeplinkHandler = new AppsFlyerDeeplinkHandler(this.component.getPermitStoreHelper(), this.component.tokenRepositoryProvider.get(), this.component.appNavigationManagerProvider.get(), this.component.getAuthenticationClient());
                    return (T) new AppsFlyerManagerImpl((AppContext) this.component.contextHolder.instance, new AppsFlyerSdkImpl(), deeplinkHandler);
                }
                case 40: {
                    AppComponent component = this.component;
                    return (T) new ProfileUpdaterImpl(component.profileStatusRepoProvider.get(), component.accountRepositoryProvider.get(), component.recorderHolder.get(), component.tokenRepositoryProvider.get(), component.configBehaviorProvider2.get(), component.appsFlyerInitializerProvider.get());
                }
                case 41:
                    return (T) new LoginHandler(this.component.daoProvider.get(), this.component.errorLoggerProvider.get());
                case 42:
                    return (T) new NavResultsDispatcherImpl();
                case 43:
                    return (T) new PaymentMethodsUrlProvider(new UserBillingInformation(this.component.accountRepositoryProvider.get()));
                case 44:
                    return (T) new FlavorCountryProvider(this.component.configBehaviorProvider.get());
                case 45: {
                    AppComponent component = this.component;
                    return (T) new IncomingShareGeocoder(component.coroutineScopeProvider.get(), new AddressGeocoder(component.configBehaviorProvider2.get(), component.getCrashReporter()), component.getCrashReporter(), component.analyticsClientProvider.get());
                }
                case 46:
                    return (T) new PhoneUserSessionHolder(this.component.userProvider.get(), this.component.phoneUserHelperProvider.get());
                case 47: {
                    AppComponent component = this.component;
                    return (T) new UserSessionManager((AppContext) component.contextHolder.instance, component.daoProvider.get(), component.userProvider.get(), component.remoteStoreProvider.get(), component.phoneUserHelperProvider.get(), component.tokenRepositoryProvider.get(), component.dataStorageHolderProvider.get(), component.remoteConfigProvider.get(), component.accountRepositoryProvider.get(), component.carHolder.get());
                }
                case 48:
                    return (T) new UpsellExperimentProvider(this.component.configBehaviorProvider2.get());
                case 49:
                    return (T) new MixpanelApiWrapper(MixpanelAPI.getInstance(this.component.applicationContextModule.applicationContext, "", false));
                case 50:
                    return (T) new LocationPermissionStateHolder(this.component.coroutineScopeProvider.get());
                case 51: {
                    // The earlier app's database ("park-app-database") is opened on first use.
                    AppComponent component = this.component;
                    AppContext app = (AppContext) component.contextHolder.instance;
                    ImmutableSet<Clearable> onLogouts = ImmutableSet.of(new BlockingTokenEraser(component.dataStorageHolderProvider.get()), new CacheClearer(component.daoProvider.get()), (Clearable) component.carHolder.get());
                    return (T) new LogoutHandler(component.userProvider.get(), component.remoteStoreProvider.get(), onLogouts, component.installIdHelperProvider.get(), PmNLAppDatabase.Companion.getBuilder().invoke(app).getDao(), app);
                }
                case 52:
                    return (T) new RefreshRequester();
                case 53:
                    return (T) new TokenFlowHolder(this.component.coroutineScopeProvider.get(), this.component.tokenRepositoryProvider.get());
                case 54:
                    return (T) new OngoingParkingRepoFactory2(this).create(this.component.coroutineScopeProvider.get());
                case 55: {
                    // Caching is on when the off-street flag for it is set when the repository is
                    // built; the parkings are then kept encrypted like the tokens.
                    AppComponent component = this.component;
                    if (!component.configBehaviorProvider2.get().hasFlag(BaseFeatureFlag.OffStreetCacheOngoingParkingSessionsEnabled.INSTANCE)) {
                        return null;
                    }
                    AppContext app = (AppContext) component.contextHolder.instance;
                    SerializerBuilder serializers = new SerializerBuilder(new CypherImpl(new AndroidKeyStoreHolder()), Dispatchers.getIO());
                    DataStore<OngoingParkingListWrapper> dataStore = DataStoreFactory.INSTANCE.create(serializers.create(OngoingParkingListWrapper.Companion.serializer(), new OngoingParkingListWrapper(Collections.emptyList())), null, Collections.emptyList(), component.coroutineScopeProvider.get(), () -> new File(app.getFilesDir(), "secure/ongoing_parkings.json"));
                    return (T) new OngoingParkingEncryptedDataStoreCachingStrategy(dataStore, Dispatchers.getIO());
                }
                case 56:
                    return (T) new OngoingParkingRepoFactory(this).create(this.component.coroutineScopeProvider.get());
                case 57: {
                    // The payment data repository works in the app's scope; the selected and last
                    // used payment devices are kept in the "payment_data_store" preferences file.
                    AppComponent component = this.component;
                    PaymentStorageImpl paymentStorage = new PaymentStorageImpl(new PaymentDataStoreHolder().getPaymentDataStore(component.applicationContextModule.applicationContext), component.appDispatcherProvider.get());
                    PaymentProfilesRepositoryImpl paymentProfilesRepository = new PaymentProfilesRepositoryImpl(component.retrofitProvider.get().create(PaymentProfilesApi.class));
                    return (T) new PaymentDataRepoImpl(component.coroutineScopeProvider.get(), component.profileStatusRepoProvider.get(), paymentProfilesRepository, paymentStorage, new AvailablePaymentMethodUseCase());
                }
                case 58: {
                    // The Braze SDK instance of the app; its user's JWT comes from the app's
                    // /braze/jwt service and is refreshed on the IO dispatcher.
                    AppComponent component = this.component;
                    return (T) new BrazeManagerImpl(Braze.getInstance(component.applicationContextModule.applicationContext), component.retrofitProvider.get().create(BrazeJwtApi.class), Dispatchers.getIO(), component.getCrashReporter(), component.configBehaviorProvider2.get());
                }
                case 59:
                    // The recent parking areas of the signed-in profile, kept in the "recents_data_store"
                    // preferences file.
                    return (T) new RecentsDatastorePreferencesImpl(new RecentsDataStoreHolder().getRecentsDataStore(this.component.applicationContextModule.applicationContext), this.component.profileStatusRepoProvider.get());
                case 60:
                    // The price details sheets' shared state, over the ongoing parkings.
                    return (T) new PriceDetailsRouter(this.component.ongoingParkingRepoProvider.get());
                case 61:
                    // The account's subscriptions, read through the subscriptions service.
                    return (T) new SubscriptionsRepoImpl(this.component.coroutineScopeProvider.get(), ViewModelComponentImpl.subscriptionsClient(this.component), this.component.accountRepositoryProvider.get());
                case 72:
                    return (T) ViewModelComponentImpl.invoicesRepository(this.component);
                case 79: {
                    // The park-by-order session's area repository, built as the view models' (ViewModelProviderModule 18).
                    ParkingAreaApi api = this.component.retrofitProvider.get().create(ParkingAreaApi.class);
                    dagger.internal.Preconditions.checkNotNullFromProvides(api);
                    return (T) new ParkingAreaRepoImpl(new ParkingAreaDownloader(api, this.component.getCrashReporter()), Clock.System.INSTANCE, new ParkingAreaCache());
                }
                case 80:
                    // The park-by-order session's vehicles: the flows' vehicle choice and vehicle checker, new per session.
                    return (T) new VehicleRepository(new VehicleSelectionManager(this.component.carHolder.get(), this.component.configBehaviorProvider2.get()), new VehicleSelectionCheckerImpl(this.component.carHolder.get(), this.component.accountRepositoryProvider.get(), this.component.configBehaviorProvider2.get()));
                case 2130:
                    return (T) new MigrationTracker();
                default:
                    throw new AssertionError(this.id);
            }
        }
    }
}
