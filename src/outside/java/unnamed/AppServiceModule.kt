/*
 * Supplies dependencies for services and builds view models and helpers from an AppComponent. The
 * constructor wires providers keyed by an integer index. ProviderFactory.get switches on that
 * index and assembles the object graph for it, pulling singletons from the component and calling
 * this module's create* methods, which build fresh helpers, Retrofit instances and API clients on
 * every call. The inject* overrides fill the fields of PushMessageReceiverService,
 * OngoingParkingService and BeaconScannerService. createQuaroTroClient and several provider
 * branches go through createRetrofit, which builds a new OkHttpClient each time it runs. Building
 * some graphs also sets up and runs the risk SDK as a side effect, through
 * createOngoingParkingsModule.
 */
package unnamed

import android.app.Application

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.time.Clock

import lib.android.paypal.com.magnessdk.Environment
import lib.android.paypal.com.magnessdk.InvalidInputException
import lib.android.paypal.com.magnessdk.MagnesSource

import net.quarotro.android.AppComponent
import net.quarotro.android.RuntimeConfiguration
import net.quarotro.android.epclient.web.clients.QuaroTroClient
import net.quarotro.android.epclient.web.interceptors.InvocationInterceptor
import net.quarotro.android.epclient.web.interceptors.LoggingInterceptorFactory
import net.quarotro.android.messages.PushMessageReceiverService
import net.quarotro.android.navigation.AppNavigationManager
import net.quarotro.android.parking.flows.anpr.beacon.data.api.repository.BeaconRepositoryImpl
import net.quarotro.android.parking.flows.anpr.beacon.service.BeaconScannerService
import net.quarotro.android.parking.flows.common.network.models.ErrorBody
import net.quarotro.android.parking.ongoingparkingservice.service.OngoingParkingService
import net.quarotro.android.parking.ongoingparkingservice.service.impl.OngoingParkingNotificationHandlerImpl
import net.quarotro.android.parking.ongoingparkingservice.service.impl.OngoingParkingServiceImpl
import net.quarotro.network.interceptors.AddHeadersToRequestInterceptor
import net.quarotro.network.interceptors.TokenAuthenticator

import dagger.internal.Preconditions as ProvisionChecks
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Extends ServiceInjector and overrides its three inject methods. component is the source of every
 * singleton and factory read here. dependencies is read only by provider index 56. Because init
 * passes this to each ProviderFactory, the module must be fully constructed before any of those
 * providers is asked for a value.
 */
class AppServiceModule(
    val component: AppComponent,
    val dependencies: MarketingConsentScreenSeenEvent,
    contextTransformer: IdentityContextTransformer,
    daoHolder: DaoHolder2
) : ServiceInjector() {

    /**
     * Created empty in init and only later given its delegate, a ProviderFactory for index 5
     * wrapped by ProviderMemoizer.ensureMemoized.
     */
    val providerIndex1: DelegateProvider<Any?>
    /**
     * Created empty in init and later given a ProviderFactory for index 6, wrapped the same way as
     * providerIndex1.
     */
    val providerIndex2: DelegateProvider<Any?>
    /**
     * Created empty in init and later given a ProviderFactory for index 10, wrapped the same way
     * as providerIndex1.
     */
    val providerIndex3: DelegateProvider<Any?>
    /**
     * Created empty in init, after providerIndex1 to providerIndex3, and given a ProviderFactory
     * for index 12 before any of them receive their delegates.
     */
    val providerIndex4: DelegateProvider<Any?>
    /**
     * Obtained from FieldSeparator.provide with index 59, the index whose ProviderFactory branch
     * builds an OngoingParkingServiceImpl.ServiceFactory; injectOngoingParkingService calls get()
     * on it for every service instance it injects.
     */
    val ongoingParkingHelperProvider: javax.inject.Provider<OngoingParkingServiceImpl.ServiceFactory>

    /**
     * Order matters here. The four DelegateProvider fields exist before their targets do, so
     * providers built in between can refer to them while they are still empty. The delegates are
     * then set in the order providerIndex4 (index 12), providerIndex3 (index 10), providerIndex2
     * (index 6), providerIndex1 (index 5). Moving a setDelegate line above the creation of the
     * field it targets would not compile, because the val would be read before assignment.
     */
    init {
        providerIndex1 = DelegateProvider()
        providerIndex2 = DelegateProvider()
        providerIndex3 = DelegateProvider()
        // A DelegateProvider that is not stored in a field gets a ProviderFactory for index 14,
        // wrapped by ProviderMemoizer.ensureMemoized like the four fields.
        DelegateProvider.setDelegate(DelegateProvider<Any?>(), ProviderMemoizer.ensureMemoized(ProviderFactory<Any?>(component, this, 14)))
        providerIndex4 = DelegateProvider()
        // Each FieldSeparator.provide call receives the same triple that ProviderFactory takes:
        // the component, this module and an index. The indices are requested in a fixed,
        // non-numeric sequence interleaved with the setDelegate lines.
        FieldSeparator.provide<Any?>(component, this, 15)
        DelegateProvider.setDelegate(providerIndex4, ProviderMemoizer.ensureMemoized(ProviderFactory<Any?>(component, this, 12)))
        FieldSeparator.provide<Any?>(component, this, 17)
        FieldSeparator.provide<Any?>(component, this, 18)
        FieldSeparator.provide<Any?>(component, this, 19)
        FieldSeparator.provide<Any?>(component, this, 20)
        DelegateProvider.setDelegate(providerIndex3, ProviderMemoizer.ensureMemoized(ProviderFactory<Any?>(component, this, 10)))
        FieldSeparator.provide<Any?>(component, this, 8)
        DelegateProvider.setDelegate(providerIndex2, ProviderMemoizer.ensureMemoized(ProviderFactory<Any?>(component, this, 6)))
        DelegateProvider.setDelegate(providerIndex1, ProviderMemoizer.ensureMemoized(ProviderFactory<Any?>(component, this, 5)))
        FieldSeparator.provide<Any?>(component, this, 3)
        FieldSeparator.provide<Any?>(component, this, 21)
        FieldSeparator.provide<Any?>(component, this, 23)
        FieldSeparator.provide<Any?>(component, this, 31)
        FieldSeparator.provide<Any?>(component, this, 32)
        FieldSeparator.provide<Any?>(component, this, 33)
        FieldSeparator.provide<Any?>(component, this, 34)
        FieldSeparator.provide<Any?>(component, this, 29)
        FieldSeparator.provide<Any?>(component, this, 35)
        FieldSeparator.provide<Any?>(component, this, 27)
        FieldSeparator.provide<Any?>(component, this, 36)
        FieldSeparator.provide<Any?>(component, this, 38)
        FieldSeparator.provide<Any?>(component, this, 40)
        FieldSeparator.provide<Any?>(component, this, 41)
        FieldSeparator.provide<Any?>(component, this, 42)
        FieldSeparator.provide<Any?>(component, this, 43)
        FieldSeparator.provide<Any?>(component, this, 44)
        FieldSeparator.provide<Any?>(component, this, 25)
        FieldSeparator.provide<Any?>(component, this, 47)
        FieldSeparator.provide<Any?>(component, this, 46)
        FieldSeparator.provide<Any?>(component, this, 48)
        FieldSeparator.provide<Any?>(component, this, 50)
        FieldSeparator.provide<Any?>(component, this, 52)
        FieldSeparator.provide<Any?>(component, this, 54)
        FieldSeparator.provide<Any?>(component, this, 55)
        FieldSeparator.provide<Any?>(component, this, 57)
        FieldSeparator.provide<Any?>(component, this, 1)
        FieldSeparator.provide<Any?>(component, this, 58)
        FieldSeparator.provide<Any?>(component, this, 0)
        // The index 59 result is the one FieldSeparator.provide result kept in a field. Its type
        // argument, ServiceFactory, matches what ProviderFactory branch 59 returns.
        ongoingParkingHelperProvider =
            FieldSeparator.provide<OngoingParkingServiceImpl.ServiceFactory>(component, this, 59)
    }

    /**
     * Fills the receiver service from the component. Provider-backed fields use get(), so whether
     * each value is shared or new is decided by the component's providers. notificationManager
     * comes from a factory call rather than a provider.
     */
    override fun injectPushMessageReceiverService(instance: PushMessageReceiverService) {
        instance.notificationManager = this.component.createNotificationManager()
        instance.tokenStore = this.component.tokenStoreProvider.get()
        instance.eventBus = this.component.busProvider.get()
        instance.locationClient = this.component.fusedLocationProviderClientProvider.get()
        instance.local = this.component.userProvider.get()
        instance.flavor = this.component.configBehaviorProvider.get()
        // A new NotificationIconSet is built on every injection rather than taken from the
        // component.
        instance.iconSet = NotificationIconSet()
        // The cast throws ClassCastException during injection if contextHolder.instance is not an
        // AppContext; the same cast recurs throughout this module.
        instance.context = this.component.contextHolder.instance as AppContext
    }

    /**
     * Only two fields are set. serviceFactory is read from ongoingParkingHelperProvider at
     * injection time, so each injected service holds whatever that provider returned at that
     * moment.
     */
    override fun injectOngoingParkingService(instance: OngoingParkingService) {
        instance.serviceFactory = ongoingParkingHelperProvider.get()
        instance.errorRecorder = this.component.getCrashReporter()
    }

    /**
     * Assembles the beacon scanner's collaborators, building a BeaconApi through ServiceCreator
     * and wrapping it in a BeaconRepositoryImpl. createNetworkService() is called once per
     * injection. The cast to BeaconApi and the null check make a wrong type or a null fail during
     * injection, with ClassCastException or NullPointerException.
     */
    override fun injectBeaconScannerService(instance: BeaconScannerService) {
        val services = this.component.servicesProvider.get()
        // A new FeatureAllowlist is built around the component's services object for each injected
        // scanner.
        instance.featureAllowlist = FeatureAllowlist(services)
        instance.errorRecorder = this.component.getCrashReporter()
        // The dispatcher comes from the static DispatcherProvider, not from the component.
        instance.dispatcher = DispatcherProvider.dispatcher()
        instance.chargingBatteryHolder = this.component.chargingBatteryHolder.get()
        instance.parkingCheckReporter = this.component.parkingCheckReporterProvider.get()
        val networkService = this.component.createNetworkService()
        val beaconApi = ServiceCreator.create(networkService, BeaconApi::class.java) as BeaconApi
        // dagger's Preconditions.checkNotNull throws NullPointerException when its argument is
        // null and otherwise returns it unchanged.
        ProvisionChecks.checkNotNull(beaconApi)
        instance.beaconRepository = BeaconRepositoryImpl(beaconApi)
        // recorderHolder.get() is cast to DelegatingTracker here and in every method and branch
        // below that needs a tracker. The value behind recorderHolder must therefore stay a
        // DelegatingTracker, or each of those paths fails with ClassCastException.
        val analyticsRecorder = this.component.recorderHolder.get() as DelegatingTracker
        instance.beaconScannerHelper = BeaconScannerHelper(analyticsRecorder)
    }

    /**
     * Builds a new PaymentUseCase on every call from component singletons.
     * ContextUtils.getApplication turns the cast AppContext into the Application passed first. The
     * dispatcher is fetched fifth but passed seventh, so the argument list, not the fetch order,
     * must match the constructor. Provider branch 2 calls this twice per get() and so holds two
     * separate use cases.
     */
    fun createPaymentUseCase(): PaymentUseCase {
        val application: Application = ContextUtils.getApplication(this.component.contextHolder.instance as AppContext)
        val carRepository = this.component.carHolder.get()
        val paymentDataRepo = this.component.paymentDataRepo.get()
        val accountRepository = this.component.repositoryHolder.get()
        val dispatcher = DispatcherProvider.dispatcher()
        val profileStatusRepo = this.component.profileStatusRepoProvider.get()
        val locationsHelper = this.component.locationsHelper()
        val analyticsRecorder = this.component.recorderHolder.get() as DelegatingTracker
        return PaymentUseCase(
            application,
            carRepository,
            paymentDataRepo,
            accountRepository,
            profileStatusRepo,
            locationsHelper,
            dispatcher,
            analyticsRecorder,
        )
    }

    /**
     * Returns a new NavigationHelper on every call. The provider read and the cast to
     * AppNavigationManager run first, so a provider returning another type makes this throw
     * ClassCastException.
     */
    fun createNavigationHelper(): NavigationHelper {
        val appNavigationManager = this.component.appNavigationManagerProvider.get() as AppNavigationManager
        return NavigationHelper()
    }

    /**
     * Returns a new CarResourceHelper on every call. The AppContext cast runs first and throws
     * ClassCastException if the context holder holds another type.
     */
    fun createCarResourceHelper(): CarResourceHelper {
        val context = this.component.contextHolder.instance as AppContext
        return CarResourceHelper()
    }

    /**
     * Assembles a ParkingAreaRepository from six parts: a new ParkingAreaSource, the component's
     * parking areas repository, a ParkingAreasFilter over a second parkingAreasRepository() result
     * plus the user, the crash reporter, the tracker and a new SelectedPaymentMethodHelper.
     * parkingAreaRepoProvider.get() and the ParkingAreaRepoRx constructor run first, so an
     * exception from either aborts the build. Provider branches 26 and 39 call this.
     */
    fun createParkingAreaRepository(): ParkingAreaRepository {
        val parkingAreaRepo = this.component.parkingAreaRepoProvider.get()
        ParkingAreaRepoRx(parkingAreaRepo)
        val source = ParkingAreaSource()
        val parkingAreasRepository = this.component.parkingAreasRepository()
        val user = this.component.userProvider.get()
        val filterRepository = this.component.parkingAreasRepository()
        val filter = ParkingAreasFilter(filterRepository, user)
        val errorRecorder = this.component.getCrashReporter()
        val analyticsRecorder = this.component.recorderHolder.get() as DelegatingTracker
        val selectedPaymentMethodHelper = createSelectedPaymentMethodHelper()
        return ParkingAreaRepository(source, parkingAreasRepository, filter, errorRecorder, analyticsRecorder, selectedPaymentMethodHelper)
    }

    /**
     * Each call goes through createRetrofit, so every returned client sits on its own new
     * OkHttpClient and Retrofit, with separate interceptor and authenticator instances taken from
     * the component at that moment.
     */
    fun createQuaroTroClient(): QuaroTroClient {
        val retrofit = this.createRetrofit()
        // The message is logged before retrofit.create, so it appears even when create then
        // throws, for example when the class passed is not an interface.
        Logger2.forest.logMessage("Web API Client created")
        val client = retrofit.create(QuaroTroClient::class.java)
        ProvisionChecks.checkNotNull(client)
        return client
    }

    /**
     * Builds a new OkHttpClient and a new Retrofit on every call, both aimed at
     * configuration.mainRealmUrl. The OkHttp side gets 8-second connect, read and write timeouts,
     * five application interceptors in a fixed order, a TokenAuthenticator and a cache. The
     * Retrofit side gets a Moshi converter and RxJava 2 and RxJava 1 call adapters.
     * createQuaroTroClient and provider branches 26 and 56 call this.
     */
    fun createRetrofit(): Retrofit {
        // A one-slot array that is spread as varargs into the later "Retrofit generic created for:
        // %s" log call, filling its single %s with the realm URL.
        val args = arrayOfNulls<Any>(1)
        val configuration: RuntimeConfiguration = this.component.runtimeConfigProvider.get()
        val networkModule = this.component.corporateModule2
        // The Moshi instance comes from MoshiModule with the component's corporateModule2 and is
        // later handed to MoshiConverterFactory, so every response body of this Retrofit is parsed
        // with it.
        val moshi = MoshiModule.provideMoshi(networkModule)
        val authenticationFactory = this.component.authenticatorFactoryProvider.get()
        // getRefresher() supplies the object added below as the second application interceptor.
        // The TokenAuthenticator comes from a separate get() on the same provider.
        val authentication = authenticationFactory.getRefresher()
        val authenticatorFactory = this.component.authenticatorFactoryProvider.get()
        val cache = this.component.cacheProvider.get()
        val addHeadersToRequestInterceptor = this.component.addHeadersToRequestInterceptorProvider.get()
                as AddHeadersToRequestInterceptor
        // Combined with the cast on the previous line, a missing or mistyped header interceptor
        // fails here, before any client is built.
        ProvisionChecks.checkNotNull(addHeadersToRequestInterceptor)
        val realmInterceptor = this.component.realmInterceptor()
        val errorRecorder = this.component.getCrashReporter()
        val logger = Logger2.forest
        logger.logMessage("OkHttp realm client created")
        // Application interceptors run in the order they are added. InvocationInterceptor sees
        // each request first and each response or exception last. It is followed by the refresher,
        // the header interceptor, the realm interceptor and finally the logging interceptor, which
        // is closest to the network and so sees the request after the earlier interceptors have
        // changed it. Reordering these lines changes what each one sees.
        val builder = OkHttpClient.Builder()
        val unit = TimeUnit.SECONDS
        // Each phase is limited to 8 seconds. A stalled connect, a single read or a single write
        // fails with an exception that passes back up through the interceptor chain,
        // InvocationInterceptor included.
        builder.connectTimeout(8L, unit)
        builder.readTimeout(8L, unit)
        builder.writeTimeout(8L, unit)
        builder.addInterceptor(InvocationInterceptor(errorRecorder))
        builder.addInterceptor(authentication)
        builder.addInterceptor(addHeadersToRequestInterceptor)
        builder.addInterceptor(realmInterceptor)
        // Unlike the interceptors, the authenticator is consulted only when a response demands
        // authentication (HTTP 401). OkHttp then retries with the request it returns, or gives up
        // when it returns null.
        val authenticator: TokenAuthenticator = authenticatorFactory.getTokenAuthenticator()
        builder.authenticator(authenticator)
        // The logging interceptor is built from the same cache object that is installed as the
        // client's response cache two lines below.
        val loggingInterceptor = LoggingInterceptorFactory.create(cache)
        builder.addInterceptor(loggingInterceptor)
        // OkHttp's cache layer sits below application interceptors. Every interceptor added above
        // therefore also sees responses served from this cache.
        builder.cache(cache)
        val client = builder.build()
        // Set just before the log call, so the logged URL is exactly the one given to baseUrl
        // below.
        args[0] = configuration.mainRealmUrl
        logger.logMessage("Retrofit generic created for: %s", *args)
        // Retrofit asks call adapter factories in registration order. Return types RxJava 2 can
        // adapt go to RxJava2CallAdapterFactory, and only the rest reach the RxJava 1 factory.
        // Retrofit rejects a base URL whose path does not end in a slash, so mainRealmUrl must end
        // with one or build() throws IllegalArgumentException.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(client)
            .baseUrl(configuration.mainRealmUrl)
            .build()
        // The same null check used after every Retrofit.create in this module, applied here to the
        // built Retrofit itself.
        ProvisionChecks.checkNotNull(retrofit)
        return retrofit
    }

    /**
     * Returns a new OngoingParkingsHelper on every call, constructed with the literal 1.
     * parkingRepository() runs first, so an exception from it prevents construction.
     */
    fun createParkingHelper(): OngoingParkingsHelper {
        val parkingRepository = this.component.parkingRepository()
        return OngoingParkingsHelper(1)
    }

    /**
     * Builds a new helper around repositoryHolder.get() on every call. Branches that call this
     * twice, such as 2, 28 and 30, hand separate helper instances to different consumers.
     */
    fun createSelectedPaymentMethodHelper(): SelectedPaymentMethodHelper =
        SelectedPaymentMethodHelper(this.component.repositoryHolder.get())

    /**
     * Builds a ParkingFlowHolder in three phases. It gathers component values for a
     * ParkingFlowModel, then configures the risk SDK and asks it to collect and submit, then
     * gathers a second set of values for the holder itself. Several values, including the user,
     * settings, error logger and error-code holder, are read twice from the same providers;
     * whether both reads give the same object depends on those providers. Provider branches 2 and
     * 30 call this, so every get() on them repeats the risk SDK setup and submission.
     */
    fun createOngoingParkingsModule(): ParkingFlowHolder {
        val appContext = this.component.contextHolder.instance as AppContext
        val quaroTroClient = this.component.getQuaroTroClient()
        val carRepository = this.component.carHolder.get()
        val welcomeClient = this.component.getWelcomeClient()
        val locationClient = this.component.fusedLocationProviderClientProvider.get()
        val user = this.component.userProvider.get()
        val settings = this.component.remoteStoreProvider.get()
        val deviceSettings = this.component.debugHolderProvider.get()
        val parkingPermitStore = this.component.parkingPermitStoreProvider.get()
        // getSettingsRepository(), provideMoshi and createPlatformInfo() are called for their effect only.
        // Their results are not used here.
        this.component.getSettingsRepository()
        MoshiModule.provideMoshi(this.component.corporateModule2)
        val flavorHolder = this.component.phoneUserHelperProvider.get()
        this.component.createPlatformInfo()
        val productStatusRepo = this.component.errorLoggerProvider.get()
        val errorCodeHolder = this.component.errorCodeHolderProvider.get()
        val riskContext = this.component.contextHolder.instance as AppContext
        // The settings receive source, context and environment before setUp reads them.
        // environment is fixed to Environment.LIVE here, with no branch on the runtime
        // configuration.
        val sourceVersion = MagnesSource.DEFAULT.a()
        val environment = Environment.LIVE
        val riskSettings = RiskSdkSettings()
        riskSettings.source = sourceVersion
        riskSettings.context = riskContext
        riskSettings.environment = environment
        // setUp is called on the instance from getInstance(). The instance fetched again on the
        // next line is then asked to collect and submit with the same AppContext, so setUp must
        // stay above collectAndSubmit.
        RiskSdk.getInstance().setUp(riskSettings)
        val riskSdk = RiskSdk.getInstance()
        // Only InvalidInputException is caught. Any other exception from collectAndSubmit
        // propagates out of this method and no ParkingFlowHolder is built.
        try {
            riskSdk.collectAndSubmit(riskContext)
        } catch (e: InvalidInputException) {
            // A rejected submission is ignored.
        }
        val matchedCarHolder = this.component.matchedCarHolder()
        // The result is only cast. A parkingAreaRepoProvider returning something other than
        // ParkingAreaRepo makes this method throw ClassCastException at this point.
        this.component.parkingAreaRepoProvider.get() as ParkingAreaRepo
        val remoteConfigHolder = this.component.installIdHelperProvider.get()
        val services = this.component.servicesProvider.get()
        // Receives the first batch of fifteen values in a fixed positional order. appContext is
        // the same cast AppContext that is later passed first to ParkingFlowHolder.
        val parkingFlowModel = ParkingFlowModel(
            appContext,
            quaroTroClient,
            carRepository,
            welcomeClient,
            locationClient,
            user,
            settings,
            deviceSettings,
            parkingPermitStore,
            flavorHolder,
            productStatusRepo,
            errorCodeHolder,
            matchedCarHolder,
            remoteConfigHolder,
            services,
        )
        // This goes through createQuaroTroClient, which builds a new Retrofit. ParkingFlowModel
        // above got its client from component.getQuaroTroClient(), so the two may be different
        // instances.
        val client = this.createQuaroTroClient()
        // From here on, values for ParkingFlowHolder are read again from the component, even where
        // the first phase already read the same provider.
        val eventBus = this.component.busProvider.get()
        val parkingAreasRepository = this.component.parkingAreasRepository()
        val productStatusRepo1 = this.component.errorLoggerProvider.get()
        val errorCodeHolder1 = this.component.errorCodeHolderProvider.get()
        // createCarResourceHelper, createSelectedPaymentMethodHelper and createParkingHelper each
        // construct a new object, so the holder never shares these with ParkingFlowModel.
        val carResourceHelper = this.createCarResourceHelper()
        val user1 = this.component.userProvider.get()
        val settings1 = this.component.remoteStoreProvider.get()
        val parkingCheckReporter = this.component.parkingCheckReporterProvider.get()
        val analyticsRecorder = this.component.recorderHolder.get() as DelegatingTracker
        val selectedPaymentMethodHelper = this.createSelectedPaymentMethodHelper()
        val locationsHelper = this.component.locationsHelper()
        val ongoingParkingsHelper = this.createParkingHelper()
        // Receives the flow model, the newly built client and the second batch of values in
        // positional order.
        return ParkingFlowHolder(
            appContext,
            parkingFlowModel,
            client,
            eventBus,
            parkingAreasRepository,
            productStatusRepo1,
            errorCodeHolder1,
            carResourceHelper,
            user1,
            settings1,
            parkingCheckReporter,
            analyticsRecorder,
            selectedPaymentMethodHelper,
            locationsHelper,
            ongoingParkingsHelper,
        )
    }

    /**
     * Builds a ParkingStateHolder from three parts: a ParkingCallHolder that uses the component's
     * QuaroTroClient, a ParkingErrorMapper, and a StopParkingHolder whose StopParkingClient comes
     * from a rebuilt copy of the component's Retrofit. createPlatformInfo() is called twice, once
     * for each holder that takes a scheduler. Provider branches 11 and 16 call this.
     */
    fun createParkingHelperRepo(): ParkingStateHolder {
        val parkingCheckReporter = this.component.parkingCheckReporterProvider.get()
        val quaroTroClient = this.component.getQuaroTroClient()
        val errorCodeHolder = this.component.errorCodeHolderProvider.get()
        val productStatusRepo = this.component.errorLoggerProvider.get()
        val requestScheduler = this.component.createPlatformInfo()
        // ParkingCallHolder takes the first scheduler together with the first error-code holder
        // and error logger reads.
        val parkingCallHolder = ParkingCallHolder(quaroTroClient, errorCodeHolder, productStatusRepo, requestScheduler)
        val errorCodeHolder1 = this.component.errorCodeHolderProvider.get()
        val productStatusRepo1 = this.component.errorLoggerProvider.get()
        // The mapper gets its own second reads of errorCodeHolderProvider and errorLoggerProvider.
        val parkingErrorMapper = ParkingErrorMapper(errorCodeHolder1, productStatusRepo1)
        val analyticsRecorder = this.component.recorderHolder.get() as DelegatingTracker
        val requestScheduler1 = this.component.createPlatformInfo()
        val retrofit = this.component.retrofitProvider.get()
        // newBuilder starts from the component Retrofit's settings, such as its HTTP client and
        // base URL. Clearing both factory lists drops whatever converters and call adapters it
        // carried. StopParkingClient is therefore served by Retrofit's default call adapters and
        // by a converter built with MoshiConverterFactory.create(), which uses a default Moshi
        // rather than the one from MoshiModule.provideMoshi.
        val builder = retrofit.newBuilder()
        builder.converterFactories().clear()
        builder.callAdapterFactories().clear()
        val createParkingService = builder.addConverterFactory(MoshiConverterFactory.create()).build()
            .create(StopParkingClient::class.java)
        ProvisionChecks.checkNotNull(createParkingService)
        val moshi = MoshiModule.provideMoshi(this.component.corporateModule2)
        val responseHelper = ParkingResponseHelper()
        // Moshi.adapter throws IllegalArgumentException at this point if it cannot build an
        // adapter for ErrorBody, so an unparseable ErrorBody type fails while the holder is being
        // built.
        moshi.adapter(ErrorBody::class.java)
        val errorRecorder = this.component.getCrashReporter()
        // StopParkingHolder receives the second createPlatformInfo() result, the stripped-down
        // StopParkingClient, a new ParkingResponseHelper and the crash reporter.
        val stopParkingHolder = StopParkingHolder(requestScheduler1, createParkingService, responseHelper, errorRecorder)
        return ParkingStateHolder(
            parkingCheckReporter,
            parkingCallHolder,
            parkingErrorMapper,
            analyticsRecorder,
            stopParkingHolder,
        )
    }

    /** Builds the binding selected by [providerIndex]. */
    class ProviderFactory<T>(
        val component: AppComponent,
        val module: AppServiceModule,
        val providerIndex: Int,
    ) : javax.inject.Provider<T> {
        /**
         * The cast to T is unchecked. Because of erasure it is not tested here, and a mismatch
         * surfaces as ClassCastException where the caller uses the value. Nothing is cached inside
         * this class, so each get() builds the whole graph for its index again.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Any providerIndex without a branch, for example 60 or -1, reaches else and throws
            // AssertionError carrying the index.
            when (providerIndex) {
                0 -> return object : Any() {} as T
                1 -> return object : Any() {} as T
                // Builds a ParkingSessionContext, one of the heaviest graphs here. A single get()
                // creates two QuaroTroClients through createQuaroTroClient, one directly and one
                // inside createOngoingParkingsModule, each with its own OkHttpClient. It also
                // creates two PaymentUseCases and runs the risk SDK setup and submission.
                2 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    val client = module.createQuaroTroClient()
                    // init creates every ProviderFactory with (component, this), so component and
                    // module.component are the same object there. Branches mix the two freely.
                    val moduleComponent = module.component
                    val clientHolder = QuaroTroClientHolder2(client)
                    // paymentUseCase goes straight to ParkingSessionContext and paymentUseCase1 to
                    // MainScreenModel, so the two hold separate instances.
                    val paymentUseCase = module.createPaymentUseCase()
                    val parkingPermitStore = moduleComponent.parkingPermitStoreProvider.get()
                    val permitStoreHolder = ParkingPermitStoreHolder(parkingPermitStore)
                    val paymentUseCase1 = module.createPaymentUseCase()
                    val parkingSessionRepository = moduleComponent.parkingSessionRepository()
                    val parkingRepository = moduleComponent.parkingRepository()
                    val user = moduleComponent.userProvider.get()
                    val settings = moduleComponent.remoteStoreProvider.get()
                    val durationFormatter = DurationFormatter()
                    val jwt = moduleComponent.tokenRepositoryProvider.get()
                    val locationsHelper = moduleComponent.locationsHelper()
                    moduleComponent.parkingRepository()
                    val heapOps = HeapOps()
                    val overlayContainer = moduleComponent.overlayContainerProvider.get()
                    val carResourceHelper = module.createCarResourceHelper()
                    val selectedPaymentMethodHelper = module.createSelectedPaymentMethodHelper()
                    val errorRecorder = moduleComponent.getCrashReporter()
                    // Takes fourteen values in positional order. The second PaymentUseCase, a new
                    // DurationFormatter and a new HeapOps are among them.
                    val mainScreenModel = MainScreenModel(
                        permitStoreHolder,
                        paymentUseCase1,
                        parkingSessionRepository,
                        parkingRepository,
                        user,
                        settings,
                        durationFormatter,
                        jwt,
                        locationsHelper,
                        heapOps,
                        overlayContainer,
                        carResourceHelper,
                        selectedPaymentMethodHelper,
                        errorRecorder,
                    )
                    // A separate SelectedPaymentMethodHelper and HeapOps are made for
                    // ParkingSessionContext itself, distinct from those given to MainScreenModel.
                    val selectedPaymentMethodHelper1 = module.createSelectedPaymentMethodHelper()
                    moduleComponent.parkingRepository()
                    val heapOps1 = HeapOps()
                    // This call triggers the risk SDK setup and collectAndSubmit, and builds a
                    // further QuaroTroClient.
                    val parkingFlowHolder = module.createOngoingParkingsModule()
                    // These two are read from component, while the values for
                    // LocationErrorFormatter below are read from moduleComponent. Given how init
                    // builds this factory, they come from the same component.
                    val productStatusRepo = component.errorLoggerProvider.get()
                    val errorCodeHolder = component.errorCodeHolderProvider.get()
                    val appContext = moduleComponent.contextHolder.instance as AppContext
                    val quaroTroClient = moduleComponent.getQuaroTroClient()
                    val carRepository = moduleComponent.carHolder.get()
                    val welcomeClient = moduleComponent.getWelcomeClient()
                    val locationClient = moduleComponent.fusedLocationProviderClientProvider.get()
                    val user1 = moduleComponent.userProvider.get()
                    val settings1 = moduleComponent.remoteStoreProvider.get()
                    val deviceSettings = moduleComponent.debugHolderProvider.get()
                    moduleComponent.getSettingsRepository()
                    MoshiModule.provideMoshi(moduleComponent.corporateModule2)
                    val flavorHolder = moduleComponent.phoneUserHelperProvider.get()
                    moduleComponent.createPlatformInfo()
                    val productStatusRepo1 = moduleComponent.errorLoggerProvider.get()
                    val remoteConfigHolder = moduleComponent.installIdHelperProvider.get()
                    // Takes the same values, in the same order, as ParkingFlowModel in
                    // createOngoingParkingsModule, minus parkingPermitStore, errorCodeHolder,
                    // matchedCarHolder and services. The getSettingsRepository, provideMoshi and
                    // createPlatformInfo calls above repeat that method's sequence.
                    val locationErrorFormatter = LocationErrorFormatter(
                        appContext,
                        quaroTroClient,
                        carRepository,
                        welcomeClient,
                        locationClient,
                        user1,
                        settings1,
                        deviceSettings,
                        flavorHolder,
                        productStatusRepo1,
                        remoteConfigHolder,
                    )
                    val productStatusRepo2 = moduleComponent.errorLoggerProvider.get()
                    val errorCodeHolder1 = moduleComponent.errorCodeHolderProvider.get()
                    val parkingPermitStore1 = moduleComponent.parkingPermitStoreProvider.get()
                    val eventBus = moduleComponent.busProvider.get()
                    val requestScheduler = moduleComponent.createPlatformInfo()
                    // Built from fresh provider reads and a new createPlatformInfo() result,
                    // separate from the scheduler used elsewhere in this branch.
                    val errorReportingRepository = ErrorReportingRepository(
                        productStatusRepo2,
                        errorCodeHolder1,
                        parkingPermitStore1,
                        eventBus,
                        requestScheduler,
                    )
                    val ongoingParkingsHelper = module.createParkingHelper()
                    val errorRecorder1 = component.getCrashReporter()
                    val analyticsRecorder = component.recorderHolder.get() as DelegatingTracker
                    // Receives fourteen values. Note that paymentUseCase, not paymentUseCase1, and
                    // selectedPaymentMethodHelper1, not the MainScreenModel's helper, are passed
                    // here.
                    return ParkingSessionContext(
                        application,
                        clientHolder,
                        paymentUseCase,
                        mainScreenModel,
                        selectedPaymentMethodHelper1,
                        heapOps1,
                        parkingFlowHolder,
                        productStatusRepo,
                        errorCodeHolder,
                        locationErrorFormatter,
                        errorReportingRepository,
                        ongoingParkingsHelper,
                        errorRecorder1,
                        analyticsRecorder,
                    ) as T
                }
                3 -> return object : Any() {} as T
                // Builds an ApplicationViewModel from the Application alone.
                4 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    return ApplicationViewModel(application) as T
                }
                5 -> return object : Any() {} as T
                6 -> return object : Any() {} as T
                // Builds a BaseNavViewModel with a new CarResourceHelper, PaymentUseCase and
                // NavigationHelper, each created on every get().
                7 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    val carResourceHelper = module.createCarResourceHelper()
                    val paymentUseCase = module.createPaymentUseCase()
                    val navigationHelper = module.createNavigationHelper()
                    return BaseNavViewModel(application, carResourceHelper, paymentUseCase, navigationHelper) as T
                }
                8 -> return object : Any() {} as T
                // Builds an AutoToMobileViewModel from the Application, a NavigationHelper, a
                // PaymentUseCase, the event bus and a new DateProvider, in that order.
                9 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    val navigationHelper = module.createNavigationHelper()
                    val paymentUseCase = module.createPaymentUseCase()
                    val eventBus = component.busProvider.get()
                    val carResourceHelper = module.createCarResourceHelper()
                    val locationsHelper = module.component.locationsHelper()
                    val dateProvider = DateProvider()
                    return AutoToMobileViewModel(application, navigationHelper, paymentUseCase, eventBus, dateProvider) as T
                }
                10 -> return object : Any() {} as T
                // Builds a ParkingDetailsViewModel. One get() builds its own QuaroTroClient
                // through createRetrofit. It also reaches the component's Retrofit through
                // createParkingHelperRepo, which copies that Retrofit for StopParkingClient and
                // reads component.getQuaroTroClient() for ParkingCallHolder.
                11 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    val moduleComponent = module.component
                    val parkingRepository = moduleComponent.parkingRepository()
                    val context = moduleComponent.contextHolder.instance as AppContext
                    val carResourceHelper = module.createCarResourceHelper()
                    val parkingAreasRepository = moduleComponent.parkingAreasRepository()
                    val resolveInfoProvider = ResolveInfoProvider()
                    val locale = Locale.getDefault()
                    SimpleDateFormat("HH:mm", locale)
                    val locale1 = Locale.getDefault()
                    SimpleDateFormat("EEE", locale1)
                    val durationFormatter = DurationFormatter()
                    val selectedPaymentMethodHelper = module.createSelectedPaymentMethodHelper()
                    val client = module.createQuaroTroClient()
                    val parkingStateHolder = module.createParkingHelperRepo()
                    val ongoingParkingsHelper = module.createParkingHelper()
                    val parkingCheckReporter = component.parkingCheckReporterProvider.get()
                    val profileStatusRepo = component.profileStatusRepoProvider.get()
                    val parkingAreaRepo = component.parkingAreaRepoProvider.get()
                    val errorRecorder = component.getCrashReporter()
                    val analyticsRecorder = component.recorderHolder.get() as DelegatingTracker
                    return ParkingDetailsViewModel(
                        application,
                        resolveInfoProvider,
                        durationFormatter,
                        selectedPaymentMethodHelper,
                        client,
                        parkingStateHolder,
                        ongoingParkingsHelper,
                        parkingCheckReporter,
                        profileStatusRepo,
                        parkingAreaRepo,
                        errorRecorder,
                        analyticsRecorder,
                    ) as T
                }
                12 -> return object : Any() {} as T
                // Builds a CarErrorViewModel. CarErrorHandler pairs a new CarResourceHelper with
                // the error-code holder, and CarErrorHandlerClient wraps a QuaroTroClient built
                // for this get() alone.
                13 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    val carResourceHelper = module.createCarResourceHelper()
                    val errorCodeHolder = module.component.errorCodeHolderProvider.get()
                    val carErrorHandler = CarErrorHandler(carResourceHelper, errorCodeHolder)
                    val client = module.createQuaroTroClient()
                    val carErrorHandlerClient = CarErrorHandlerClient(client)
                    val productStatusRepo = component.errorLoggerProvider.get()
                    val analyticsRecorder = component.recorderHolder.get() as DelegatingTracker
                    return CarErrorViewModel(application, carErrorHandler, carErrorHandlerClient, productStatusRepo, analyticsRecorder) as T
                }
                14 -> return object : Any() {} as T
                15 -> return object : Any() {} as T
                // Builds a ParkingLocationViewModel. TaskHolder bundles the location submitter,
                // locations helper, settings and crash reporter. The client and ParkingStateHolder
                // are built fresh through createQuaroTroClient and createParkingHelperRepo.
                16 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    val moduleComponent = module.component
                    val parkingLocationSubmit = moduleComponent.parkingLocationSubmitProvider.get()
                    val locationsHelper = moduleComponent.locationsHelper()
                    val settings = moduleComponent.remoteStoreProvider.get()
                    val errorRecorder = moduleComponent.getCrashReporter()
                    val taskHolder = TaskHolder(parkingLocationSubmit, locationsHelper, settings, errorRecorder)
                    module.component.parkingRepository()
                    val heapOps = HeapOps()
                    val client = module.createQuaroTroClient()
                    val parkingStateHolder = module.createParkingHelperRepo()
                    val carResourceHelper = module.createCarResourceHelper()
                    return ParkingLocationViewModel(application, taskHolder, heapOps, client, parkingStateHolder, carResourceHelper) as T
                }
                17 -> return object : Any() {} as T
                18 -> return object : Any() {} as T
                19 -> return object : Any() {} as T
                20 -> return object : Any() {} as T
                21 -> return object : Any() {} as T
                // Returns a CarRepository2 constructed from the Application alone.
                22 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    val carResourceHelper = module.createCarResourceHelper()
                    val moduleComponent = module.component
                    val carRepository = moduleComponent.carHolder.get()
                    val user = moduleComponent.userProvider.get()
                    val carRepositoryDependencies = CarRepositoryDependencies(carRepository, user)
                    val analyticsRecorder = component.recorderHolder.get() as DelegatingTracker
                    return CarRepository2(application) as T
                }
                23 -> return object : Any() {} as T
                // Builds a CardExpiryViewModel. overlayContainerProvider is read twice, once for
                // PaymentMethodFormatter2 and once for the view model. SelectedPaymentHolder pairs
                // a permit-store holder with a new SelectedPaymentMethodHelper.
                24 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    val moduleComponent = module.component
                    val overlayContainer = moduleComponent.overlayContainerProvider.get()
                    val carResourceUpdate = moduleComponent.carResourceUpdateProvider.get()
                    val userAttribute = moduleComponent.userAttributeProvider.get()
                    val paymentMethodFormatter = PaymentMethodFormatter2(overlayContainer, carResourceUpdate, userAttribute)
                    val parkingPermitStore = module.component.parkingPermitStoreProvider.get()
                    val permitStoreHolder = ParkingPermitStoreHolder(parkingPermitStore)
                    val selectedPaymentMethodHelper = module.createSelectedPaymentMethodHelper()
                    val selectedPaymentHolder = SelectedPaymentHolder(permitStoreHolder, selectedPaymentMethodHelper)
                    val carResourceHelper = module.createCarResourceHelper()
                    val overlayContainer1 = component.overlayContainerProvider.get()
                    val analyticsRecorder = component.recorderHolder.get() as DelegatingTracker
                    return CardExpiryViewModel(
                        application,
                        paymentMethodFormatter,
                        selectedPaymentHolder,
                        carResourceHelper,
                        overlayContainer1,
                        analyticsRecorder,
                    ) as T
                }
                25 -> return object : Any() {} as T
                // Builds an AreaSelectorViewModel. createRetrofit runs three times per get(): once
                // inside createQuaroTroClient, once for SubscriptionActionMapping and once for
                // ClusterClient. So three separate OkHttpClients are built, each with its own
                // interceptors.
                26 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    val carResourceHelper = module.createCarResourceHelper()
                    val moduleComponent = module.component
                    val parkingAreasRepository = moduleComponent.parkingAreasRepository()
                    val user = moduleComponent.userProvider.get()
                    val settings = moduleComponent.remoteStoreProvider.get()
                    val selectedPaymentMethodHelper = module.createSelectedPaymentMethodHelper()
                    // LegacyProductStore combines the parking areas repository, user, settings and
                    // a SelectedPaymentMethodHelper. A second, separate helper goes to the view
                    // model at the end of the list.
                    val productStore = LegacyProductStore(parkingAreasRepository, user, settings, selectedPaymentMethodHelper)
                    val client = module.createQuaroTroClient()
                    val locationClient = moduleComponent.fusedLocationProviderClientProvider.get()
                    val presenceManager = moduleComponent.presenceManagerProvider.get()
                    val locationsHelper = moduleComponent.locationsHelper()
                    val locatorHolder = LocatorHolder(client, locationClient, presenceManager, locationsHelper)
                    val retrofit = module.createRetrofit()
                    val subscriptionActions = retrofit.create(SubscriptionActionMapping::class.java)
                    // Same null check as elsewhere, repeated for each interface created from a
                    // Retrofit.
                    ProvisionChecks.checkNotNull(subscriptionActions)
                    val evcPlugsRepository = EvcPlugsRepository(subscriptionActions)
                    val retrofit1 = module.createRetrofit()
                    val clusterClient = retrofit1.create(ClusterClient::class.java)
                    ProvisionChecks.checkNotNull(clusterClient)
                    val clusterClientHolder = ClusterClientHolder(clusterClient)
                    val parkingAreaRepository = module.createParkingAreaRepository()
                    val errorRecorder = component.getCrashReporter()
                    val analyticsRecorder = component.recorderHolder.get() as DelegatingTracker
                    val selectedPaymentMethodHelper1 = module.createSelectedPaymentMethodHelper()
                    return AreaSelectorViewModel(
                        application,
                        carResourceHelper,
                        productStore,
                        locatorHolder,
                        evcPlugsRepository,
                        clusterClientHolder,
                        parkingAreaRepository,
                        errorRecorder,
                        analyticsRecorder,
                        selectedPaymentMethodHelper1,
                    ) as T
                }
                27 -> return object : Any() {} as T
                // Builds an UpdateParkingViewModel. createCarResourceHelper runs twice; only the
                // second helper goes to ParkingStorageHolder.
                28 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    module.createCarResourceHelper()
                    val durationPickerModel = DurationPickerModel()
                    val moduleComponent = module.component
                    val parkingAreasRepository = moduleComponent.parkingAreasRepository()
                    val parkingPermitStore = moduleComponent.parkingPermitStoreProvider.get()
                    val permitStoreHolder = ParkingPermitStoreHolder(parkingPermitStore)
                    val user = moduleComponent.userProvider.get()
                    val settings = moduleComponent.remoteStoreProvider.get()
                    val carResourceHelper = module.createCarResourceHelper()
                    // ParkingStorageHolder combines the parking areas repository, a permit-store
                    // holder, the user, the settings and the car resource helper, in that order.
                    val parkingStorageHolder = ParkingStorageHolder(parkingAreasRepository, permitStoreHolder, user, settings, carResourceHelper)
                    val client = module.createQuaroTroClient()
                    val clientHolder = QuaroTroClientHolder3(client)
                    val analyticsRecorder = component.recorderHolder.get() as DelegatingTracker
                    val selectedPaymentMethodHelper = module.createSelectedPaymentMethodHelper()
                    return UpdateParkingViewModel(
                        application,
                        durationPickerModel,
                        parkingStorageHolder,
                        clientHolder,
                        analyticsRecorder,
                        selectedPaymentMethodHelper,
                    ) as T
                }
                29 -> return object : Any() {} as T
                // Builds a PaymentSelectorViewModel. Because it calls createOngoingParkingsModule,
                // each get() also sets up and runs the risk SDK and builds a QuaroTroClient of its
                // own, in addition to the one made here for QuaroTroClientHolder.
                30 -> {
                    val moduleComponent = module.component
                    val parkingAreasRepository = moduleComponent.parkingAreasRepository()
                    val parkingSessionRepository = moduleComponent.parkingSessionRepository()
                    val user = moduleComponent.userProvider.get()
                    val settings = moduleComponent.remoteStoreProvider.get()
                    val carResourceHelper = module.createCarResourceHelper()
                    module.createCarResourceHelper()
                    val durationPickerModel = DurationPickerModel()
                    val appContext = moduleComponent.contextHolder.instance as AppContext
                    val selectedPaymentMethodHelper = module.createSelectedPaymentMethodHelper()
                    // Receives the first SelectedPaymentMethodHelper. The view model below gets a
                    // separately constructed one.
                    val paymentSelectorModel = PaymentSelectorModel(
                        parkingAreasRepository,
                        parkingSessionRepository,
                        user,
                        settings,
                        carResourceHelper,
                        durationPickerModel,
                        appContext,
                        selectedPaymentMethodHelper,
                    )
                    val durationFormatter = DurationFormatter()
                    val selectedPaymentMethodHelper1 = module.createSelectedPaymentMethodHelper()
                    val client = module.createQuaroTroClient()
                    val clientHolder = QuaroTroClientHolder(client)
                    val parkingFlowHolder = module.createOngoingParkingsModule()
                    val priceRepository = component.priceRepository()
                    return PaymentSelectorViewModel(
                        paymentSelectorModel,
                        durationFormatter,
                        selectedPaymentMethodHelper1,
                        clientHolder,
                        parkingFlowHolder,
                        priceRepository,
                    ) as T
                }
                31 -> return object : Any() {} as T
                32 -> return object : Any() {} as T
                33 -> return object : Any() {} as T
                34 -> return object : Any() {} as T
                35 -> return object : Any() {} as T
                36 -> return object : Any() {} as T
                // Builds a ParkingZoneViewModel. ParkingAreasLocalizer is built over the parking
                // areas repository and the user.
                37 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    val carResourceHelper = module.createCarResourceHelper()
                    val moduleComponent = module.component
                    val parkingAreasRepository = moduleComponent.parkingAreasRepository()
                    val user = moduleComponent.userProvider.get()
                    val localizer = ParkingAreasLocalizer(parkingAreasRepository, user)
                    val errorRecorder = component.getCrashReporter()
                    val analyticsRecorder = component.recorderHolder.get() as DelegatingTracker
                    val selectedPaymentMethodHelper = module.createSelectedPaymentMethodHelper()
                    return ParkingZoneViewModel(
                        application,
                        carResourceHelper,
                        localizer,
                        errorRecorder,
                        analyticsRecorder,
                        selectedPaymentMethodHelper,
                    ) as T
                }
                38 -> return object : Any() {} as T
                // Builds a ParkingAreaSearchViewModel from a ParkingAreasLocalSource, a full
                // ParkingAreaRepository from createParkingAreaRepository, the tracker and a new
                // payment-method helper.
                39 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    val carResourceHelper = module.createCarResourceHelper()
                    val moduleComponent = module.component
                    val parkingAreasRepository = moduleComponent.parkingAreasRepository()
                    val user = moduleComponent.userProvider.get()
                    val localSource = ParkingAreasLocalSource(parkingAreasRepository, user)
                    val parkingAreaRepository = module.createParkingAreaRepository()
                    val analyticsRecorder = component.recorderHolder.get() as DelegatingTracker
                    val selectedPaymentMethodHelper = module.createSelectedPaymentMethodHelper()
                    return ParkingAreaSearchViewModel(
                        application,
                        carResourceHelper,
                        localSource,
                        parkingAreaRepository,
                        analyticsRecorder,
                        selectedPaymentMethodHelper,
                    ) as T
                }
                40 -> return object : Any() {} as T
                41 -> return object : Any() {} as T
                42 -> return object : Any() {} as T
                43 -> return object : Any() {} as T
                44 -> return object : Any() {} as T
                // Returns a CarSelectionViewModel constructed with no arguments.
                45 -> {
                    val carResourceHelper = module.createCarResourceHelper()
                    val settings = module.component.remoteStoreProvider.get()
                    val carResourceHelper1 = module.createCarResourceHelper()
                    val bundleRemover = BundleRemover(0)
                    val carRepositoryModel = CarRepositoryModel(settings, carResourceHelper1, bundleRemover)
                    val analyticsRecorder = component.recorderHolder.get() as DelegatingTracker
                    val selectedPaymentMethodHelper = module.createSelectedPaymentMethodHelper()
                    val viewModel = CarSelectionViewModel()
                    MutableBooleanState<Any?>()
                    return viewModel as T
                }
                46 -> return object : Any() {} as T
                47 -> return object : Any() {} as T
                48 -> return object : Any() {} as T
                // Returns a new ObserverInfo as this index's value.
                49 -> {
                    val carResourceHelper = module.createCarResourceHelper()
                    val ongoingParkingsHelper = module.createParkingHelper()
                    val analyticsEvent = ConfigurableAnalyticsEvent(0)
                    val carResourceHelper1 = module.createCarResourceHelper()
                    val observerInfo = ObserverInfo()
                    MutableBooleanState<Any?>()
                    return observerInfo as T
                }
                50 -> return object : Any() {} as T
                // Returns a ParkingErrorViewModel constructed from the Application alone.
                51 -> {
                    val application = ContextUtils.getApplication(component.contextHolder.instance as AppContext)
                    val carResourceHelper = module.createCarResourceHelper()
                    val moduleComponent = module.component
                    val productStatusRepo = moduleComponent.errorLoggerProvider.get()
                    val errorCodeHolder = moduleComponent.errorCodeHolderProvider.get()
                    val errorCodes = ErrorCodeHolder(carResourceHelper, productStatusRepo, errorCodeHolder)
                    return ParkingErrorViewModel(application) as T
                }
                52 -> return object : Any() {} as T
                // Builds an IndexedWorkViewModel from a new CarResourceHelper, PaymentUseCase and
                // NavigationHelper, the same trio BaseNavViewModel receives in branch 7 but
                // without the Application.
                53 -> {
                    val carResourceHelper = module.createCarResourceHelper()
                    val paymentUseCase = module.createPaymentUseCase()
                    val navigationHelper = module.createNavigationHelper()
                    return IndexedWorkViewModel(carResourceHelper, paymentUseCase, navigationHelper) as T
                }
                54 -> return object : Any() {} as T
                55 -> return object : Any() {} as T
                // Builds an ApiAccessViewModel. ApiClient comes from a fresh createRetrofit call
                // and is wrapped in ApiClientRepository. A new ConsentState is created on every
                // get().
                56 -> {
                    val dependencies = module.dependencies
                    val retrofit = module.createRetrofit()
                    val apiClient = retrofit.create(ApiClient::class.java)
                    ProvisionChecks.checkNotNull(apiClient)
                    val apiClientRepository = ApiClientRepository(apiClient)
                    val moduleComponent = module.component
                    val parkingSessionRepository = moduleComponent.parkingSessionRepository()
                    val accountRepository = moduleComponent.repositoryHolder.get()
                    AccountParkingRepository(parkingSessionRepository, accountRepository)
                    val consentState = ConsentState()
                    val carResourceHelper = module.createCarResourceHelper()
                    val analyticsRecorder = component.recorderHolder.get() as DelegatingTracker
                    val selectedPaymentMethodHelper = module.createSelectedPaymentMethodHelper()
                    return ApiAccessViewModel(
                        apiClientRepository,
                        consentState,
                        carResourceHelper,
                        analyticsRecorder,
                        selectedPaymentMethodHelper,
                    ) as T
                }
                57 -> return object : Any() {} as T
                58 -> return object : Any() {} as T
                // The factory object holds no state of its own. Each create call builds a new
                // OngoingParkingServiceImpl, with its own notification handler, analytics wrapper
                // and PlatformFlagsHolder, from component values read at that moment.
                59 -> return object : OngoingParkingServiceImpl.ServiceFactory {
                    // The two parameters are passed on in swapped order: ongoingParkingService
                    // goes first to OngoingParkingServiceImpl and service_lifecycle second.
                    override fun create(
                        service_lifecycle: androidx.lifecycle.j,
                        ongoingParkingService: OngoingParkingService,
                    ): OngoingParkingServiceImpl {
                        val errorRecorder = component.getCrashReporter()
                        val parkingRepoHolder = component.parkingRepoHolderProvider.get()
                        val parkingCheckReporter = component.parkingCheckReporterProvider.get()
                        val ongoingParkingState = component.ongoingParkingStateProvider.get()
                        // Throws NullPointerException from create if the component supplies no
                        // ongoing parking state, before any notification handler is built.
                        ProvisionChecks.checkNotNull(ongoingParkingState)
                        OngoingParkingNotificationHandlerImpl.Companion
                        val moduleComponent = module.component
                        val appContext = moduleComponent.contextHolder.instance as AppContext
                        val platformFlags = PlatformFlagsHolder(0)
                        val services = moduleComponent.servicesProvider.get()
                        val notificationChannelHelper = NotificationChannelHelper(services)
                        // The clock from the component is handed only to the notification handler.
                        val clock: Clock = moduleComponent.clockProvider.get()
                        // Built for each created service from the AppContext, a
                        // PlatformFlagsHolder constructed with 0, a NotificationChannelHelper over
                        // the services object, and the clock.
                        val notificationHandler = OngoingParkingNotificationHandlerImpl(
                            appContext,
                            platformFlags,
                            notificationChannelHelper,
                            clock,
                        )
                        val analyticsRecorder = component.recorderHolder.get() as DelegatingTracker
                        val ongoingParkingAnalytics = OngoingParkingAnalytics(analyticsRecorder)
                        // Receives eight values in positional order, including the notification
                        // handler and an OngoingParkingAnalytics wrapping the tracker.
                        return OngoingParkingServiceImpl(
                            ongoingParkingService,
                            service_lifecycle,
                            errorRecorder,
                            parkingRepoHolder,
                            parkingCheckReporter,
                            ongoingParkingState,
                            notificationHandler,
                            ongoingParkingAnalytics,
                        )
                    }
                } as T
                else -> throw AssertionError(providerIndex)
            }
        }
    }
}
