// Piece of unnamed/AppFragmentInjector.kt: waits for the fragments whose component this was split from (LegacyFlagPickerFragment, WaitingFragment, VerificationCodeFragment) and ExpiredParkingCheck, ParkingExpiryTracker, and for id 4 a class AnalyticsTracker() can build (AnalyticsTracker is an interface, with no implementation that takes no arguments); its lines go back where each block's note says (the entry-point interfaces' pieces: CompositeSupportBase.2.java, PaymentEntryPoint.2.java, LoginEntryPoint.2.java). Since session 25 wave 38 (register4) MarketingConsentFragment's and AddVehicleInRegistrationFragment's injections stand in the file (getMarketingConsent, getLicenceDetails: the add-car page's current fields appNavigationManager, paymentMethodService; the piece set another version's navigationManager, registrationViewModel). The MFV fragments' methods (bindNoCarsFragment, getOptIn, getSessionsSubject, getLicence, getLicenceDisplayName) stand in the file since wave 38 (mfv3). Since session 8 wave 16 PermitFragment's lines (the OneTimeCodeHelper import, permitPresenterFactory, getLatitude and case 14) stand in the file again.
package unnamed

// imports (after the import of ConfirmPhoneNumberFragment, in this order among the others)
import net.quarotro.android.mvp.flags.LegacyFlagPickerFragment

// fields of class AppFragmentInjector (flagPickerFactory before init)
    /**
     * Wrapped with ensureMemoized, so the factory is built at most once per injector and later get
     * calls return that same factory.
     */
    val flagPickerFactory: Provider<FlagPickerPresenter.Factory> = MemoizedProvider.ensureMemoized(
        SwitchingProvider(appComponent, fragmentModule, this, 0)
    )

// lines of init (ids 2 and 5: the id-2 line first, the id-5 line after the id-4 line)
        ScopedProvider2.of(SwitchingProvider<ExpiredParkingCheck>(appComponent, fragmentModule, this, 2))
        ScopedProvider2.of(SwitchingProvider<ParkingExpiryTracker>(appComponent, fragmentModule, this, 5))

// methods of class AppFragmentInjector (bindNoCarsFragment after getNavigationDelegate; from injectWaitingFragment to getSessionsSubject after injectMigrationTermsFragment (injectRenewalView, their first, stands in the file since wave 37, for SubTicketsDialog: PermitPeriodView); from getLicence to onUpdate(LegacyFlagPickerFragment) after getSessionId, which stands in the file since wave 37 after getSessionWorker)
    override fun injectWaitingFragment(view: WaitingFragment) {
        view.navigationManager = this.appComponent.appNavigationManagerProvider.get()
        // A new li0 is made on each injection, so waiting fragments never share a controller.
        view.controller = li0()
        view.runtimeConfig = this.appComponent.runtimeConfigProvider.get()
    }

    }

    override fun onResult(view: VerificationCodeFragment) {
        view.navigationManager = this.appComponent.appNavigationManagerProvider.get()
        view.startupRouter = this.appComponent.getStartupRouter()
        view.userAccount = this.appComponent.userProvider.get()
        view.deepLinkHandler = this.appComponent.getDeepLinkHandler()
    }

    override fun onUpdate(fragment: LegacyFlagPickerFragment) {
        fragment.navigationManager = this.appComponent.appNavigationManagerProvider.get()
        fragment.presenterFactory = this.flagPickerFactory.get()
    }

// cases of AppFragmentInjector.SwitchingProvider.get (16 and 15 stand in the file since wave 37; 5 after case 6; 2 after case 3; 0 after case 1)
                5 -> {
                    val AppContext =
                        appComponent.contextHolder.instance as AppContext
                    val Dao = appComponent.daoProvider.get()
                    val ErrorLogger =
                        appComponent.errorLoggerProvider.get()
                    return ParkingExpiryTracker(AppContext, Dao, ErrorLogger) as T
                }

                2 -> {
                    val DAOAccount = appComponent.daoProvider.get()
                    val LocalAccount = appComponent.userProvider.get()
                    val RemoteStore = appComponent.remoteStoreProvider.get()
                    val SettingsStorage = appComponent.getSettingsStorage()
                    val AccountRepository =
                        appComponent.accountRepositoryProvider.get()
                    return ExpiredParkingCheck(
                        DAOAccount,
                        LocalAccount,
                        RemoteStore,
                        SettingsStorage,
                        AccountRepository
                    ) as T
                }

                0 -> {
                    object : FlagPickerPresenter.Factory {

                        override fun create(arg: LegacyFlagPickerFragment): FlagPickerPresenter {
                            val AppComponent = parentInjector.appComponent
                            val LocalAccount = AppComponent.userProvider.get()
                            val RemoteStore = AppComponent.remoteStoreProvider.get()
                            val DefaultCountryProvider =
                                AppComponent.defaultCountryProvider.get()
                            val FlagPickerModel = FlagPickerModel(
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
                            // The only dependency taken from the activity component, not from
                            // appComponent.
                            val CountryResolver = parentInjector.fragmentModule.getCountryResolver()
                            // Fetched again, separately from the one given to FlagPickerModel;
                            // whether the two are the same object depends on
                            // defaultCountryProvider.
                            val DefaultCountryProvider2 =
                                AppComponent.defaultCountryProvider.get()
                            val FlagPickerInteractor = FlagPickerInteractor(
                                AppContext,
                                TelephonyManager,
                                PhoneUserHelper,
                                ErrorLogger,
                                CountryResolver,
                                DefaultCountryProvider2
                            )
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


// waits for the class id 4 builds: the line of init after the id-1 line, and the case after case 5
        ScopedProvider2.of(SwitchingProvider<AnalyticsTracker>(appComponent, fragmentModule, this, 4))
                4 -> {
                    return AnalyticsTracker() as T
                }
