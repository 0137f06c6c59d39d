// Piece of unnamed/ViewModelProviderModule.kt: waits for ScopedStateHolder, ScreenAnalyticsReporter and AnalyticsClient (declared nowhere in the tree; nothing reads these members yet); its lines go back where each block's note says.
package unnamed

// field of class ViewModelProviderModule (after mfvCreateNewAccountHelperProvider)
    val scopedStateHolderProvider: Provider<ScopedStateHolder> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 17))

// method of class ViewModelProviderModule (after paymentAnalyticsReporter)
    fun screenAnalyticsReporter(): ScreenAnalyticsReporter {
        return ScreenAnalyticsReporter(this.appComponent.recorderHolder.get() as AnalyticsClient)
    }

// case of ViewModelProviderModule.ProviderFactory.get (after case 16)
                17 -> return ScopedStateHolder() as T

// Blocks below (moved in session 6 wave 9) wait for the compose MFV flow: CreateNewAccountViewModel (ErrorDialogState,
// onboardingUri), its VerificationViewModel (VerificationModel, VerificationResult), EventBusHolder4 (SavedItem2) and
// MfvInputEmitter (EventBus, MfvInputHandler); no file of the start reads these providers.

// imports (after the import of contanier.helpers.MfvRepository)
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountHelper
import net.quarotro.android.mvvm.multifactorverificationcompose.helpers.CreateNewAccountViewModel

// field of class ViewModelProviderModule (after lifecycleProvider)
    val helperProvider: Provider<CreateNewAccountViewModel> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 1))

// field of class ViewModelProviderModule (after eventBusHolderProvider)
    val eventBusHolder4Provider: Provider<EventBusHolder4> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 11))

// fields of class ViewModelProviderModule (after maskedPlateEventPublisherProvider)
    val mfvInputEmitterProvider: Provider<MfvInputEmitter> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 14))
    val createNewAccountHelperProvider: Provider<CreateNewAccountHelper> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 13))

// case of ViewModelProviderModule.ProviderFactory.get (after case 0)
                1 -> {
                    val repository = viewModelProviderModule.mfvRepository2()
                    val component = viewModelProviderModule.appComponent
                    // Throws ClassCastException if the application context is not an AppContext.
                    val context = component.applicationContextModule.applicationContext as AppContext
                    val errorMessages = component.errorLoggerProvider.get()
                    val responseHelper = ErrorCodesHolder(component.errorLoggerProvider.get())
                    return CreateNewAccountViewModel(
                        repository,
                        ErrorHandlingDependencies(context, errorMessages, responseHelper),
                        appComponent.getCrashReporter()
                    ) as T
                }

// case of ViewModelProviderModule.ProviderFactory.get (after case 10)
                11 -> return EventBusHolder4(appComponent.busProvider.get()) as T

// cases of ViewModelProviderModule.ProviderFactory.get (after case 12)
                13 -> {
                    val repository = viewModelProviderModule.mfvRepository2()
                    // Reads the id 1 provider rather than constructing the view model here.
                    val helper = viewModelProviderModule.helperProvider.get()
                    ProvisionChecks.checkNotNullFromProvides(helper)
                    val tracker = viewModelProviderModule.maskedPlateEventPublisherProvider.get()
                    return CreateNewAccountHelper(repository, helper, tracker) as T
                }
                14 -> return MfvInputEmitter(appComponent.busProvider.get()) as T

// Blocks below (written in session 6 wave 10) build HomeMapboxWrapperViewModel, the home map's view model; they wait
// for what no file of the tree implements yet: a LoadingOngoingParkingsHandler (ParkingsStateHolder waits for OngoingParkingRepository and
// OngoingParkingsState), the ongoing-parking repository (OngoingParkingRepoFrontend over OngoingParkingRepoImpl, whose
// poller OngoingParkingFetchScheduler has no body; CachingSynchronizer still calls the caching strategy's replaceAll
// by another name) and an UpsellSubscriptionHelper for the IdSource (ProductSubscriptionChecker). Everything else in them compiles (checked in a
// scratch file against the same types). When they are back, ViewModelComponentImpl gets the map entry
// "net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel" whose case returns
// this.component.module.homeMapboxWrapperViewModel(this.component.savedStateHandle).

// imports (after the import of payments.paymentmethods.start.repo.PaymentMethodsPageRepositoryImpl)
import androidx.lifecycle.SavedStateHandle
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
import net.quarotro.android.parking.flows.router.FlowTypeChooserImpl
import net.quarotro.android.parking.flows.router.FlowTypeEvaluatedTracker
import net.quarotro.android.parkingarearepo.ParkingAreaDownloader
import net.quarotro.android.parkingarearepo.ParkingAreaRepoImpl

// fields of class ViewModelProviderModule (after mfvCreateNewAccountHelperProvider)
    val parkingAreaRepoProvider: Provider<ParkingAreaRepository> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 18))
    val chargingRepoProvider: Provider<ChargingRepo> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 19))
    val deviceLocationProvider: Provider<DeviceLocationProvider> =
        ScopedProvider2.of(ProviderFactory(appComponent, self, 20))

// method of class ViewModelProviderModule (after paymentAnalyticsReporter)
    /**
     * Built anew for each view-model component. The shared scope lives as long as the view model,
     * which cancels it when its own scope ends.
     */
    fun homeMapboxWrapperViewModel(savedStateHandle: SavedStateHandle): HomeMapboxWrapperViewModel {
        val recorder = this.appComponent.recorderHolder.get()
        val accountRepo = this.appComponent.accountRepositoryProvider.get()
        val parkingAreaRepo = this.parkingAreaRepoProvider.get()
        val chargingRepo = this.chargingRepoProvider.get()
        val deviceLocationProvider = this.deviceLocationProvider.get()
        val sharedViewModelScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        val flowTypeChooser = FlowTypeChooserImpl(
            ChargingChargingAreaEvaluatorImpl(chargingRepo, parkingAreaRepo),
            TicketTakeoverDeepLinkModuleConfig(),
            FlowTypeEvaluatedTracker(recorder, accountRepo, this.appComponent.carHolder.get(), parkingAreaRepo)
        )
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
            SoeHolder(),
            AddMopHelperImpl(this.appComponent.sessionProvider.get(), this.appComponent.deepLinkLauncherProvider.get(), accountRepo),
            sharedViewModelScope,
            /* waits for the ongoing-parking repository (OngoingParkingRepoFrontend) */,
            parkingAreaRepo,
            chargingRepo,
            ShowBlockingLoadingHandlerImpl(sharedViewModelScope, /* waits for a LoadingOngoingParkingsHandler */),
            OngoingParkingServiceTracker(recorder),
            ParkingFlowLauncherImpl(
                flowTypeChooser,
                parkingAreaRepo,
                ProductSubscriptionChecker(
                    SubscriptionsFeatureFlag(this.appComponent.configBehaviorProvider2.get()),
                    this.appComponent.getCrashReporter(),
                    accountRepo,
                    /* waits for an UpsellSubscriptionHelper (UpsellSubscriptionHelperImpl: SubscriptionRepository, SubscriptionsClient) */
                ),
                ParkingFlowTracker(accountRepo, this.appComponent.carHolder.get(), recorder)
            ),
            savedStateHandle
        )
    }

// cases of ViewModelProviderModule.ProviderFactory.get (after case 17)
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
