/*
 * Supplies fragments and dialogs with their dependencies. Each inject method reads values from the
 * app component or the activity-level module and assigns them to the screen's fields. Presenter
 * factories and repositories come from SwitchingProvider objects that share one get method keyed
 * by an integer id. Each provider is wrapped by MemoizedProvider.ensureMemoized or
 * ScopedProvider2.of when the injector is constructed. A factory's create receives the screen
 * itself and builds a new presenter from app-level objects and, for ids 6, 9 and 12, from other
 * providers of this injector. Those provider fields are declared above the factory fields that
 * read them.
 */
package unnamed

import dagger.internal.Preconditions as ProvisionChecks
import dagger.internal.Provider
import net.quarotro.android.AppComponent
import net.quarotro.android.login.ConfirmPhoneNumberFragment
import net.quarotro.android.mvp.flags.LegacyFlagPickerFragment
import net.quarotro.android.mvvm.multifactorverification.contanier.MfvContainerFragment
import net.quarotro.android.mvvm.multifactorverification.contanier.forgotlicenceplate.MfvForgotLicencePlateFragment
import net.quarotro.android.mvvm.multifactorverification.contanier.login.MfvLoginFragment
import net.quarotro.android.mvvm.multifactorverification.contanier.nocars.MfvNoCarsFragment
import net.quarotro.android.mvvm.multifactorverification.contanier.verification.MfvVerificationFragment
import net.quarotro.android.mvp.payments.topup.TopupFragment
import net.quarotro.android.mvp.payments.topup.TopupPagePresenter
import net.quarotro.android.mvp.homemap.mapboxintegration.HomeMapboxWrapperFragment
import net.quarotro.android.mvp.permits.impl.OneTimeCodeHelper
import net.quarotro.android.mvvm.migrationterms.ui.fragments.MigrationTermsAndConditionsFragment
import net.quarotro.android.mvvm.phoneverification.ui.fragments.LegacyVerificationCodeFragment
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneFragment
import net.quarotro.android.mvvm.registration.marketingconsent.fragment.MarketingConsentFragment
import net.quarotro.android.vehicle.management.screens.registration.AddVehicleInRegistrationFragment

/**
 * Holds the app component and two activity-level objects. fragmentModule is handed to every
 * SwitchingProvider, and getNavigationDelegate returns its view model factory. The
 * SwitchingProvider factory with id 0 reads country availability through
 * parentInjector.fragmentModule. activityModule is read only by the MFV screens.
 */
internal class AppFragmentInjector(
    val appComponent: AppComponent,
    val activityModule: ViewModelProviderModule,
    val fragmentModule: ActivityComponentImpl,
) : CompositeSupportBase(), UpdateListener {
    /**
     * Id 0 yields the factory for FlagPickerPresenter, which onUpdate(LegacyFlagPickerFragment)
     * hands to the fragment.
     */
    val flagPickerFactory: Provider<FlagPickerPresenter.Factory> = MemoizedProvider.ensureMemoized(
        SwitchingProvider(appComponent, fragmentModule, this, 0)
    )

    // Providers built for bindings that this component never reads back.
    init {
        MemoizedProvider.ensureMemoized(SwitchingProvider<PlaceholderTypeOne>(appComponent, fragmentModule, this, 1))
        MemoizedProvider.ensureMemoized(SwitchingProvider<PlaceholderTypeTwo>(appComponent, fragmentModule, this, 3))
    }

    /**
     * Id 7 builds a TopupPageModel from the dao and the user. The id 6 factory reads this field on
     * each create, so it is declared before topupPresenterFactory.
     */
    val sessionRepositoryProvider: Provider<TopupPageModel> =
        ScopedProvider2.of(SwitchingProvider(appComponent, fragmentModule, this, 7))

    /**
     * Id 8 builds an ErrorMessageFormatter from the app context, the API client and the error
     * logger. The id 6 factory also reads it on each create.
     */
    val paymentRepositoryProvider: Provider<ErrorMessageFormatter> =
        ScopedProvider2.of(SwitchingProvider(appComponent, fragmentModule, this, 8))

    /**
     * Id 6 yields the factory whose create pairs the TopupFragment with the two providers above,
     * the error logger and the deep link handler. getOrganizationName hands it out.
     */
    val topupPresenterFactory: Provider<TopupPagePresenter.TopupPagePresenterFactory> =
        MemoizedProvider.ensureMemoized(SwitchingProvider(appComponent, fragmentModule, this, 6))

    /**
     * Id 10 builds a PackageSelection over the dao and the user. The id 9 factory reads it on each
     * create.
     */
    val dataStoreProvider: Provider<PackageSelection> =
        ScopedProvider2.of(SwitchingProvider(appComponent, fragmentModule, this, 10))

    /**
     * Id 11 builds a PackageInteractor from the context, the API client and the error logger. The
     * id 9 factory reads it as its package switch repository.
     */
    val remoteSourceProvider: Provider<PackageInteractor> =
        ScopedProvider2.of(SwitchingProvider(appComponent, fragmentModule, this, 11))

    /**
     * Id 9 yields the SwitchPackagePresenter factory. It is used by getSessionWorker, which both
     * switch-package entry points reach.
     */
    val tripCheckoutFactory: Provider<SwitchPackagePresenter.Factory> =
        MemoizedProvider.ensureMemoized(SwitchingProvider(appComponent, fragmentModule, this, 9))

    /**
     * Id 13 builds the SignupInteractor that the id 12 factory reads on each create.
     */
    val loginInteractorProvider: Provider<SignupInteractor> =
        ScopedProvider2.of(SwitchingProvider(appComponent, fragmentModule, this, 13))

    /**
     * Id 12 yields the ParkingFlowViewModel factory that getLanguages gives to
     * SignupWelcomeFragment.
     */
    val vehiclePresenterFactory: Provider<ParkingFlowViewModel.Factory> =
        MemoizedProvider.ensureMemoized(SwitchingProvider(appComponent, fragmentModule, this, 12))

    /**
     * Id 14 yields the PermitPresenter factory used by getLatitude for PermitFragment.
     */
    val permitPresenterFactory: Provider<PermitPresenter.Factory> =
        MemoizedProvider.ensureMemoized(SwitchingProvider(appComponent, fragmentModule, this, 14))

    /**
     * Id 15 yields the PermitPurchasePresenter factory used by getErrorMessage for
     * PermitReviewPurchaseFragment.
     */
    val oneTimeCodePresenterFactory: Provider<PermitPurchasePresenter.Factory> =
        MemoizedProvider.ensureMemoized(SwitchingProvider(appComponent, fragmentModule, this, 15))

    /**
     * Id 16 yields the PermitPeriodPresenter factory used by injectRenewalView for
     * SubTicketsDialog.
     */
    val couponPresenterFactory: Provider<PermitPeriodPresenter.PresenterFactory> =
        MemoizedProvider.ensureMemoized(SwitchingProvider(appComponent, fragmentModule, this, 16))

    /**
     * Returns the activity component's view model factory, so no provider of this
     * class is involved.
     */
    override fun getNavigationDelegate(): ViewModelFactoryHelper.EntryPointComponent =
        fragmentModule.getViewModelFactory()

    /**
     * Fails through ProvisionChecks if the provider yields nothing, before the fragment field is
     * set. The no-cars page posts on the app's event bus.
     */
    override fun bindNoCarsFragment(fragment: MfvNoCarsFragment) {
        // The app bus is wrapped in a new EventBusHolder4 on every injection, so each fragment
        // instance gets its own holder.
        val tracker = EventBusHolder4(this.appComponent.busProvider.get())
        fragment.tracker = tracker
    }

    override fun attachTo(fragment: ConfirmPhoneNumberFragment) {
        // Only the navigation manager is set. This screen takes no presenter or factory from this
        // injector.
        fragment.navigationManager = this.appComponent.appNavigationManagerProvider.get()
    }

    override fun injectUpdatePhoneFragment(fragment: UpdatePhoneFragment) {
        fragment.appNavigationManager = this.appComponent.appNavigationManagerProvider.get()
        // getDeepLinkHandler is a method on the app component rather than a provider field, and it
        // is called once per injection.
        fragment.deepLinkDispatcher = this.appComponent.getDeepLinkHandler()
        fragment.bus = this.appComponent.busProvider.get()
    }

    override fun onMapboxFragmentReady(fragment: HomeMapboxWrapperFragment) {
        fragment.appNavigationManager = this.appComponent.appNavigationManagerProvider.get()
        this.appComponent.getStartupRouter()
        // The location provider's value is wrapped in a new LocationProvider2, which serves as the
        // fragment's initial map position helper.
        fragment.initialMapPositionHelper = LocationProvider2(
            this.appComponent.locationProvider.get()
        )
        // mapboxHelper takes the same configBehaviorProvider2 binding that
        // MarketingConsentFragment receives as dialogHelper.
        fragment.mapboxHelper = this.appComponent.configBehaviorProvider2.get()
    }

    override fun injectLegacyVerificationCodeFragment(fragment: LegacyVerificationCodeFragment) {
        fragment.appNavigationManager = this.appComponent.appNavigationManagerProvider.get()
        // depthInjectable takes the startup router, as in injectMigrationTermsFragment.
        fragment.depthInjectable = this.appComponent.getStartupRouter()
        fragment.local = this.appComponent.userProvider.get()
        fragment.deeplinkHelper = this.appComponent.getDeepLinkHandler()
    }

    override fun injectMigrationTermsFragment(fragment: MigrationTermsAndConditionsFragment) {
        fragment.appNavigationManager = this.appComponent.appNavigationManagerProvider.get()
        fragment.depthInjectable = this.appComponent.getStartupRouter()
    }

    override fun getMarketingConsent(fragment: MarketingConsentFragment) {
        fragment.navigationManager = this.appComponent.appNavigationManagerProvider.get()
        // viewModelFactory is filled from getDeepLinkHandler, the same call that fills the deep
        // link fields of other screens here.
        fragment.viewModelFactory = this.appComponent.getDeepLinkHandler()
        fragment.dialogHelper = this.appComponent.configBehaviorProvider2.get()
    }

    /**
     * The add-car page reads the navigation and the payment methods' URL provider (the B2C
     * registration's payment page; OpenB2cRegistration), the same one RegisterActivity gets.
     */
    override fun getLicenceDetails(fragment: AddVehicleInRegistrationFragment) {
        fragment.appNavigationManager = this.appComponent.appNavigationManagerProvider.get()
        // paymentMethodService is filled from the app component's sessionProvider.
        fragment.paymentMethodService = this.appComponent.sessionProvider.get()
    }

    override fun getOptIn(fragment: MfvContainerFragment) {
        fragment.appNavigationManager = this.appComponent.appNavigationManagerProvider.get()
        // navigationMediator is the one field of this screen taken from the activity module rather
        // than the app component.
        fragment.navigationMediator = this.activityModule.mfvMediatorProvider.get()
        fragment.injector = this.appComponent.getDeepLinkHandler()
    }

    override fun getSessionsSubject(fragment: MfvLoginFragment) {
        val tracker = activityModule.eventBusHolderProvider.get()
        // checkNotNullFromProvides throws NullPointerException when the activity module's provider
        // yields null, so the fragment's tracker is only assigned a non-null value.
        ProvisionChecks.checkNotNullFromProvides(tracker)
        fragment.tracker = tracker
    }

    override fun getLanguages(view: SignupWelcomeFragment) {
        view.appNavigationManager = this.appComponent.appNavigationManagerProvider.get()
        // Each create on this id 12 factory builds a new ParkingFlowViewModel bound to this
        // fragment. It also pulls a SignupInteractor through loginInteractorProvider.
        view.presenterFactory = this.vehiclePresenterFactory.get()
        // The rx bus holder wraps the bus from busProvider (the component's dataStoreModule read
        // that stood here had no effect, and AppComponent holds no such module).
        val busProviderValue = this.appComponent.busProvider.get()
        view.rxBus = RxBusHolder(busProviderValue)
        view.localStorage = this.appComponent.userProvider.get()
        view.phoneUserHelper = this.appComponent.phoneUserHelperProvider.get()
        view.deepLinkDispatcher = this.appComponent.getDeepLinkHandler()
    }

    override fun getLatitude(view: PermitFragment) {
        view.appNavigationManager = this.appComponent.appNavigationManagerProvider.get()
        // The id 14 factory assembles a new AccountsViewModel and OneTimeCodeHelper on every
        // create.
        view.presenterFactory = this.permitPresenterFactory.get()
    }

    override fun injectRenewalView(view: SubTicketsDialog) {
        // The dialog receives the bus itself. The presenter its factory builds reads busProvider
        // separately at create time.
        view.bus = this.appComponent.busProvider.get()
        view.user = this.appComponent.userProvider.get()
        view.presenterFactory = this.couponPresenterFactory.get()
    }

    override fun getErrorMessage(view: PermitReviewPurchaseFragment) {
        view.appNavigationManager = this.appComponent.appNavigationManagerProvider.get()
        view.presenterFactory = this.oneTimeCodePresenterFactory.get()
        // The repository field is filled with the bus from busProvider.
        view.repository = this.appComponent.busProvider.get()
    }

    override fun getSessionWorker(view: SwitchPackageDialogFragment) {
        view.bus = this.appComponent.busProvider.get()
        // The factory's create takes this same dialog. onUpdate(SwitchPackageDialogFragment) also
        // lands in this method.
        view.presenterBuilder = this.tripCheckoutFactory.get()
        val runtimeConfig = this.appComponent.runtimeConfigProvider.get()
        // tabsSessionHolder takes the deep link handler.
        view.tabsSessionHolder = this.appComponent.getDeepLinkHandler()
    }

    override fun getOrganizationName(result: TopupFragment) {
        result.appNavigationManager = this.appComponent.appNavigationManagerProvider.get()
        result.presenterFactory = this.topupPresenterFactory.get()
        // analytics gets the analytics client as is, whereas the id 9 factory wraps the same
        // client in AppTrackerHolder5.
        result.analytics = this.appComponent.analyticsClientProvider.get()
    }

    override fun getSessionId(dialog: PermitConfirmDialogFragment) {
        dialog.bus = this.appComponent.busProvider.get()
        // busProvider is read twice, once for the bus field and once as the listener. Both values
        // come from the same provider.
        dialog.setListener(this.appComponent.busProvider.get())
    }

    override fun getLicence(fragment: MfvVerificationFragment) {
        // Unlike the two sibling MFV screens, this one reads maskedPlateEventPublisherProvider.
        // The null check throws before the field is set.
        val tracker = activityModule.maskedPlateEventPublisherProvider.get()
        ProvisionChecks.checkNotNullFromProvides(tracker)
        fragment.tracker = tracker
    }

    override fun getLicenceDisplayName(fragment: MfvForgotLicencePlateFragment) {
        // Uses the same eventBusHolderProvider and null check as getSessionsSubject.
        val tracker = activityModule.eventBusHolderProvider.get()
        ProvisionChecks.checkNotNullFromProvides(tracker)
        fragment.tracker = tracker
    }

    override fun onUpdate(fragment: LegacyFlagPickerFragment) {
        fragment.navigationManager = this.appComponent.appNavigationManagerProvider.get()
        // The id 0 factory builds a FlagPickerPresenter for this fragment when create is called.
        fragment.presenterFactory = this.flagPickerFactory.get()
    }

    /**
     * The switch-package dialog's base injects the dialog through UpdateListener; getSessionWorker
     * is the same injection under its entry point's name.
     */
    override fun onUpdate(p0: SwitchPackageDialogFragment) {
        getSessionWorker(p0)
    }

    /**
     * One Provider class whose get dispatches on providerId to 14 branches. Each branch returns
     * either a directly built object or an anonymous factory. The id must match the T declared by
     * the caller, because the cast to the erased T is unchecked. A mismatch only surfaces later as
     * a ClassCastException at the caller. Ids with no branch, such as 2, 4 or 5, throw an
     * AssertionError that carries the id.
     */
    class SwitchingProvider<T>(
        val appComponent: AppComponent,
        kw: ActivityComponentImpl,
        val parentInjector: AppFragmentInjector,
        val providerId: Int,
    ) : Provider<T> {
        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // Every get builds anew: direct branches construct a new object per call, and factory
            // branches return a new factory object per call. Any reuse is left to the wrappers
            // applied where the providers are created.
            return when (providerId) {
                16 -> {
                    // The app component is captured when get runs. The location repository and the
                    // bus are read each time create runs.
                    val AppComponent = parentInjector.appComponent
                    object : PermitPeriodPresenter.PresenterFactory {

                        /**
                         * Each call makes a new PermitPeriodPresenter for the given dialog.
                         */
                        override fun create(arg: SubTicketsDialog): PermitPeriodPresenter {
                            return PermitPeriodPresenter(
                                arg,
                                AppComponent.getLocationRepository(),
                                AppComponent.busProvider.get()
                            )
                        }
                    } as T
                }

                14 -> {
                    object : PermitPresenter.Factory {

                        override fun create(arg: PermitFragment): PermitPresenter {
                            val AppComponent = parentInjector.appComponent
                            // This cast throws ClassCastException if the context holder's instance
                            // is not an AppContext. The same cast appears in ids 0, 8, 9, 11, 13
                            // and 15.
                            val AppContext =
                                AppComponent.contextHolder.instance as AppContext
                            val PermitsClient =
                                AppComponent.createPermitsClient()
                            val QuaroTroClient =
                                AppComponent.getQuaroTroClient()
                            val AuthenticationClient =
                                AppComponent.getAuthenticationClient()

                            val TokenRepository =
                                AppComponent.tokenRepositoryProvider.get()
                            // A new OneTimeCodeHelper is built per create from the authentication
                            // client and the token repository. It is not shared with the helper
                            // that id 15 builds.
                            val OneTimeCodeHelper =
                                OneTimeCodeHelper(
                                    AuthenticationClient,
                                    TokenRepository
                                )
                            val LocationRepository =
                                AppComponent.getLocationRepository()
                            val ErrorLogger =
                                AppComponent.errorLoggerProvider.get()
                            // AccountsViewModel is built per presenter from six app-level values.
                            // It goes in as the presenter's second argument, after the fragment.
                            val AccountsViewModel =
                                AccountsViewModel(
                                    AppContext,
                                    PermitsClient,
                                    QuaroTroClient,
                                    OneTimeCodeHelper,
                                    LocationRepository,
                                    ErrorLogger
                                )

                            // The same appComponent is read again for the presenter's remaining
                            // arguments: the bus, startup router, deep link handler and crash
                            // reporter.
                            val AppComponent2 = parentInjector.appComponent
                            val eventBus = AppComponent2.busProvider.get()
                            val StartupRouter =
                                AppComponent2.getStartupRouter()
                            val DeepLinkHandler =
                                AppComponent2.getDeepLinkHandler()
                            val CrashReporter2 =
                                AppComponent2.getCrashReporter()
                            return PermitPresenter(
                                arg,
                                AccountsViewModel,
                                eventBus,
                                StartupRouter,
                                DeepLinkHandler,
                                CrashReporter2
                            )
                        }
                    } as T
                }

                15 -> {
                    object : PermitPurchasePresenter.Factory {

                        override fun create(arg: PermitReviewPurchaseFragment): PermitPurchasePresenter {
                            val AppComponent = parentInjector.appComponent
                            val AppContext =
                                AppComponent.contextHolder.instance as AppContext
                            val PermitsClient =
                                AppComponent.createPermitsClient()
                            val AuthenticationClient =
                                AppComponent.getAuthenticationClient()

                            val TokenRepository =
                                AppComponent.tokenRepositoryProvider.get()
                            // Built the same way as in id 14, but the interactor here takes no API
                            // client. It takes the context, permits client, helper, location
                            // repository and logger.
                            val OneTimeCodeHelper =
                                OneTimeCodeHelper(
                                    AuthenticationClient,
                                    TokenRepository
                                )
                            val LocationRepository =
                                AppComponent.getLocationRepository()
                            val ErrorLogger =
                                AppComponent.errorLoggerProvider.get()
                            val PermitPurchaseInteractor =
                                PermitPurchaseInteractor(
                                    AppContext,
                                    PermitsClient,
                                    OneTimeCodeHelper,
                                    LocationRepository,
                                    ErrorLogger
                                )

                            val AppComponent2 = parentInjector.appComponent
                            val eventBus = AppComponent2.busProvider.get()
                            val CrashReporter =
                                AppComponent2.getCrashReporter()
                            // Each call returns a new PermitPurchasePresenter bound to the given
                            // fragment.
                            return PermitPurchasePresenter(
                                arg,
                                PermitPurchaseInteractor,
                                eventBus,
                                CrashReporter
                            )
                        }
                    } as T
                }

                13 -> {
                    // Built directly on get. This is the SignupInteractor that
                    // loginInteractorProvider wraps for the id 12 factory.
                    val AppContext =
                        appComponent.contextHolder.instance as AppContext
                    val AuthenticationClient = appComponent.getAuthenticationClient()

                    val WelcomeClient = appComponent.getWelcomeClient()
                    val QuaroTroClient =
                        appComponent.getQuaroTroClient()
                    val LocalAccount = appComponent.userProvider.get()
                    val ErrorLogger =
                        appComponent.errorLoggerProvider.get()
                    val ConsentApi =
                        appComponent.createRetrofitService()
                    val LocaleProvider =
                        appComponent.getLocaleProvider()
                    val InstallIdHelper =
                        appComponent.installIdHelperProvider.get()
                    return SignupInteractor(
                        AppContext,
                        AuthenticationClient,
                        WelcomeClient,
                        QuaroTroClient,
                        LocalAccount,
                        ErrorLogger,
                        ConsentApi,
                        InstallIdHelper
                    ) as T
                }

                12 -> {
                    object : ParkingFlowViewModel.Factory {

                        override fun create(arg: SignupWelcomeFragment): ParkingFlowViewModel {
                            val AppComponent = parentInjector.appComponent
                            val UserSessionManager =
                                AppComponent.userSessionManagerProvider.get()
                            // This is read through the enclosing injector's provider at create
                            // time, so it relies on the id 13 field being initialised.
                            val SignupInteractor =
                                parentInjector.loginInteractorProvider.get()
                            val RuntimeConfiguration =
                                AppComponent.runtimeConfigProvider.get()
                            val eventBus = AppComponent.busProvider.get()
                            val ErrorLogger =
                                AppComponent.errorLoggerProvider.get()
                            val Dao = AppComponent.daoProvider.get()
                            val DeepLinkHandler =
                                AppComponent.getDeepLinkHandler()
                            // The fragment goes in second, after the user session manager, and the
                            // remaining six values follow.
                            return ParkingFlowViewModel(
                                UserSessionManager,
                                arg,
                                SignupInteractor,
                                RuntimeConfiguration,
                                eventBus,
                                ErrorLogger,
                                Dao,
                                DeepLinkHandler
                            )
                        }
                    } as T
                }

                11 -> {
                    val AppContext =
                        appComponent.contextHolder.instance as AppContext
                    val QuaroTroClient = appComponent.getQuaroTroClient()
                    val ErrorLogger =
                        appComponent.errorLoggerProvider.get()
                    // Takes the same three inputs as the id 8 ErrorMessageFormatter, but builds a
                    // different type.
                    return PackageInteractor(AppContext, QuaroTroClient, ErrorLogger) as T
                }

                10 -> {
                    val LocalAccount = appComponent.userProvider.get()
                    val Dao = appComponent.daoProvider.get()
                    // The dao comes first and the user second, the same order id 7 uses for
                    // TopupPageModel.
                    return PackageSelection(Dao, LocalAccount) as T
                }

                9 -> {
                    object : SwitchPackagePresenter.Factory {

                        override fun create(arg: SwitchPackageDialogFragment): SwitchPackagePresenter {
                            val appComponent = parentInjector.appComponent
                            // Both repository providers are read from the enclosing injector at
                            // create time. They correspond to ids 10 and 11.
                            val PackageSelection = parentInjector.dataStoreProvider.get()
                            val PackageSwitchRepository =
                                parentInjector.remoteSourceProvider.get()
                            val eventBus = appComponent.busProvider.get()
                            // A new TermsUrlProvider is built per presenter from the runtime
                            // config, context, user, phone helper and locale provider.
                            val TermsUrlProvider =
                                TermsUrlProvider(
                                    appComponent.runtimeConfigProvider.get(),
                                    appComponent.contextHolder.instance as AppContext,
                                    appComponent.userProvider.get(),
                                    appComponent.phoneUserHelperProvider.get(),
                                    appComponent.getLocaleProvider()
                                )
                            val ErrorLogger = appComponent.errorLoggerProvider.get()
                            val PlatformInfo = appComponent.createPlatformInfo()
                            val PhoneUserHelper =
                                appComponent.phoneUserHelperProvider.get()
                            // The analytics client is wrapped here, whereas TopupFragment receives
                            // it unwrapped.
                            val EventTracker =
                                AppTrackerHolder5(appComponent.analyticsClientProvider.get())
                            val DeepLinkHandler =
                                appComponent.getDeepLinkHandler()
                            return SwitchPackagePresenter(
                                PackageSelection,
                                arg,
                                PackageSwitchRepository,
                                eventBus,
                                TermsUrlProvider,
                                ErrorLogger,
                                PlatformInfo,
                                PhoneUserHelper,
                                EventTracker,
                                DeepLinkHandler
                            )
                        }
                    } as T
                }

                8 -> {
                    val AppContext =
                        appComponent.contextHolder.instance as AppContext
                    val QuaroTroClient = appComponent.getQuaroTroClient()
                    val ErrorLogger =
                        appComponent.errorLoggerProvider.get()
                    return ErrorMessageFormatter(AppContext, QuaroTroClient, ErrorLogger) as T
                }

                7 -> {
                    // Read for no purpose; TopupPageModel does not take the context.
                    appComponent.contextHolder.instance
                    val LocalAccount = appComponent.userProvider.get()
                    val Dao = appComponent.daoProvider.get()
                    return TopupPageModel(Dao, LocalAccount) as T
                }

                6 -> {
                    object : TopupPagePresenter.TopupPagePresenterFactory {

                        override fun create(arg: TopupFragment): TopupPagePresenter {
                            // Arguments go in constructor order: the id 7 model, the fragment, the
                            // id 8 formatter, the error logger and the deep link handler.
                            return TopupPagePresenter(
                                parentInjector.sessionRepositoryProvider.get(),
                                arg,
                                parentInjector.paymentRepositoryProvider.get(),
                                parentInjector.appComponent.errorLoggerProvider.get(),
                                parentInjector.appComponent.getDeepLinkHandler()
                            )
                        }
                    } as T
                }

                3 -> {
                    // Returns a new empty placeholder on each get. The same holds for id 1 below.
                    return PlaceholderTypeTwo() as T
                }

                1 -> {
                    return PlaceholderTypeOne() as T
                }

                0 -> {
                    object : FlagPickerPresenter.Factory {

                        override fun create(arg: LegacyFlagPickerFragment): FlagPickerPresenter {
                            val AppComponent = parentInjector.appComponent
                            val LocalAccount = AppComponent.userProvider.get()
                            val RemoteStore = AppComponent.remoteStoreProvider.get()
                            val DefaultCountryProvider =
                                AppComponent.defaultCountryProvider.get()
                            // The flag picker model combines the user, the remote store and the
                            // default country provider.
                            val FlagPickerModel = CountrySettingsState(
                                LocalAccount,
                                RemoteStore,
                                DefaultCountryProvider
                            )
                            val AppContext =
                                AppComponent.contextHolder.instance as AppContext
                            val TelephonyManager =
                                AppComponent.getTelephonyManager()
                            val PhoneUserHelper =
                                AppComponent.phoneUserHelperProvider.get()
                            val ErrorLogger =
                                AppComponent.errorLoggerProvider.get()
                            // Country availability comes from the activity component via the
                            // enclosing injector, not from the app component.
                            val CountryResolver = parentInjector.fragmentModule.getCountryAvailability()
                            val DefaultCountryProvider2 =
                                AppComponent.defaultCountryProvider.get()
                            // PhoneCountryResolver gets its own read of defaultCountryProvider,
                            // separate from the model's read above.
                            val FlagPickerInteractor = PhoneCountryResolver(
                                AppContext,
                                TelephonyManager,
                                PhoneUserHelper,
                                ErrorLogger,
                                CountryResolver,
                                DefaultCountryProvider2
                            )
                            // The user is read a second time for the presenter's own argument.
                            val LocalAccount2 = AppComponent.userProvider.get()
                            val eventBus = AppComponent.busProvider.get()
                            val TokenRepository =
                                AppComponent.tokenRepositoryProvider.get()
                            val PlatformInfo = AppComponent.createPlatformInfo()
                            val CrashReporter = AppComponent.getCrashReporter()
                            return FlagPickerPresenter(
                                FlagPickerModel,
                                arg,
                                FlagPickerInteractor,
                                LocalAccount2,
                                eventBus,
                                TokenRepository,
                                PlatformInfo,
                                CrashReporter
                            )
                        }
                    } as T
                }

                else -> throw AssertionError(providerId)
            }
        }
    }

    /**
     * Marker types with no members, used only as the values of ids 1 and 3.
     */
    class PlaceholderTypeOne

    class PlaceholderTypeTwo
}
