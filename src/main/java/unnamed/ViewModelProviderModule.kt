package unnamed

import net.quarotro.android.parking.flows.common.helpers.VehicleSelectionCheckerImpl

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.internal.Preconditions as ProvisionChecks
import dagger.internal.Provider
import net.quarotro.android.AppComponent
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvMediator
import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvRepository
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.MfvRepository as MfvRepository2
import net.quarotro.android.payments.paymentmethods.BillingAccountService
import net.quarotro.android.payments.paymentmethods.start.repo.PaymentMethodsPageRepositoryImpl
import androidx.lifecycle.SavedStateHandle
import net.quarotro.android.map.find.tracking.Session
import net.quarotro.android.map.find.viewmodel.DrivingMode
import net.quarotro.android.map.find.viewmodel.MapFindViewModel
import net.quarotro.android.map.find.viewmodel.RecenterButtonImpl
import net.quarotro.android.map.find.viewmodel.StyleLoader
import net.quarotro.android.map.find.viewmodel.footer.FooterUpdatesCollector
import net.quarotro.android.map.find.viewmodel.footer.pages.PagesViewModel
import net.quarotro.android.map.find.viewmodel.footer.pages.areainfo.ParkingAreaInfoFooterViewModel
import net.quarotro.android.map.find.viewmodel.footer.pages.areainfo.ParkingAreaInfoRepository
import net.quarotro.android.map.find.viewmodel.footer.pages.difficulty.ParkingDifficultyFooterViewModel
import net.quarotro.android.map.find.viewmodel.footer.usecases.FooterParkingAreaFlowUseCase
import net.quarotro.android.map.find.viewmodel.footer.usecases.FooterSelectParkingAreaUseCase
import net.quarotro.android.map.find.viewmodel.footer.usecases.models.coverage.CoverageAreaUnderMapCenter
import net.quarotro.android.map.find.viewmodel.footer.usecases.models.coverage.CoverageDatasetIdModel
import net.quarotro.android.map.find.viewmodel.layers.CoverageLayer
import net.quarotro.android.map.find.viewmodel.layers.OnZoomBelowMinImpl
import net.quarotro.android.map.find.viewmodel.layers.ProbabilityLayer
import net.quarotro.android.map.find.viewmodel.layers.realtimeparking.RealTimeParkingAreasLayer
import net.quarotro.android.map.find.viewmodel.layers.realtimeparking.realtimemodel.RealTimeParkingAreasModel
import net.quarotro.android.pricerepo.PriceRepoImpl
import com.mapbox.maps.ImageHolder
import com.mapbox.maps.plugin.LocationPuck2D
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import net.quarotro.android.DeviceLocationProviderFactory
import net.quarotro.android.chargingrepo.impl.ChargingRepositoryImpl
import net.quarotro.android.homemap.viewmodel.AddMopHelperImpl
import net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel
import net.quarotro.android.homemap.viewmodel.ShowBlockingLoadingHandlerImpl
import net.quarotro.android.location.DeviceLocationProviderImpl
import net.quarotro.android.parking.flows.launcher.ParkingFlowLauncherImpl
import net.quarotro.android.parking.flows.launcher.ParkingFlowTracker
import net.quarotro.android.parking.flows.router.ChargingChargingAreaEvaluatorImpl
import net.quarotro.android.parking.flows.router.FlowTypeChooser
import net.quarotro.android.parking.flows.router.FlowTypeChooserImpl
import net.quarotro.android.parking.flows.router.FlowTypeEvaluatedTracker
import net.quarotro.android.parkingarearepo.ParkingAreaDownloader
import net.quarotro.android.parkingarearepo.ParkingAreaRepoImpl
import net.quarotro.android.map.common.layers.MapFilterLayerModifier
import net.quarotro.android.map.common.layers.MapLayers
import net.quarotro.android.map.common.layers.ParkingAreaLayerModifier
import net.quarotro.android.map.main.viewmodel.CentralPinImpl
import net.quarotro.android.map.main.viewmodel.FindButtonStatesImpl
import net.quarotro.android.map.main.viewmodel.MapMainViewModel
import net.quarotro.android.map.main.viewmodel.StyleLoader2
import net.quarotro.android.map.viewmodel.ClickedFeaturesImpl
import net.quarotro.android.map.viewmodel.DisablePositionTracking
import net.quarotro.android.map.viewmodel.FeaturesUnderCenterImpl
import net.quarotro.android.map.viewmodel.ReducingRequester
import net.quarotro.android.map.viewmodel.drivingmode.DrivingModeStatesImpl
import net.quarotro.android.map.viewmodel.features.requester.RenderedFeaturesResponseParserImpl
import net.quarotro.android.map.viewmodel.parkingareaupdates.HighlightableAreaUnderCenterImpl
import net.quarotro.android.map.viewmodel.parkingareaupdates.MapFeaturesUnderCenterImpl
import net.quarotro.android.map.viewmodel.parkingareaupdates.MoveCenterToSelectedParkingArea
import net.quarotro.android.map.viewmodel.parkingareaupdates.MoveCenterToSelectedPoint
import net.quarotro.android.map.viewmodel.parkingareaupdates.ParkingAreaClickedImpl
import net.quarotro.android.map.viewmodel.parkingareaupdates.ParkingAreaUnderCenterImpl
import net.quarotro.android.discovery.mappreferences.implementation.MapPreferencesStorageImpl
import net.quarotro.android.mapcommoncomponents.common.MapDeviceLocationProvider
import net.quarotro.android.mapcommoncomponents.helper.filter.AreaFilterUpdatesImpl
import net.quarotro.android.mapcommoncomponents.helper.filter.PersistOnFilterToggleUpdates
import net.quarotro.android.mapcommoncomponents.viewmodel.CameraCenterInternalImpl
import net.quarotro.android.mapcommoncomponents.viewmodel.DeviceLocationHandlerImpl
import net.quarotro.android.mapcommoncomponents.viewmodel.MoveCameraCenterImpl
import net.quarotro.android.mapcommoncomponents.viewmodel.connector.MapViewConnector
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.RequesterByPoint
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.RequesterByScreenBox
import net.quarotro.android.notifications.PushTokenHelper
import com.google.firebase.FirebaseApp
import net.quarotro.android.usmap.viewmodel.UsMainMapViewModel
import net.quarotro.android.usmap.viewmodel.features.CountryOnScreenImpl
import net.quarotro.android.usmap.viewmodel.features.FeaturesOnScreenImpl
import net.quarotro.android.usmap.viewmodel.features.ParkingAreasOnScreenImpl
import net.quarotro.android.usmap.viewmodel.features.SuperZonesOnScreenImpl
import net.quarotro.android.usmap.viewmodel.features.requester.ScreenReducingRequester
import net.quarotro.android.usmap.viewmodel.features.requester.parser.USRenderedFeaturesResponseParserImpl
import net.quarotro.android.usmap.viewmodel.features.selection.AutoAreaSelection
import net.quarotro.android.usmap.viewmodel.features.selection.DeselectZoneOnActions
import net.quarotro.android.usmap.viewmodel.features.selection.MoveCameraOnClusterClick
import net.quarotro.android.usmap.viewmodel.features.selection.SelectAndMoveToClickedParkingArea
import net.quarotro.android.usmap.viewmodel.features.selection.ShouldAutoSelectImpl
import net.quarotro.android.usmap.viewmodel.features.selection.USClickedFeaturesImpl
import net.quarotro.android.usmap.viewmodel.lifecycle.AppForegroundObserverImpl
import net.quarotro.android.usmap.viewmodel.lifecycle.UserLocationListener
import net.quarotro.android.usmap.viewmodel.location.USDeviceLocationHandlerImpl
import net.quarotro.android.usmap.viewmodel.location.USMoveCameraCenterImpl
import net.quarotro.android.usmap.viewmodel.location.UserLocationListenerImpl
import net.quarotro.android.usmap.viewmodel.repository.USMapStyleUrlRepository
import net.quarotro.android.usmap.viewmodel.style.USStyleLoader
import net.quarotro.android.usmap.layers.USParkingLayerModifier
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.google.gson.Gson
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.Style
import io.reactivex.disposables.CompositeDisposable

/**
 * Holds one provider per id, and every id below must match its branch in ProviderFactory.get. Ids
 * need not follow declaration order: mfvMediator is 6 and licensePlateApi is 8.
 */
class ViewModelProviderModule(
    val appComponent: AppComponent,
    val disposableModule: DisposableModule,
    val networkModule: NetworkModule,
    val retainedModule: RetainedModule,
    viewModelModule: ViewModelModule,
    scopeModule: ScopeModule
) : RetainedComponent() {
    /**
     * self is what the factories and the child builder receive as the module.
     */
    val self: ViewModelProviderModule = this

    /**
     * Wrapped in ScopedProvider2. The factory itself builds a new object on every get().
     */
    val lifecycleProvider: Provider<ActivityRetainedLifecycle> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 0))
    val paymentMethodsStoreProvider: Provider<PaymentMethodsStore> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 2))
    val paymentNavigationServiceProvider: Provider<PaymentNavigationService> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 3))
    val googlePayNavigationServiceProvider: Provider<GooglePayNavigationService> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 4))
    val paymentMethodsRepoProvider: Provider<PaymentMethodsPageRepositoryImpl> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 5))
    val licensePlateApiProvider: Provider<LicensePlateApi> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 8))
    val mfvRepositoryProvider: Provider<MfvRepository> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 7))
    val mfvMediatorProvider: Provider<MfvMediator> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 6))
    val eventBusHolder5Provider: Provider<EventBusHolder5> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 9))
    val eventBusHolderProvider: Provider<EventBusHolder> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 10))
    val maskedPlateEventPublisherProvider: Provider<MaskedPlateEventPublisher> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 12))
    val compositeDisposableProvider: Provider<CompositeDisposable> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 16))
    val mfvCreateNewAccountHelperProvider: Provider<net.quarotro.android.mvvm.multifactorverification.contanier.helpers.CreateNewAccountHelper> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 15))
    val parkingAreaRepoProvider: Provider<ParkingAreaRepository> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 18))
    val chargingRepoProvider: Provider<ChargingRepo> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 19))
    val deviceLocationProvider: Provider<DeviceLocationProvider> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 20))

    /**
     * The ongoing flows' parking id: one for the activity, written by the flow that opens an
     * ongoing parking's details and read by the details' view models.
     */
    val ongoingParkingIdStorage: TimestampHolder = TimestampHolder()

    /**
     * The park-by-order extend flow's selected payment device: one for the activity, stored by the flow's session (its
     * navigation's TimedSessionViewModel) and read by the flow's view model (its order and its extend request).
     */
    val parkByOrderExtendPaymentDevice: PaymentDeviceStoreImpl = PaymentDeviceStoreImpl()

    /**
     * The start-parking step's local-parker data and its pending request: one of each for the activity, shared by the
     * step's view model and the storage view models its navigation reads.
     */
    val startParkingTimeHolder: TimeHolder = TimeHolder()
    val startParkingRequestHolder: OptionalFlowHolder = OptionalFlowHolder()

    /**
     * The start-set-parking flow's router: one for the activity, shared by the flow's navigation
     * (RouterController, read in the home's composition) and the flow's view model, whose area step
     * stores the loaded area on it for the navigation to read.
     */
    val setParkingRouter: ParkingVehicleSelector by lazy {
        ParkingVehicleSelector(
            appComponent.carHolder.get(),
            VehicleSelectionCheckerImpl(appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(), appComponent.configBehaviorProvider2.get()),
            VehicleSelectionManager(appComponent.carHolder.get(), appComponent.configBehaviorProvider2.get()),
            parkingAreaRepoProvider.get(),
            appComponent.ongoingParkingRepoProvider.get(),
            EnabledConfig(appComponent.configBehaviorProvider2.get()),
            AreaSpecificInfoRepositoryImpl(appComponent.userProvider.get()),
        )
    }

    /**
     * The start/stop flow's router and its vehicle choice: one for the activity, shared by the flow's
     * navigation (the home's StartStopFlowViewModel) and the flow's pages (the view model of the
     * flow's start route), whose area step stores the loaded area on it for the navigation to read.
     */
    val startStopVehicleChoice: VehicleSelectionManager by lazy {
        VehicleSelectionManager(appComponent.carHolder.get(), appComponent.configBehaviorProvider2.get())
    }
    val startStopRouter: NavigationController by lazy {
        NavigationController(
            VehicleSelectionCheckerImpl(appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(), appComponent.configBehaviorProvider2.get()),
            appComponent.repoProvider.get(),
            AreaSpecificInfoRepositoryImpl(appComponent.userProvider.get()),
            startStopVehicleChoice,
        )
    }

    /**
     * The bucket flow's router and its vehicle choice: one for the activity, shared by the flow's
     * navigation (RouterViewModel, case 600) and the flow's pages once they are wired.
     */
    val bucketVehicleChoice: VehicleSelectionManager by lazy {
        VehicleSelectionManager(appComponent.carHolder.get(), appComponent.configBehaviorProvider2.get())
    }
    val bucketRouter: ParkingFlowRouter by lazy {
        ParkingFlowRouter(
            VehicleSelectionCheckerImpl(appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(), appComponent.configBehaviorProvider2.get()),
            appComponent.carHolder.get(),
            bucketVehicleChoice,
            AreaSpecificInfoRepositoryImpl(appComponent.userProvider.get()),
        )
    }

    /**
     * The charging flow's router: one for the activity, shared by the flow's navigation and its pages (the common
     * view model and the plug list read its area); its flags the charging flags (ChargingFeatureFlags), its vehicle
     * choice the flow's own.
     */
    val chargingVehicleChoice: VehicleSelectionManager by lazy {
        VehicleSelectionManager(appComponent.carHolder.get(), appComponent.configBehaviorProvider2.get())
    }
    val chargingRouter: net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter by lazy {
        net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter(
            parkingAreaRepoProvider.get(),
            ChargingFeatureFlags(appComponent.accountRepositoryProvider.get(), appComponent.configBehaviorProvider2.get()),
            appComponent.carHolder.get(),
            flowTypeChooser(),
            chargingVehicleChoice,
        )
    }

    /**
     * The ticket takeover flow's router (its destination resolver) and its vehicle choice: one for the activity,
     * shared by the flow's navigation (TakeoverRouterViewModel) and the flow's pages (TicketTakeoverParkingFlowViewModel),
     * whose area step stores the loaded area on it; the off-street payment device choice its payment checks and
     * selector read.
     */
    val ticketTakeoverVehicleChoice: VehicleSelectionManager by lazy {
        VehicleSelectionManager(appComponent.carHolder.get(), appComponent.configBehaviorProvider2.get())
    }
    val offstreetPaymentLocalRepository: PaymentLocalRepository by lazy {
        PaymentLocalRepository(appComponent.userProvider.get(), appComponent.configBehaviorProvider.get(), appComponent.configBehaviorProvider2.get())
    }
    val ticketTakeoverRouter: net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverDestinationResolver by lazy {
        net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverDestinationResolver(
            VehicleSelectionCheckerImpl(appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(), appComponent.configBehaviorProvider2.get()),
            ticketTakeoverVehicleChoice,
            parkingAreaRepoProvider.get(),
            offstreetPaymentLocalRepository,
            ImportantInformationHelper(LocalStorageImpl(appComponent.userProvider.get()), appComponent.configBehaviorProvider2.get()),
            appComponent.configBehaviorProvider2.get(),
        )
    }

    /**
     * The manual ANPR flow's router (ParkingAreaPaymentState) and its vehicle choice: one for the activity, shared by
     * the flow's navigation (CorporateRouterViewModel) and the flow's pages (ManualAnprParkingFlowViewModel), whose
     * area step stores the loaded area on it; its payment checks read the off-street payment device choice.
     */
    val manualAnprVehicleChoice: VehicleSelectionManager by lazy {
        VehicleSelectionManager(appComponent.carHolder.get(), appComponent.configBehaviorProvider2.get())
    }
    val manualAnprRouter: ParkingAreaViewState by lazy {
        ParkingAreaPaymentState(
            VehicleSelectionCheckerImpl(appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(), appComponent.configBehaviorProvider2.get()),
            manualAnprVehicleChoice,
            parkingAreaRepoProvider.get(),
            offstreetPaymentLocalRepository,
            ImportantInformationHelper(LocalStorageImpl(appComponent.userProvider.get()), appComponent.configBehaviorProvider2.get()),
            appComponent.configBehaviorProvider2.get(),
        )
    }

    /**
     * The started parking's id for the start-parking step's storage delegate: one for the activity.
     */
    val startedParkingIdStorage: PriceRange = PriceRange()

    /**
     * The wheel parking flow's state: one for the activity, kept by the wheel flow's navigation and
     * read by the wheel flow's view model (its area loader).
     */
    val wheelParkingFlowStorage: WheelParkingFlowStorage = WheelParkingFlowStorage()

    /**
     * The start/stop update flow's parking: one for the activity, stored by the flow's navigation
     * and read by its pages and its view model.
     */
    val updateStartStopFlowStorage: UpdateFlowStorage = UpdateFlowStorage()

    /**
     * The set update flow's parking: one for the activity, stored by the flow's navigation and read
     * by its page and its view model.
     */
    val updateSetFlowStorage: UpdateSetParkingFlowStorage = UpdateSetParkingFlowStorage()

    /**
     * The update charging flow's charging: one for the activity, stored by the flow's navigation and
     * read by its page and its view model.
     */
    val updateChargingFlowStorage: InputStorage = InputStorage()

    /**
     * The tap access flow's router and its vehicle choice: one for the activity, shared by the flow's
     * navigation (its router view model, unnamed.TapAccessNavigator) and the flow's pages
     * (TapAccessParkingFlowViewModel), whose area step stores the loaded area on it.
     */
    val tapAccessVehicleChoice: VehicleSelectionManager by lazy {
        VehicleSelectionManager(appComponent.carHolder.get(), appComponent.configBehaviorProvider2.get())
    }
    val tapAccessRouter: net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavigator by lazy {
        net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavigator(
            VehicleSelectionCheckerImpl(appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(), appComponent.configBehaviorProvider2.get()),
            tapAccessVehicleChoice,
            parkingAreaRepoProvider.get(),
            ImportantInformationHelper(LocalStorageImpl(appComponent.userProvider.get()), appComponent.configBehaviorProvider2.get()),
            appComponent.configBehaviorProvider2.get(),
        )
    }

    /**
     * The park-by-order flow's router: one for the activity, shared by the flow's navigation (ParkByOrderRouterViewModel,
     * read by rememberNavigator) and the flow's common view model; its sessions come from the session factory over
     * AppComponent's session providers (its cases 79-80), its vehicle choice is the flow's own.
     */
    val parkByOrderVehicleChoice: VehicleSelectionManager by lazy {
        VehicleSelectionManager(appComponent.carHolder.get(), appComponent.configBehaviorProvider2.get())
    }
    val parkByOrderRouter: net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderFlowNavigation by lazy {
        net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderRouterImpl(
            appComponent.ongoingParkingRepoProvider.get(),
            net.quarotro.android.ViewModelFactory(AppComponent.SwitchingProvider<Any>(appComponent, 80)),
            appComponent.paymentDataRepo.get(),
            parkByOrderVehicleChoice,
            net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.PolicyDurationMapperImpl(),
        )
    }

    /**
     * The multi-type flow's input (the area its type selector is for): one for the activity, stored
     * by the flow's navigator (MultiTypeParkingNavigator.navigateToArea) and read by its page and
     * view model.
     */
    val multiTypeAreaStorage: ParkingEventHandler = ParkingEventHandler()

    /**
     * The flow-type chooser over the activity's areas and charging: the home's launcher (provider 21)
     * and the pages that start a flow themselves (multi-type, Barcelona) choose alike.
     */
    fun flowTypeChooser(): FlowTypeChooser {
        val parkingAreaRepo = parkingAreaRepoProvider.get()
        return FlowTypeChooserImpl(
            ChargingChargingAreaEvaluatorImpl(chargingRepoProvider.get(), parkingAreaRepo),
            TicketTakeoverDeepLinkModuleConfig(),
            FlowTypeEvaluatedTracker(appComponent.recorderHolder.get(), appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get(), parkingAreaRepo)
        )
    }

    /**
     * The Barcelona flow's input (the area whose child areas its page lists): one for the activity,
     * stored by the flow's navigator (BarcelonaChildChoiceParkingNavigatorImpl.selectParkingArea)
     * and read by its page and view model.
     */
    val barcelonaAreaStorage: ParkingAreaIdStorage = ParkingAreaIdStorage()

    /**
     * The multi-choice flow's input (the parent area whose choices its page lists) and its vehicle
     * choice: one each for the activity, the input stored by the flow's navigator
     * (MultiChoiceParkingNavigator.selectParkingArea) and read by its page and view model.
     */
    val multiChoiceAreaStorage: LongWrapper = LongWrapper()
    val multiChoiceVehicleChoice: VehicleSelectionManager by lazy {
        VehicleSelectionManager(appComponent.carHolder.get(), appComponent.configBehaviorProvider2.get())
    }

    /**
     * The home map's last known position (its centre pin), one for the activity: the home's view
     * model keeps it up to date, the Barcelona page looks its child areas up around it.
     */
    val lastKnownMapPosition: SoeHolder = SoeHolder()

    /**
     * The hourly rate sheet's input: one for the activity, stored by the sheet's presenter
     * (HourlyRatePresenterImpl, the ongoing page's hourly price row) and read by the sheet.
     */
    val hourlyRateInputStorage: InputDataStorage = InputDataStorage()

    /**
     * The date-time picker's initial state: one for the activity, stored by the picker's
     * navigation (DateTimePickerNavigation.onEvent) and read by its page (dateTimePicker).
     */
    val dateTimePickerStateStorage: StateStorage = StateStorage()

    /**
     * The update-parking step's pending request: one for the activity, stored by its navigation
     * (UpdateParkingNavigationImpl.navigate) and read by its popup (UpdateParkingPopupContent).
     */
    val updateParkingHolder: UpdateParkingHolder = UpdateParkingHolder()

    /**
     * The report-failed-stop flow's parking: one for the activity, stored by the flow's navigator
     * and read by the flow's view model.
     */
    val ongoingParkingDataStorage: OngoingParkingDataStorage = OngoingParkingDataStorage()

    /**
     * The activity's one parking flow launcher: the home map starts flows through it and the
     * home's launcher container reads their results from it.
     */
    val parkingFlowLauncherProvider: Provider<ParkingFlowLauncherImpl> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 21))

    override fun childComponentBuilder(): ChildComponentBuilder {
        return ChildComponentBuilder(this.appComponent, this.self)
    }

    /**
     * Comes from id 0, a RetainedLifecycleImpl.
     */
    override fun retainedLifecycle(): ActivityRetainedLifecycle {
        return this.lifecycleProvider.get()
    }

    /**
     * Built anew on every call. Only id 5 uses it.
     */
    fun billingAccountService(): BillingAccountService {
        return BillingAccountService(
            this.appComponent.userRepository(),
            this.appComponent.userProvider.get(),
            this.appComponent.profileStatusRepoProvider.get(),
            this.appComponent.accountRepositoryProvider.get(),
            this.appComponent.getCrashReporter()
        )
    }

    /**
     * Unlike MfvRepository, this is not behind a provider, so ids 1 and 13 each build their own
     * instance.
     */
    fun mfvRepository2(): MfvRepository2 {
        val retrofit = this.appComponent.retrofitProvider.get()
        val api = retrofit.create(AccountApi2::class.java)
        ProvisionChecks.checkNotNullFromProvides(api)
        return MfvRepository2(
            api,
            this.appComponent.phoneUserHelperProvider.get(),
            this.appComponent.userProvider.get(),
            this.appComponent.remoteStoreProvider.get(),
            this.appComponent.daoProvider.get(),
            this.appComponent.dataStorageHolderProvider.get(),
            this.appComponent.installIdHelperProvider.get()
        )
    }

    fun paymentAnalyticsReporter(): PaymentAnalyticsReporter {
        return PaymentAnalyticsReporter(this.appComponent.recorderHolder.get())
    }

    /** The upsell's tracker (the upsell activity's and its view model's): the app's tracker. */
    fun getUpsellTracker(): UpsellTracker {
        return UpsellTracker(this.appComponent.recorderHolder.get())
    }

    /**
     * Built anew for each view-model component. The shared scope lives as long as the view model,
     * which cancels it when its own scope ends. Flows start through the activity's one launcher.
     */
    fun homeMapboxWrapperViewModel(
        savedStateHandle: SavedStateHandle
    ): HomeMapboxWrapperViewModel {
        val recorder = this.appComponent.recorderHolder.get()
        val accountRepo = this.appComponent.accountRepositoryProvider.get()
        val parkingAreaRepo = this.parkingAreaRepoProvider.get()
        val chargingRepo = this.chargingRepoProvider.get()
        val deviceLocationProvider = this.deviceLocationProvider.get()
        val sharedViewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        return HomeMapboxWrapperViewModel(
            MenuTrackingDependencies(
                SignedInUserDao(accountRepo, this.appComponent.daoProvider.get()),
                recorder,
                MenuButtonTracking(recorder),
                deviceLocationProvider,
                this.appComponent.locationPermissionHandlerProvider.get()
            ),
            // The one geocoder of the component, which holds the link shared into the app.
            this.appComponent.incomingShareIntentProvider.get() as SessionStateProvider,
            LocationSessionDependencies(deviceLocationProvider, this.appComponent.userProvider.get()),
            lastKnownMapPosition,
            AddMopHelperImpl(this.appComponent.sessionProvider.get(), this.appComponent.deepLinkLauncherProvider.get(), accountRepo),
            sharedViewModelScope,
            this.appComponent.ongoingParkingRepoProvider.get(),
            parkingAreaRepo,
            chargingRepo,
            ShowBlockingLoadingHandlerImpl(
                sharedViewModelScope,
                ParkingsStateHolder(sharedViewModelScope, this.appComponent.repoProvider.get(), this.appComponent.tokenRepositoryProvider.get())
            ),
            OngoingParkingServiceTracker(recorder),
            this.parkingFlowLauncherProvider.get(),
            savedStateHandle
        )
    }

    /**
     * The map wiring the home map's and the find map's view models share: the map-view connector, the
     * camera, the rendered-features queries with their seven feature parsers, the features under the
     * centre, the clicked area and the device location handler, all in the view model's scope.
     */
    private data class MapWiring(
        val connector: MapViewConnector,
        val moveCameraCenter: MoveCameraCenterImpl,
        val onUserActions: OnUserActionsHook,
        val featuresUnderCenter: FeaturesUnderCenterImpl,
        val mapFeaturesUnderCenter: MapFeaturesUnderCenterImpl,
        val parkingAreaUnderCenter: ParkingAreaUnderCenterImpl,
        val parkingAreaClicked: ParkingAreaClickedImpl,
        val deviceLocationHandler: DeviceLocationHandlerImpl
    )

    private fun mapWiring(
        errorRecorder: CrashlyticsLogger,
        deviceLocationProvider: DeviceLocationProvider,
        sharedScope: CoroutineScope
    ): MapWiring {
        val connector = MapViewConnector(errorRecorder, sharedScope)
        val cameraAnimator = CameraCenterInternalImpl(connector)
        val moveCameraCenter = MoveCameraCenterImpl(cameraAnimator)
        val onUserActions = OnUserActionsHook { connector.eventFlow }
        val gson = Gson()
        val queryFactory = QueryFactory(
            object : RequesterByPoint.PointRequesterFactory {
                override fun create(layers: List<String>, point: Point) = RequesterByPoint(connector, layers, point)
            },
            object : RequesterByScreenBox.ScreenBoxRequesterFactory {
                override fun create(layers: List<String>, screenBoxProducer: MapboxMap.() -> ScreenBox) =
                    RequesterByScreenBox(connector, layers, screenBoxProducer)
            },
            errorRecorder,
            RenderedFeaturesResponseParserImpl(
                FindCoverageMapFeatureParser(errorRecorder),
                CountryMapFeatureParser(errorRecorder),
                ParkingDifficultyMapFeatureParser(errorRecorder),
                FindDisplayingAreaMapFeatureParser(errorRecorder),
                ParkingAreaMapFeatureParser(gson, errorRecorder),
                NpalParkingAreaMapFeatureParser(gson, errorRecorder),
                TariffAreaMapFeatureParser(gson, errorRecorder)
            )
        )
        val featuresUnderCenter = FeaturesUnderCenterImpl(
            sharedScope, connector, connector, moveCameraCenter, connector,
            ReducingRequester(sharedScope, errorRecorder, queryFactory)
        )
        val mapFeaturesUnderCenter = MapFeaturesUnderCenterImpl(featuresUnderCenter, sharedScope, moveCameraCenter)
        val parkingAreaUnderCenter = ParkingAreaUnderCenterImpl(mapFeaturesUnderCenter, sharedScope)
        val parkingAreaClicked = ParkingAreaClickedImpl(ClickedFeaturesImpl(onUserActions, sharedScope, queryFactory), sharedScope)
        val deviceLocationHandler = DeviceLocationHandlerImpl(
            cameraAnimator,
            MapDeviceLocationProvider.Factory { scope -> MapDeviceLocationProvider(deviceLocationProvider, scope) },
            errorRecorder,
            connector,
            sharedScope
        )
        return MapWiring(
            connector, moveCameraCenter, onUserActions, featuresUnderCenter, mapFeaturesUnderCenter,
            parkingAreaUnderCenter, parkingAreaClicked, deviceLocationHandler
        )
    }

    /**
     * The home map's view model: one map-view connector per view model serves as its task runner,
     * its listeners, its loaded flag, its idle signal and its camera state; everything of the map
     * runs in one scope that the view model cancels when it ends. Typed ViewModel: MapMainViewModel
     * is internal.
     */
    fun mapMainViewModel(): ViewModel {
        val appComponent = this.appComponent
        val errorRecorder = appComponent.getCrashReporter()
        val configBehavior = appComponent.configBehaviorProvider2.get()
        val deviceLocationProvider = this.deviceLocationProvider.get()
        val sharedScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val (connector, moveCameraCenter, onUserActions, featuresUnderCenter, mapFeaturesUnderCenter,
            parkingAreaUnderCenter, parkingAreaClicked, deviceLocationHandler) = mapWiring(errorRecorder, deviceLocationProvider, sharedScope)
        val filterToggle = FilterStateHolder()
        val mapFilterRepository = FilterPreferencesRepository(
            MapPreferencesStorageImpl(
                appComponent.applicationContextModule.applicationContext.mapPreferencesDataStore,
                appComponent.appDispatcherProvider.get()
            )
        )
        val areaFilter = AreaFilterUpdatesImpl(mapFilterRepository, sharedScope)
        val mapStyleProvider = MapStyleProvider(configBehavior, AppVersionChecker(appComponent.getAppVersion()))
        val styleLoader = StyleLoader2(
            mapStyleProvider,
            object : ParkingAreaLayerModifier.ParkingAreaLayerModifierFactory {
                override fun create(layers: MapLayers) = ParkingAreaLayerModifier(
                    layers, OpacityExpressions(), OpacityExpressions(), errorRecorder,
                    HighlightableAreaUnderCenterImpl(mapFeaturesUnderCenter, sharedScope)
                )
            },
            object : MapFilterLayerModifier.MapFilterLayerModifierFactory {
                override fun create(layers: MapLayers) =
                    MapFilterLayerModifier(layers, ExpressionsFilter(), areaFilter, errorRecorder, configBehavior)
            },
            object : MapLayers.MapLayersFactory {
                override fun create(style: Style) = MapLayers(style)
            },
            sharedScope,
            net.quarotro.android.mapcommoncomponents.viewmodel.style.StyleLoader2(connector)
        )
        return MapMainViewModel(
            CentralPinImpl(sharedScope, parkingAreaUnderCenter, ScreenDependencies(moveCameraCenter, connector, sharedScope)),
            deviceLocationHandler,
            FindButtonStatesImpl(featuresUnderCenter, sharedScope, configBehavior),
            moveCameraCenter,
            parkingAreaClicked,
            featuresUnderCenter,
            DrivingModeStatesImpl(deviceLocationProvider),
            connector,
            connector,
            connector,
            object : MapTracking { override val tracker: AnalyticsTracker = appComponent.recorderHolder.get() },
            configBehavior,
            areaFilter,
            PersistOnFilterToggleUpdates(filterToggle, mapFilterRepository, appComponent.getAppVersion()),
            sharedScope,
            MoveCenterToSelectedParkingArea(moveCameraCenter, parkingAreaClicked, parkingAreaUnderCenter),
            styleLoader,
            MoveCenterToSelectedPoint(moveCameraCenter, onUserActions),
            filterToggle,
            DisablePositionTracking(onUserActions, deviceLocationHandler, moveCameraCenter, errorRecorder),
            PushTokenHelper(
                appComponent.userProvider.get(),
                appComponent.retrofitProvider.get().create(PushTokenApi::class.java),
                appComponent.getAppVersion(),
                FirebaseApp.getInstance(),
                errorRecorder
            ),
            mapStyleProvider
        )
    }

    /**
     * The US map's view model, registered as the world map's is: one map-view connector per view model
     * serves as its task runner, listeners, loaded flag, idle signal, camera state and bounds; the
     * rendered features are parsed by the US parser; everything of the map runs in the scope the view
     * model component closes when the view model ends.
     */
    fun usMainMapViewModel(sharedScope: CoroutineScope): UsMainMapViewModel {
        val appComponent = this.appComponent
        val errorRecorder = appComponent.getCrashReporter()
        val configBehavior = appComponent.configBehaviorProvider2.get()
        val deviceLocationProvider = this.deviceLocationProvider.get()
        val connector = MapViewConnector(errorRecorder, sharedScope)
        val cameraAnimator = CameraCenterInternalImpl(connector)
        val moveCameraCenter = USMoveCameraCenterImpl(cameraAnimator)
        val onUserActions = OnUserActionsHook { connector.eventFlow }
        val gson = Gson()
        val queryFactory = RequesterFactory(
            errorRecorder,
            USRenderedFeaturesResponseParserImpl(
                ParkingAreaMapFeatureParser(gson, errorRecorder),
                SuperZoneMapFeatureParser(gson, errorRecorder),
                ClusterMapFeatureParser(gson, errorRecorder),
                CountryMapFeatureParser(errorRecorder)
            ),
            object : RequesterByPoint.PointRequesterFactory {
                override fun create(layers: List<String>, point: Point) = RequesterByPoint(connector, layers, point)
            },
            object : RequesterByScreenBox.ScreenBoxRequesterFactory {
                override fun create(layers: List<String>, screenBoxProducer: MapboxMap.() -> ScreenBox) =
                    RequesterByScreenBox(connector, layers, screenBoxProducer)
            }
        )
        val featuresOnScreen = FeaturesOnScreenImpl(
            sharedScope, connector, connector, connector,
            ScreenReducingRequester(sharedScope, errorRecorder, queryFactory), connector
        )
        val parkingAreasOnScreen = ParkingAreasOnScreenImpl(connector, sharedScope, featuresOnScreen)
        val superZonesOnScreen = SuperZonesOnScreenImpl(featuresOnScreen, sharedScope)
        val selectedFeature = MutableStateHolder()
        val clickedFeatures = USClickedFeaturesImpl(onUserActions, sharedScope, queryFactory)
        val deviceLocationHandler = USDeviceLocationHandlerImpl(
            moveCameraCenter,
            MapDeviceLocationProvider.Factory { scope -> MapDeviceLocationProvider(deviceLocationProvider, scope) },
            connector,
            sharedScope
        )
        val userLocation = UserLocationListenerImpl(sharedScope, deviceLocationHandler)
        val appForegroundObserver = AppForegroundObserverImpl()
        val styleLoader = USStyleLoader(
            sharedScope,
            errorRecorder,
            USMapStyleUrlRepository(appComponent.retrofitProvider.get().create(MapStyleApi::class.java)),
            configBehavior,
            MapStyleProvider(configBehavior, AppVersionChecker(appComponent.getAppVersion())),
            object : USParkingLayerModifier.ParkingLayerModifierFactory {
                override fun create(usMapLayers: net.quarotro.android.usmap.layers.MapLayers): USParkingLayerModifier {
                    // The tree holds no icon names for a selected pin (no concrete ParkingAreaFeatureMapper):
                    // the pins keep the icon the loaded style gives them; text colour and opacity follow
                    // the selection.
                    val styleIcon = usMapLayers.lazyLayers.symbolLayer.value?.iconImageAsExpression
                        ?: Expression.literal("")
                    val pinIcon = object : ParkingAreaFeatureMapper() {
                        override fun getDefaultExpression() = styleIcon
                        override fun toFeatureExpression(feature: ParkingAreaMapFeature) = styleIcon
                    }
                    return USParkingLayerModifier(
                        usMapLayers, ParkingAreaColorExpression(), pinIcon, ParkingAreaExpressionProvider(),
                        selectedFeature, errorRecorder
                    )
                }
            },
            object : net.quarotro.android.usmap.layers.MapLayers.MapLayersFactory {
                override fun create(style: Style) = net.quarotro.android.usmap.layers.MapLayers(style)
            },
            net.quarotro.android.mapcommoncomponents.viewmodel.style.StyleLoader2(connector)
        )
        return UsMainMapViewModel(
            connector,
            selectedFeature,
            userLocation,
            parkingAreasOnScreen,
            connector,
            superZonesOnScreen,
            onUserActions,
            moveCameraCenter,
            clickedFeatures,
            CountryOnScreenImpl(connector, sharedScope, featuresOnScreen),
            deviceLocationHandler,
            AutoAreaSelection(
                parkingAreasOnScreen, ShouldAutoSelectImpl(onUserActions, moveCameraCenter, sharedScope),
                selectedFeature, deviceLocationHandler, superZonesOnScreen, sharedScope
            ),
            styleLoader,
            SelectAndMoveToClickedParkingArea(clickedFeatures, selectedFeature, cameraAnimator),
            MoveCameraOnClusterClick(clickedFeatures, moveCameraCenter),
            DeselectZoneOnActions(onUserActions, moveCameraCenter, selectedFeature),
            UserLocationDependencies(userLocation, appForegroundObserver, TargetLocation, deviceLocationHandler, configBehavior),
            UserLocationListener(userLocation, appForegroundObserver, TargetLocation),
            featuresOnScreen,
            appComponent.locationPermissionHandlerProvider.get(),
            AnalyticsConsumerHolder(appComponent.recorderHolder.get())
        )
    }

    /**
     * The find map's view model (MapFindActivity), built as the home map's is: one map-view connector
     * per view model serves as its listeners, camera state and task runner; everything of the map
     * runs in one scope that the view model cancels when it ends. The start position comes from the
     * screen's "location" argument, "latitude,longitude,zoom,…,flag" (the home's startFind writes the
     * flag 1 to follow the device: recenterEnabled). The session events' source names the find map;
     * the real-time layer's client has no address in the tree (ApiClient).
     */
    fun mapFindViewModel(savedStateHandle: SavedStateHandle): MapFindViewModel {
        val appComponent = this.appComponent
        val errorRecorder = appComponent.getCrashReporter()
        val configBehavior = appComponent.configBehaviorProvider2.get()
        val deviceLocationProvider = this.deviceLocationProvider.get()
        val context = appComponent.applicationContextModule.applicationContext as AppContext
        val sharedScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val (connector, moveCameraCenter, onUserActions, featuresUnderCenter, mapFeaturesUnderCenter,
            parkingAreaUnderCenter, parkingAreaClicked, deviceLocationHandler) = mapWiring(errorRecorder, deviceLocationProvider, sharedScope)
        val location = savedStateHandle.get<String>("location").orEmpty().trim('{', '}').split(",")
        val initialData = FindInitialData(
            LocationPermissionChecks.mapPosition(
                location.getOrNull(0)?.toDoubleOrNull() ?: 0.0,
                location.getOrNull(1)?.toDoubleOrNull() ?: 0.0,
                location.getOrNull(2)?.toDoubleOrNull() ?: 0.0,
            ),
            location.lastOrNull() == "1"
        )
        val coverageAreaUnderMapCenter = CoverageAreaUnderMapCenter(featuresUnderCenter, sharedScope)
        val coverageDatasetIdModel = CoverageDatasetIdModel(coverageAreaUnderMapCenter, sharedScope)
        val zoomBelowMin = OnZoomBelowMinImpl(connector, sharedScope)
        val areaInfoRepository = ParkingAreaInfoRepository(
            appComponent.carHolder.get(),
            appComponent.accountRepositoryProvider.get(),
            PriceRepoImpl(appComponent.retrofitProvider.get().create(PriceClient::class.java), appComponent.createPlatformInfo())
        )
        val pages = PagesViewModel(
            ParkingDifficultyFooterViewModel(featuresUnderCenter, context, sharedScope, TimeHelper()),
            object : ParkingAreaInfoFooterViewModel.ViewModelFactory {
                override fun create(feature: ParkingAreaMapFeature) =
                    ParkingAreaInfoFooterViewModel(context, errorRecorder, areaInfoRepository, feature)
            },
            sharedScope,
            errorRecorder
        )
        val footerUseCase = FooterParkingAreaFlowUseCase(
            parkingAreaUnderCenter,
            FooterSelectParkingAreaUseCase(
                CoverageAreaUseCase(
                    coverageAreaUnderMapCenter,
                    ZoomBelowMinStateHolder(object : NextUseCase {}, zoomBelowMin)
                )
            )
        )
        val legacyTracker = appComponent.analyticsClientProvider.get()
        val eventLogger = PropertiesEventLogger { event, properties ->
            legacyTracker.trackEvent(event) { it.props = HashMap<String, Any>().apply(properties) }
        }
        val realTimeClient = ClientHolder2(appComponent.retrofitProvider.get().create(ApiClient::class.java))
        val styleLoader = StyleLoader(
            DrivingMode(
                errorRecorder,
                DrivingModeStatesImpl(deviceLocationProvider),
                deviceLocationHandler,
                NavigationPuckHolder(),
                LocationPuckUpdater(deviceLocationHandler::applyPuck),
                LocationPuckSource(
                    MutableStateFlow(
                        LocationPuck2D(
                            topImage = ImageHolder.from(R.drawable.ic_puck_top),
                            bearingImage = ImageHolder.from(R.drawable.ic_bearing_cone),
                            shadowImage = ImageHolder.from(R.drawable.ic_puck_shadow)
                        )
                    )
                )
            ),
            initialData,
            BuildTypeInfoHolder(BuildTypeInfoProvider(configBehavior)),
            deviceLocationHandler,
            object : ParkingAreaLayerModifier.ParkingAreaLayerModifierFactory {
                override fun create(layers: MapLayers) = ParkingAreaLayerModifier(
                    layers, OpacityExpressions(), OpacityExpressions(), errorRecorder,
                    HighlightableAreaUnderCenterImpl(mapFeaturesUnderCenter, sharedScope)
                )
            },
            ProbabilityLayer.ProbabilityLayerDeps(TimeOfDay(), SwishHandlerHelpers()),
            object : RealTimeParkingAreasLayer.LayerFactory {
                override fun create(style: Style, belowLayerId: String?) = RealTimeParkingAreasLayer(
                    errorRecorder, parkingAreaClicked, SelectionStyleMapper(), coverageDatasetIdModel, zoomBelowMin,
                    RealTimeParkingAreasModel(realTimeClient, TimeoutConstants), style, belowLayerId
                )
            },
            CoverageLayer.CoverageLayerFactory { style -> CoverageLayer(style, errorRecorder, zoomBelowMin) },
            object : MapLayers.MapLayersFactory {
                override fun create(style: Style) = MapLayers(style)
            },
            sharedScope,
            net.quarotro.android.mapcommoncomponents.viewmodel.style.StyleLoader2(connector)
        )
        return MapFindViewModel(
            ApplicationResolver.getApplication(context),
            Session(deviceLocationProvider, EventStartedTracker(eventLogger, "Find Map"), EventEndedTracker(eventLogger, "Find Map"), errorRecorder),
            initialData,
            connector,
            FooterUpdatesCollector(FooterModel(FooterCommandSource(footerUseCase::run), pages, errorRecorder), pages),
            AnalyticsHolder(appComponent.recorderHolder.get()),
            MoveCenterToSelectedParkingArea(moveCameraCenter, parkingAreaClicked, parkingAreaUnderCenter),
            DisablePositionTracking(onUserActions, deviceLocationHandler, moveCameraCenter, errorRecorder),
            AnalyticsTrackerHolder(legacyTracker),
            RecenterButtonImpl(deviceLocationHandler, sharedScope),
            styleLoader,
            sharedScope
        )
    }

    class ProviderFactory<T>(
        val appComponent: AppComponent,
        val module: ViewModelProviderModule,
        val providerId: Int
    ) : Provider<T> {
        /**
         * Some ids read other providers of this module: 13 uses 1 and 12, 15 uses 6, 7, 12 and 16,
         * and 7 uses 8. A cycle among them would recurse without end.
         */
        override fun get(): T {
            val viewModelProviderModule = module
            val appComponent = appComponent
            // The cast to T is unchecked, so an id wired to a field of the wrong type fails only
            // where the value is used. Any id outside 0..21 throws AssertionError carrying the id.
            when (providerId) {
                0 -> return RetainedLifecycleImpl() as T
                2 -> return PaymentMethodsStore(appComponent.sessionProvider.get()) as T
                3 -> return PaymentNavigationService() as T
                4 -> return GooglePayNavigationService(viewModelProviderModule.paymentAnalyticsReporter()) as T
                5 -> {
                    val billingAccountService = viewModelProviderModule.billingAccountService()
                    val userRepository = appComponent.userRepository()
                    val component = viewModelProviderModule.appComponent
                    val application = ApplicationResolver.getApplication(
                        component.applicationContextModule.applicationContext as AppContext
                    )
                    val googlePayStarter = GooglePayStarter(application, component.userProvider.get())
                    return PaymentMethodsPageRepositoryImpl(
                        billingAccountService,
                        userRepository,
                        googlePayStarter,
                        appComponent.getCrashReporter()
                    ) as T
                }
                // The mediator only carries the flow's events, so it is built with no dependencies.
                6 -> return MfvMediator() as T
                7 -> return MfvRepository(
                    viewModelProviderModule.licensePlateApiProvider.get(),
                    appComponent.phoneUserHelperProvider.get(),
                    appComponent.userProvider.get(),
                    appComponent.remoteStoreProvider.get(),
                    appComponent.daoProvider.get(),
                    appComponent.dataStorageHolderProvider.get(),
                    appComponent.installIdHelperProvider.get()
                ) as T
                8 -> {
                    val networkModule = viewModelProviderModule.networkModule
                    val api = appComponent.retrofitProvider.get().create(LicensePlateApi::class.java)
                    ProvisionChecks.checkNotNullFromProvides(api)
                    return api as T
                }
                9 -> return EventBusHolder5(appComponent.busProvider.get()) as T
                10 -> return EventBusHolder(appComponent.busProvider.get()) as T
                12 -> return MaskedPlateEventPublisher(appComponent.busProvider.get()) as T
                15 -> {
                    val repository = viewModelProviderModule.mfvRepositoryProvider.get()
                    val mediator = viewModelProviderModule.mfvMediatorProvider.get()
                    ProvisionChecks.checkNotNullFromProvides(mediator)
                    val scheduler = appComponent.userProvider.get()
                    val sessionManager = appComponent.createPlatformInfo()
                    val disposable = viewModelProviderModule.compositeDisposableProvider.get()
                    val tracker = viewModelProviderModule.maskedPlateEventPublisherProvider.get()
                    return net.quarotro.android.mvvm.multifactorverification.contanier.helpers.CreateNewAccountHelper(
                        repository,
                        mediator,
                        scheduler,
                        sessionManager,
                        disposable,
                        tracker
                    ) as T
                }
                16 -> {
                    val disposableModule = viewModelProviderModule.disposableModule
                    // Each get() on this factory yields a new CompositeDisposable. Id 15 receives
                    // it through its provider.
                    return CompositeDisposable() as T
                }
                18 -> {
                    // Areas are kept for three minutes in the cache this repository owns.
                    val api = appComponent.retrofitProvider.get().create(ParkingAreaApi::class.java)
                    ProvisionChecks.checkNotNullFromProvides(api)
                    return ParkingAreaRepoImpl(
                        ParkingAreaDownloader(api, appComponent.getCrashReporter()),
                        Clock.System,
                        ParkingAreaCache()
                    ) as T
                }
                19 -> {
                    val api = appComponent.retrofitProvider.get().create(ChargingApi::class.java)
                    ProvisionChecks.checkNotNullFromProvides(api)
                    return ChargingRepositoryImpl(
                        api,
                        appComponent.createPlatformInfo(),
                        appComponent.getCrashReporter(),
                        appComponent.appDispatcherProvider.get()
                    ) as T
                }
                // The factory reads only the component of the provider it is given; the id it carries
                // is never read (AppComponent has no id of its own for this factory yet).
                20 -> return DeviceLocationProviderFactory(AppComponent.SwitchingProvider<DeviceLocationProviderImpl.Factory>(appComponent, 20))
                    .create(appComponent.coroutineScopeProvider.get()) as T
                21 -> {
                    // The home map's flow-type chooser; the upsell helper as the view-model
                    // component builds it, over the subscriptions service.
                    val recorder = appComponent.recorderHolder.get()
                    val accountRepo = appComponent.accountRepositoryProvider.get()
                    val parkingAreaRepo = viewModelProviderModule.parkingAreaRepoProvider.get()
                    return ParkingFlowLauncherImpl(
                        viewModelProviderModule.flowTypeChooser(),
                        parkingAreaRepo,
                        ProductSubscriptionChecker(
                            SubscriptionsFeatureFlag(appComponent.configBehaviorProvider2.get()),
                            appComponent.getCrashReporter(),
                            accountRepo,
                            ViewModelComponentImpl.upsellSubscriptionHelper(appComponent)
                        ),
                        ParkingFlowTracker(accountRepo, appComponent.carHolder.get(), recorder)
                    ) as T
                }
                else -> throw AssertionError(this.providerId)
            }
        }
    }
}
