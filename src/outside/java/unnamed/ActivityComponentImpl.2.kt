// Piece of unnamed/ActivityComponentImpl.kt: waits for LegacyComposeMfvActivity (in src/outside: MfvHostViewModel, MfvErrorDialogFactory declared nowhere), and for the later blocks the classes their notes name; its lines belong where each block's note says. (The file holds injectFlagPicker, injectUpdatePhone, injectMfvCompose, injectVerificationCode, injectAfterPayOnboarding, injectMapFind, injectPaymentMethodsPage, injectRegister with the fields phoneUserSessionStoreProvider, statusOwnerProvider, registerPresenterFactoryProvider and cases 8 to 10, and getWebCardFactory; the first commit's paymentsTrackingProvider is AppComponent's paymentDataRepo.)
package unnamed

// imports
import net.quarotro.android.mvvm.multifactorverificationcompose.LegacyComposeMfvActivity

// methods of class ActivityComponentImpl
    override fun injectLegacyComposeMfv(activity: LegacyComposeMfvActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
        activity.mediator = module.helperProvider.get()
        activity.deepLinkDispatcher = appComponent.getDeepLinkHandler()
        activity.keyValueStore = appComponent.configBehaviorProvider2.get()
    }

    // injectPermit stands in ActivityComponentImpl.kt with the two fields PermitActivity declares (provider,
    // errorReporter); these two wait for a PermitActivity with navigation and user-store fields (declared nowhere):
    //     activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
    //     activity.userProvider = appComponent.userProvider.get()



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
