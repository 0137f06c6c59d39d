// Piece of unnamed/ActivityComponentImpl.kt: waits for PaymentMethodsPageActivity, RegisterActivity (RegisterActivityPresenter), LegacyComposeMfvActivity, and for the later blocks the classes their notes name; its lines go back where each block's note says. (injectFlagPicker is back in the file after injectLogin: session 24 wave 37, flagpicker2; injectUpdatePhone before injectFlagPicker: updatephone1; injectMfvCompose before injectLegacyMfv: session 28, mfv11; injectVerificationCode before injectFlagPicker: verify1; injectAfterPayOnboarding before injectMfvCompose: afterpaydd; injectMapFind before injectAfterPayOnboarding: mapfind2.)
package unnamed

// imports
import net.quarotro.android.mvp.registration.RegisterActivity
import net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter
import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity
import net.quarotro.android.payments.paymentmethods.webcardview.AdyenBackendInteractor
import net.quarotro.android.payments.paymentmethods.webcardview.AdyenWebDataRetriever

// fields of class ActivityComponentImpl (after mainActivityFactoryProvider): used only by case 8 and injectRegister
    /**
     * The RegisterActivityPresenter from case 8 reads this field, so it must stay declared above
     * registerPresenterFactoryProvider.
     */
    val phoneUserSessionStoreProvider: Provider<PhoneUserSessionStore> = ScopedProvider2.of(ProviderSwitch<PhoneUserSessionStore>(appComponent, module, this, 9))
    
    /**
     * The RegisterActivityPresenter from case 8 reads this field, so it must stay declared above
     * registerPresenterFactoryProvider.
     */
    val statusOwnerProvider: Provider<StatusOwner> = ScopedProvider2.of(ProviderSwitch<StatusOwner>(appComponent, module, this, 10))
    
    /**
     * Case 8 is a factory. Each create call on it builds a new RegisterActivityPresenter.
     */
    val registerPresenterFactoryProvider: Provider<RegisterActivityPresenter.Factory> = MemoizedProvider.ensureMemoized(ProviderSwitch<RegisterActivityPresenter.Factory>(appComponent, module, this, 8))
    

// methods of class ActivityComponentImpl
    override fun injectPaymentMethodsPage(activity: PaymentMethodsPageActivity) {
        // The application context is cast to AppContext. If it is any other type, the cast throws
        // ClassCastException here. This activity gets its own new connector on every injection.
        activity.chromeTabConnector = CustomTabObserver(appComponent.applicationContextModule.applicationContext as AppContext, CustomTabsActivityHelper())
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.paymentMethodsRepository = appComponent.sessionProvider.get()
        activity.navigationService = module.paymentNavigationServiceProvider.get()
        activity.googlePaySheetService = module.googlePayNavigationServiceProvider.get()
        activity.errorRecorder = appComponent.getCrashReporter()
        activity.paymentMethodsDataRepository = module.paymentMethodsRepoProvider.get()
        // The web card factory and the data repository field both read paymentMethodsRepoProvider.
        // The payments reporter comes from the module at injection time.
        activity.backendInteractorFactory = AdyenBackendInteractor.Factory(module.paymentMethodsRepoProvider.get(), appComponent.paymentsTrackingProvider.get(), module.paymentAnalyticsReporter())
        activity.webDataRetriever = AdyenWebDataRetriever(module.paymentMethodsRepoProvider.get())
        activity.screenComponentBuilder = PaymentMethodsViewModelFactory.Builder()
    }

    override fun injectRegister(activity: RegisterActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
        activity.injector = appComponent.phoneUserHelperProvider.get()
        // The activity receives the factory and builds its presenter by calling create with
        // itself.
        activity.presenterFactory = registerPresenterFactoryProvider.get()
        activity.paymentFlowNavigator = appComponent.sessionProvider.get()
        activity.analyticsTracker = appComponent.configBehaviorProvider2.get()
    }

    override fun injectLegacyComposeMfv(activity: LegacyComposeMfvActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
        activity.mediator = module.helperProvider.get()
        activity.deepLinkDispatcher = appComponent.getDeepLinkHandler()
        activity.keyValueStore = appComponent.configBehaviorProvider2.get()
    }

    // injectPermit is back in ActivityComponentImpl.kt with the two fields PermitActivity declares (provider,
    // errorReporter); these two wait for a PermitActivity with navigation and user-store fields (declared nowhere):
    //     activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
    //     activity.userProvider = appComponent.userProvider.get()



// cases of ActivityComponentImpl.ProviderSwitch.get (after case 7)
                8 -> {
                    object : RegisterActivityPresenter.Factory {
                        
                        override fun create(activity: RegisterActivity): RegisterActivityPresenter {
                            // Each presenter uses the session store and status owner from ids 9
                            // and 10 and is tied to the given RegisterActivity. The upsell tracker
                            // is read from the module for each call.
                            return RegisterActivityPresenter(impl.phoneUserSessionStoreProvider.get(), activity, impl.statusOwnerProvider.get(), appComponent.getPermitStoreHelper(), appComponent.busProvider.get(), appComponent.createPlatformInfo(), EventBusHolder(impl.appComponent.busProvider.get()), appComponent.sessionProvider.get(), appComponent.paymentsTrackingProvider.get(), appComponent.daoProvider.get(), appComponent.getDeepLinkHandler(), appComponent.getCrashReporter(), appComponent.configBehaviorProvider2.get(), appComponent.upsellExperimentProvider.get(), appComponent.upsellSubscriptionsProvider.get(), module.getUpsellTracker())
                        }
                    } as T
                }
                9 -> {
                    // The AppContext cast rule from injectPaymentMethodsPage applies here as well.
                    PhoneUserSessionStore(appComponent.applicationContextModule.applicationContext as AppContext, appComponent.daoProvider.get(), appComponent.userProvider.get(), appComponent.remoteStoreProvider.get(), appComponent.phoneUserHelperProvider.get(), appComponent.tokenRepositoryProvider.get(), appComponent.dataStorageHolderProvider.get(), appComponent.remoteConfigProvider.get(), appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get()) as T
                }
                10 -> {
                    // The AppContext cast rule from injectPaymentMethodsPage applies here as well.
                    val appContext = appComponent.applicationContextModule.applicationContext as AppContext
                    val authenticationClient = appComponent.getAuthenticationClient()
                    val dao = appComponent.daoProvider.get()
                    val welcomeClient = appComponent.getWelcomeClient()
                    val quaroTroClient = appComponent.getQuaroTroClient()
                    val paymentDeviceSource = appComponent.paymentDeviceSourceProvider.get()
                    val user = appComponent.userProvider.get()
                    val errorLogger = appComponent.errorLoggerProvider.get()
                    val retrofitService = appComponent.createRetrofitService()
                    appComponent.getLocaleProvider()
                    StatusOwner(appContext, authenticationClient, dao, welcomeClient, quaroTroClient, paymentDeviceSource, user, errorLogger, retrofitService, appComponent.installIdHelperProvider.get(), appComponent.getCrashReporter()) as T
                }

// waits for AppComponent.paymentsTrackingProvider (the payment data repository the payments page reads too): import and method of class ActivityComponentImpl
import net.quarotro.android.payments.paymentmethods.webcardview.CybersourceBackendInteractor
    override fun getWebCardFactory(): CybersourceBackendInteractor.Dependencies {
        // The environment is read from the module on every call, so each returned Dependencies
        // holds whatever value the module gives at that moment.
        return CybersourceBackendInteractor.Dependencies(module.paymentAnalyticsReporter(), appComponent.paymentsTrackingProvider.get())
    }

// waits for a declaration of SplashActivity.appStartTracker and AppComponent.appStartTrackerProvider (neither is declared anywhere in the tree): line of injectSplash, after deeplinkMigrationHelper
        activity.appStartTracker = appComponent.appStartTrackerProvider.get()

// waits for ActionHandlerHolder and PaymentNavGraph (declared nowhere in the tree), AddWalletNavGraph's AddWalletDestinationContent chain, BottomSheetMessageNavControllerImpl, MessageBottomSheet, ChargeMiniPresentersSourceTeardown, NavGraphRegistrar2's DonePopupContent and DonePopupResultObserver (nothing in the tree calls getFeatureSet or getBottomSheetMessageNavController yet)
// import
import com.google.common.collect.ImmutableSet
// fields of class ActivityComponentImpl (after mainActivityFactoryProvider)
    /**
     * Case 11 wraps the add-card nav controller from addCardNavControllerProvider.
     */
    val actionHandlerHolderProvider: Provider<ActionHandlerHolder> = ScopedProvider2.of(ProviderSwitch<ActionHandlerHolder>(appComponent, module, this, 11))
    
    /**
     * Case 12 wraps the add-wallet nav controller from addWalletNavControllerProvider.
     */
    val addWalletNavGraphProvider: Provider<AddWalletNavGraph> = ScopedProvider2.of(ProviderSwitch<AddWalletNavGraph>(appComponent, module, this, 12))
    
// methods of class ActivityComponentImpl (getBottomSheetMessageNavController after injectMigrationTerms, getFeatureSet after injectInAppReview)
    override fun getBottomSheetMessageNavController(): BottomSheetMessageNavControllerImpl {
        // This adapter is new on every call. It is separate from the adapter that getFeatureSet
        // wraps in BottomSheetNavGraphBuilder.
        return BottomSheetMessageNavControllerImpl(appComponent.navResultsDispatcherProvider.get())
    }

    override fun getFeatureSet(): ImmutableSet<Any> {
        // ImmutableSet keeps insertion order and drops any element equal to an earlier one. The
        // three provider-backed elements come from ids 0, 11 and 12. The other four are built
        // fresh on each call, each around its own object holding the nav results dispatcher.
        return ImmutableSet.of(PaymentNavGraph(corporatePaymentNavigatorProvider.get()), actionHandlerHolderProvider.get(), addWalletNavGraphProvider.get(), AreaSpecificInfoNavGraph(AreaSpecificInfoNavControllerImpl(appComponent.navResultsDispatcherProvider.get())), BottomSheetNavGraphBuilder(BottomSheetMessageNavControllerImpl(appComponent.navResultsDispatcherProvider.get())), NavGraphRegistrar(NavigateToDetail()), NavGraphRegistrar2(DonePopupResultObserver(appComponent.navResultsDispatcherProvider.get())))
    }

// cases of ActivityComponentImpl.ProviderSwitch.get (after case 7)
                11 -> {
                    // Wraps the add-card controller of id 2, the same one that id 0 uses.
                    ActionHandlerHolder(impl.addCardNavControllerProvider.get()) as T
                }
                12 -> {
                    // Wraps the add-wallet controller of id 1, the same one that id 0 uses.
                    AddWalletNavGraph(impl.addWalletNavControllerProvider.get()) as T
                }

// waits for MapFindRouting and AutoConnectRouting (declared nowhere in the tree): the last lines of injectRouting
        // Results are not used.
        MapFindRouting.initialize()
        AutoConnectRouting.initialize()
