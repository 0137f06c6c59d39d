// Piece of unnamed/AppFragmentInjector.kt: waits for the fragments whose component this was split from (WaitingFragment, VerificationCodeFragment) and ExpiredParkingCheck, ParkingExpiryTracker, and for id 4 a class AnalyticsTracker() can build (AnalyticsTracker is an interface, with no implementation that takes no arguments); its lines belong where each block's note says (the entry-point interfaces' pieces: CompositeSupportBase.2.java, PaymentEntryPoint.2.java, LoginEntryPoint.2.java). The file holds MarketingConsentFragment's and AddVehicleInRegistrationFragment's injections (getMarketingConsent, getLicenceDetails: the add-car page's current fields appNavigationManager, paymentMethodService; the first commit set another version's navigationManager, registrationViewModel), the MFV fragments' methods (bindNoCarsFragment, getOptIn, getSessionsSubject, getLicence, getLicenceDisplayName), LegacyFlagPickerFragment's lines (the LegacyFlagPickerFragment import, flagPickerFactory before init, onUpdate(LegacyFlagPickerFragment) after getLicenceDisplayName, case 0 after case 1; FlagPickerModel is CountrySettingsState, FlagPickerInteractor PhoneCountryResolver, the activity component's getCountryResolver its getCountryAvailability; the fragment's navigationManager written from this caller) and PermitFragment's lines (the OneTimeCodeHelper import, permitPresenterFactory, getLatitude and case 14).
package unnamed

// lines of init (ids 2 and 5: the id-2 line first, the id-5 line after the id-4 line)
        ScopedProvider2.of(SwitchingProvider<ExpiredParkingCheck>(appComponent, fragmentModule, this, 2))
        ScopedProvider2.of(SwitchingProvider<ParkingExpiryTracker>(appComponent, fragmentModule, this, 5))

// methods of class AppFragmentInjector (bindNoCarsFragment after getNavigationDelegate; from injectWaitingFragment to getSessionsSubject after injectMigrationTermsFragment (injectRenewalView, their first, stands in the file, for SubTicketsDialog: PermitPeriodView); onResult(VerificationCodeFragment) after onUpdate(LegacyFlagPickerFragment), which stands in the file after getLicenceDisplayName)
    override fun injectWaitingFragment(view: WaitingFragment) {
        view.navigationManager = this.appComponent.appNavigationManagerProvider.get()
        // A new li0 is made on each injection, so waiting fragments never share a controller.
        view.controller = li0()
        view.runtimeConfig = this.appComponent.runtimeConfigProvider.get()
    }

    override fun onResult(view: VerificationCodeFragment) {
        view.navigationManager = this.appComponent.appNavigationManagerProvider.get()
        view.startupRouter = this.appComponent.getStartupRouter()
        view.userAccount = this.appComponent.userProvider.get()
        view.deepLinkHandler = this.appComponent.getDeepLinkHandler()
    }

// cases of AppFragmentInjector.SwitchingProvider.get (16, 15 and 0 stand in the file; 5 after case 6; 2 after case 3)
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


// waits for the class id 4 builds: the line of init after the id-1 line, and the case after case 5
        ScopedProvider2.of(SwitchingProvider<AnalyticsTracker>(appComponent, fragmentModule, this, 4))
                4 -> {
                    return AnalyticsTracker() as T
                }
