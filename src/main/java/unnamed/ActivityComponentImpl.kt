/*
 * Supplies the dependencies for one activity scope. Each inject method fills an activity's fields
 * with objects from the app component, the retained view-model module or this component's own
 * providers. The new, get and create methods hand out builders, factories, nav controllers and a
 * string-keyed view-model map built from the same sources. Ten provider fields each wrap a
 * ProviderSwitch, whose integer id picks what get() builds. The switches for ids 0, 4 and 8 read
 * the providers for ids 1–2, 5–6 and 9–10 back through this component, and ids 3 and 7 call its
 * getEpInteractor. These cross-reads happen only inside get() or a factory's create(), never while
 * a switch is constructed, so field order does not decide which provider can be read first.
 */
package unnamed

import net.quarotro.android.myparkings.permits.PermitActivity
import net.quarotro.android.myparkings.permits.PermitReviewPurchaseActivity
import net.quarotro.android.accountdeletion.ui.AccountDeletionActivity
import dagger.internal.Preconditions as ProvisionPreconditions
import dagger.internal.Provider
import com.google.common.collect.ImmutableMap
import net.quarotro.android.AppComponent
import net.quarotro.android.inappreview.InAppReviewTransparentActivity
import net.quarotro.android.login.LoginActivity
import net.quarotro.android.login.SmsVerifiedActivity
import net.quarotro.android.map.find.MapFindActivity
import net.quarotro.android.mfv.ui.MFVComposeActivity
import net.quarotro.android.mvp.flags.FlagPickerActivity
import net.quarotro.android.mvvm.updatephone.ui.UpdatePhoneActivity
import net.quarotro.android.mvvm.phoneverification.ui.VerificationCodeActivity
import net.quarotro.android.mvp.home.MainActivity
import net.quarotro.android.mvp.splash.SplashActivity
import net.quarotro.android.mvvm.migrationterms.ui.MigrationTermsAndConditionsActivity
import net.quarotro.android.mvvm.multifactorverification.LegacyMfvActivity
import net.quarotro.android.parking.flows.components.areaspecificinformation.navigation.AreaSpecificInfoNavControllerImpl
import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController
import net.quarotro.android.payments.paymentmethods.addcard.impl.navcontroller.AddCardNavControllerImpl
import net.quarotro.android.payments.paymentmethods.specificmethods.strex.ui.StrexActivity
import net.quarotro.android.payments.paymentmethods.start.ui.PaymentMethodsPageActivity
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.AfterPayDirectDebitOnboardingActivity
import net.quarotro.android.payments.paymentmethods.webcardview.AdyenBackendInteractor
import net.quarotro.android.payments.paymentmethods.webcardview.AdyenWebDataRetriever
import net.quarotro.android.payments.paymentmethods.webcardview.CybersourceBackendInteractor
import net.quarotro.android.payments.wallet.add.navigation.impl.navcontroller.AddWalletNavControllerImpl
import net.quarotro.android.routing.RoutingActivity
import net.quarotro.android.upsell.ui.UpsellActivity
import net.quarotro.android.termsandconditions.mvi.ui.frenchwithdrawal.FrenchWithdrawalActivity
import net.quarotro.android.termsandconditions.ui.TermsAndConditionsActivity
import net.quarotro.android.valueproposition.ui.ValuePropositionActivity

/**
 * appComponent supplies the app-wide singletons and helpers that most methods read. module
 * supplies the payment providers, trackers and reporters that the payment and upsell injections
 * read. Both are vals, never replaced. They are handed on as they are to the fragment builder, the
 * view-model factory and every ProviderSwitch.
 */
internal class ActivityComponentImpl(
    val appComponent: AppComponent,
    val module: ViewModelProviderModule,
) : ActivityComponentBase() {
    /**
     * Holds the same reference as this. Only createViewModelProviderFactory uses it, while
     * getComponent passes this, so both receive one and the same component.
     */
    val self: ActivityComponentImpl = this
    
    /**
     * Id 1 of the switch. The switch builds a new AddWalletNavControllerImpl over the nav-results
     * dispatcher on each of its own get() calls, and ScopedProvider2.of decides whether callers
     * share one. The id must name the branch that builds this field's type; see the cast note in
     * ProviderSwitch.
     */
    val addWalletNavControllerProvider: Provider<AddWalletNavControllerImpl> = ScopedProvider2.of(ProviderSwitch<AddWalletNavControllerImpl>(appComponent, module, this, 1))
    
    /**
     * Id 2, built like id 1 but as AddCardNavControllerImpl. In this component, ids 1 and 2 are
     * read only by branch 0, through these two fields.
     */
    val addCardNavControllerProvider: Provider<AddCardNavControllerImpl> = ScopedProvider2.of(ProviderSwitch<AddCardNavControllerImpl>(appComponent, module, this, 2))
    
    /**
     * Id 0 combines the values of the id 1 and id 2 providers with the dispatcher into one
     * CorporatePaymentNavigator. getAddPaymentMethodsNavController returns it under its
     * AddPaymentMethodsNavController type. The two inner providers are read when get() runs, not
     * when this field is set.
     */
    val corporatePaymentNavigatorProvider: Provider<CorporatePaymentNavigator> = ScopedProvider2.of(ProviderSwitch<CorporatePaymentNavigator>(appComponent, module, this, 0))
    
    /**
     * Id 3 is wrapped with MemoizedProvider.ensureMemoized, not ScopedProvider2.of. The switch
     * returns a new factory object per get(), and that factory holds no presenter: each
     * create(activity) builds a fresh LoginPresenter for the given LoginActivity. Read by
     * injectLogin.
     */
    val loginActivityFactoryProvider: Provider<LoginPresenter.PresenterFactory> = MemoizedProvider.ensureMemoized(ProviderSwitch<LoginPresenter.PresenterFactory>(appComponent, module, this, 3))
    
    /**
     * Id 5, read by the SessionHandler factory of id 4 on every create().
     */
    val phoneNumberStorageWriterProvider: Provider<PhoneNumberStorageWriter> = ScopedProvider2.of(ProviderSwitch<PhoneNumberStorageWriter>(appComponent, module, this, 5))
    
    /**
     * Id 6, also read by the id 4 factory on every create(). It builds an AuthErrorMessageProvider
     * over the application context, which must be an AppContext.
     */
    val authErrorMessagesProvider: Provider<AuthErrorMessageProvider> = ScopedProvider2.of(ProviderSwitch<AuthErrorMessageProvider>(appComponent, module, this, 6))
    
    /**
     * Id 4 is a SessionHandler.Factory for SmsVerifiedActivity, read by injectSmsVerified. Like id
     * 3 it is memoized rather than scoped. Its create() pulls ids 5 and 6 through this component
     * at call time.
     */
    val smsVerifiedFactoryProvider: Provider<SessionHandler.Factory> = MemoizedProvider.ensureMemoized(ProviderSwitch<SessionHandler.Factory>(appComponent, module, this, 4))
    
    /**
     * Id 9, read only by the registration presenter factory of id 8.
     */
    val phoneUserSessionStoreProvider: Provider<PhoneUserSessionStore> = ScopedProvider2.of(ProviderSwitch<PhoneUserSessionStore>(appComponent, module, this, 9))
    /**
     * Id 10, read only by the id 8 factory. That branch passes a literal null as the sixth
     * StatusOwner argument.
     */
    val statusOwnerProvider: Provider<StatusOwner> = ScopedProvider2.of(ProviderSwitch<StatusOwner>(appComponent, module, this, 10))
    /**
     * Id 8 is the RegisterActivityPresenter factory that injectRegister stores. Each create()
     * combines ids 9 and 10 with app-wide dependencies.
     */
    val registerPresenterFactoryProvider: Provider<net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter.Factory> = MemoizedProvider.ensureMemoized(ProviderSwitch<net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter.Factory>(appComponent, module, this, 8))
    /**
     * Id 7 is the ParkingActivity factory injected into MainActivity. The ids on these fields do
     * not follow field order; each id only has to name the ProviderSwitch branch that builds the
     * declared type.
     */
    val mainActivityFactoryProvider: Provider<ParkingActivity.Factory> = MemoizedProvider.ensureMemoized(ProviderSwitch<ParkingActivity.Factory>(appComponent, module, this, 7))
    
    /**
     * Returns a new, empty builder on each call; nothing from either component is passed in.
     */
    override fun newPaymentMethodsBuilder(): PaymentMethodsBuilder {
        return PaymentMethodsBuilder()
    }

    /**
     * presenterFactory is the id 7 provider's value, whose create() builds a ParkingActivity for
     * whichever MainActivity it is given. errorReporter, navigationHelper and deepLinkConfig come
     * from plain getters on the app component rather than providers.
     */
    override fun injectMainActivity(activity: MainActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
        activity.presenterFactory = mainActivityFactoryProvider.get()
        activity.errorReporter = appComponent.getCrashReporter()
        activity.navigationHelper = appComponent.getStartupRouter()
        activity.deepLinkConfig = appComponent.getDeepLinkHandler()
        // Result is not used.
        appComponent.configBehaviorProvider2.get()
    }

    /**
     * Returns a new builder per call. The holder is the same recorderHolder that injectSplash
     * casts to DelegatingTracker, so both places depend on that type.
     */
    override fun newPaymentDeviceSourceBuilder(): PaymentDeviceSourceBuilder {
        // The recorder from analyticsRecorderProvider is cast to DelegatingTracker. Any other type
        // throws ClassCastException here.
        return PaymentDeviceSourceBuilder(appComponent.recorderHolder.get() as DelegatingTracker)
    }

    /**
     * Only the navigation manager is set; ValuePropositionActivity gets nothing else from this
     * component.
     */
    override fun injectValueProposition(activity: ValuePropositionActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
    }

    /**
     * Returns a new DependencyPair per call over the same two components. getViewModelFactory
     * builds its own pair the same way rather than calling this method.
     */
    override fun createDependencyPair(): DependencyPair {
        return DependencyPair(appComponent, module)
    }

    /**
     * The builder of this activity's fragment components: each fragment's component is built over
     * the app component, the retained module and this component.
     */
    override fun getComponent(): FragmentComponentBuilder {
        return FragmentComponentBuilder(appComponent, module, this)
    }

    /**
     * Returns a new factory per call over the app component, the retained module and this
     * component; nothing is cached between calls.
     */
    override fun createViewModelProviderFactory(): ViewModelProviderFactory {
        return ViewModelProviderFactory(appComponent, module, self)
    }

    /**
     * Builds a new EpInteractor from six app-component dependencies on every call. injectSplash
     * and the factories of ids 3 and 7 each call it, so a splash activity, each LoginPresenter and
     * each ParkingActivity get separate interactors over whatever those providers return.
     */
    fun getEpInteractor(): EpInteractor {
        return EpInteractor(appComponent.getQuaroTroClient(), appComponent.daoProvider.get(), appComponent.userProvider.get(), appComponent.remoteStoreProvider.get(), appComponent.getWelcomeClient(), appComponent.installIdHelperProvider.get())
    }

    /**
     * Returns a new CountryAvailability per call over the two config providers. The LoginPresenter
     * factory calls it twice per create(), so its LoginModel and LoginRepository each hold their
     * own instance.
     */
    fun getCountryAvailability(): CountryAvailability {
        return CountryAvailability(appComponent.configBehaviorProvider2.get(), appComponent.configBehaviorProvider.get())
    }

    /**
     * Unlike the add-wallet and add-card controllers, this nav controller is not held in a
     * provider field: every call returns a new instance over the dispatcher.
     */
    override fun getAreaSpecificInfoNavController(): AreaSpecificInfoNavControllerImpl {
        return AreaSpecificInfoNavControllerImpl(appComponent.navResultsDispatcherProvider.get())
    }

    /**
     * Rebuilds the whole view-model map through getViewModelMap on every call, and pairs it with a
     * new DependencyPair over the app component and module.
     */
    override fun getViewModelFactory(): ViewModelFactoryHelper.EntryPointComponent {
        return ViewModelFactoryHelper.EntryPointComponent(getViewModelMap(), DependencyPair(appComponent, module))
    }

    /**
     * Sets only the navigation manager, as injectValueProposition does.
     */
    override fun injectFrenchWithdrawal(activity: FrenchWithdrawalActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
    }

    /**
     * configBehavior is read from configBehaviorProvider2. configBehaviorProvider is a separate
     * provider, and other injections use it to fill fields named flavor.
     */
    override fun injectTermsAndConditions(activity: TermsAndConditionsActivity) {
        activity.configBehavior = appComponent.configBehaviorProvider2.get()
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
    }

    /**
     * Builds a new immutable map on each call, inserting every key again. getViewModelFactory
     * calls it each time it runs, so the cost recurs with every factory.
     */
    override fun getViewModelMap(): ViewModelFactoryMap {
        // Keys are the class names of the injectable view models.
        val builder = ImmutableMap.builderWithExpectedSize<String, Boolean>(267)
        // The expected size given to the builder is the first commit's 267 entries; it is only a
        // sizing hint, so adding or removing an entry still builds. Every value is true,
        // and what counts is whether a key is present. Keys are stored exactly as written and
        // looked up the same way.
        val present: Boolean = true
        // ImmutableMap keeps insertion order, so the order of these puts matters only to code that
        // iterates the map; lookups by key are unaffected. Short keys and full class names are
        // handled alike, each as one literal string.
        builder.put("net.quarotro.android.accountdeletion.AccountDeletionViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel", present)
        builder.put("n8", present)
        builder.put("b9", present)
        builder.put("net.quarotro.android.accountpage.container.AccountPageContainerViewModel", present)
        builder.put("net.quarotro.android.account.selector.AccountSelectionViewModel", present)
        builder.put("fe", present)
        builder.put("ee", present)
        builder.put("yi", present)
        builder.put("net.quarotro.android.summary.ui.ActivityChargingSummaryViewModel", present)
        builder.put("net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel", present)
        builder.put("xo", present)
        builder.put("net.quarotro.android.addeditemail.AddEditEmailViewModel", present)
        builder.put("net.quarotro.android.vehicle.management.screens.e", present)
        builder.put("net.quarotro.android.payments.paymentmethods.selectmop.a", present)
        builder.put("net.quarotro.android.promotions.addpromotions.viewmodel.AddPromotionsViewModel", present)
        builder.put("net.quarotro.android.payments.wallet.add.d", present)
        builder.put("net.quarotro.android.payments.wallet.add.AddWalletViewModel", present)
        builder.put("net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel", present)
        builder.put("net.quarotro.android.payments.afterpay.invoice.AfterPayInvoiceViewModel", present)
        builder.put("net.quarotro.android.homemap.anprbar.AnprBarViewModel", present)
        builder.put("net.quarotro.android.parking.flows.anpr.cards.AnprSessionsViewModel", present)
        builder.put("net.quarotro.android.discounts.parking.b", present)
        builder.put("it0", present)
        builder.put("net.quarotro.android.npal.viewmodels.BakedNpalViewModel", present)
        builder.put("net.quarotro.android.parking.flows.barcelona.d", present)
        builder.put("net.quarotro.android.utils.barcode.c", present)
        builder.put("si1", present)
        builder.put("net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel", present)
        builder.put("oh2", present)
        builder.put("net.quarotro.android.parking.flows.bucket40.viewmodel.a", present)
        builder.put("net.quarotro.android.accountpage.business.b", present)
        builder.put("net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsMultipleMopViewModel", present)
        builder.put("net.quarotro.android.payments.card.remove.RemoveCardViewModel", present)
        builder.put("net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsSingleMopViewModel", present)
        builder.put("cp2", present)
        builder.put("net.quarotro.android.parking.flows.charging.start.areainfo.c", present)
        builder.put("net.quarotro.android.parking.flows.charging.start.common.b", present)
        builder.put("ff3", present)
        builder.put("if3", present)
        builder.put("net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionsViewModel", present)
        builder.put("wh3", present)
        builder.put("ri3", present)
        builder.put("net.quarotro.android.payments.chrometab.viewmodel.ChromeTabViewModel", present)
        builder.put("vo3", present)
        builder.put("net.quarotro.android.combinedsearch.compose.viewmodels.CombinedSearchViewModel", present)
        builder.put("eu3", present)
        builder.put("lo4", present)
        builder.put("mt4", present)
        builder.put("tz4", present)
        builder.put("net.quarotro.android.corporate.feature.accounts.selector.ui.viewmodel.a", present)
        builder.put("net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel", present)
        builder.put("s35", present)
        builder.put("net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.a", present)
        builder.put("net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountFirstStepViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.b", present)
        builder.put("net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountSecondStepViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.corporateinfo.ui.viewmodel.CorporateInfoViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.b", present)
        builder.put("net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.CorporateInvoiceDeliveryViewModel", present)
        builder.put("r75", present)
        builder.put("net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.CorporateOrganizationDetailsViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.payments.ui.viewmodel.CorporatePaymentsViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.organizationquery.ui.viewmodel.CorporateOrganizationQueryViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.payments.ui.viewmodel.a", present)
        builder.put("ya5", present)
        builder.put("net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageConfirmationScreenViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.CorporateProductPackageRevampV2VariantDViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.a", present)
        builder.put("net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.viewmodel.CorporateProductPackageVariantAViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.viewmodel.CorporateProductPackageVariantBViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.CorporateProductPackageViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.b", present)
        builder.put("net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.a", present)
        builder.put("net.quarotro.android.corporate.feature.thankyou.ui.viewmodel.a", present)
        builder.put("net.quarotro.android.corporate.feature.topup.ui.viewmodel.CorporateTopUpViewModel", present)
        builder.put("net.quarotro.android.countrypicker.ui.CountrySelectorViewModel", present)
        builder.put("net.quarotro.android.mvvm.payments.credits.ui.viewmodel.CreditsOverviewViewModel", present)
        builder.put("q46", present)
        builder.put("kj6", present)
        builder.put("vj6", present)
        builder.put("net.quarotro.android.discounts.account.b", present)
        builder.put("cu6", present)
        builder.put("t47", present)
        builder.put("net.quarotro.android.payments.wallet.edit.EditWalletViewModel", present)
        builder.put("net.quarotro.android.enteremail.ui.EnterEmailViewModel", present)
        builder.put("yc7", present)
        builder.put("net.quarotro.android.enterphone.EnterPhoneViewModel", present)
        builder.put("id7", present)
        builder.put("hd7", present)
        builder.put("of7", present)
        builder.put("nf7", present)
        builder.put("net.quarotro.android.corporate.feature.expensemanagement.ui.viewmodel.ExpenseManagementViewModel", present)
        // Because keys are string literals, they do not follow a class when it is renamed or
        // moved. The matching key here must be edited by hand to keep matching.
        builder.put("unnamed.ChatbotViewModel", present)
        // The debug menu's view model, which DebugMenu takes from hiltViewModel().
        builder.put("unnamed.ChannelSelectionViewModel", present)
        builder.put("net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoViewModel", present)
        builder.put("bw7", present)
        builder.put("v98", present)
        builder.put("yj8", present)
        builder.put("zq8", present)
        builder.put("net.quarotro.android.parking.flows.components.hasongoingparking.impl.ui.HasOngoingParkingViewModel", present)
        builder.put("ps8", present)
        builder.put("net.quarotro.android.mvp.activities.HelpActivityViewModel", present)
        builder.put("net.quarotro.android.activity.history.HistoryViewModel", present)
        builder.put("unnamed.AccountFilterViewModel", present)
        builder.put("net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel", present)
        builder.put("k29", present)
        builder.put("net.quarotro.android.homemap.tracking.HomeShownTriggerHolder", present)
        builder.put("n29", present)
        builder.put("net.quarotro.android.camerapark.howitworks.HowItWorkViewModel", present)
        builder.put("net.quarotro.android.camerapark.redesigned.howitworks.HowItWorksViewModel", present)
        builder.put("unnamed.VehicleListViewModel", present)
        builder.put("unnamed.CarSettingsViewModel", present)
        builder.put("net.quarotro.android.camerapark.redesigned.howitworks.e", present)
        builder.put("net.quarotro.android.inappwebview.viewmodel.InAppWebViewModel", present)
        builder.put("ff9", present)
        builder.put("vh9", present)
        builder.put("zh9", present)
        builder.put("hj9", present)
        builder.put("net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel", present)
        builder.put("b6a", present)
        builder.put("f7a", present)
        builder.put("net.quarotro.android.account.licensescanner.LicenseScannerViewModel", present)
        builder.put("net.quarotro.android.parking.flows.components.notificationprimer.local.viewModel.LocalNotificationPrimerViewModel", present)
        builder.put("eka", present)
        builder.put("tza", present)
        builder.put("net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel", present)
        builder.put("k0b", present)
        builder.put("net.quarotro.android.homemap.ui.map.MapContentViewModel", present)
        builder.put("net.quarotro.android.map.find.viewmodel.MapFindViewModel", present)
        builder.put("net.quarotro.android.map.main.viewmodel.MapMainViewModel", present)
        // This key and the next name two classes with the same simple name in different packages.
        // Only the full string tells them apart, and both entries are kept.
        builder.put("net.quarotro.android.commonregflow.marketingconsent.MarketingConsentViewModel", present)
        builder.put("net.quarotro.android.marketingconsent.MarketingConsentViewModel", present)
        builder.put("net.quarotro.android.marketingconsent.f", present)
        builder.put("net.quarotro.android.main.menu.rightmenu.MenuViewModel", present)
        builder.put("afb", present)
        builder.put("ohb", present)
        builder.put("shb", present)
        builder.put("kib", present)
        builder.put("yib", present)
        builder.put("net.quarotro.android.mvvm.multifactorverification.contanier.verification.b", present)
        builder.put("net.quarotro.android.mvvm.migrationterms.viewmodels.MigrationTermsAndConditionsViewModel", present)
        builder.put("net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel", present)
        builder.put("net.quarotro.android.parking.flows.multichoice.c", present)
        builder.put("net.quarotro.android.parking.flows.multitype.a", present)
        builder.put("m6c", present)
        builder.put("t9c", present)
        builder.put("net.quarotro.android.valueproposition.implementation.NewValuePropositionViewModel", present)
        builder.put("dec", present)
        builder.put("mec", present)
        builder.put("net.quarotro.android.homemap.ui.NoteNavigationViewModel", present)
        builder.put("net.quarotro.android.parking.note.ui.mandatory.viewmodel.NoteMandatoryViewModel", present)
        builder.put("net.quarotro.android.parking.note.ui.common.navigation.NoteFlowViewModel", present)
        builder.put("net.quarotro.android.parking.note.ui.optional.viewmodel.NoteOptionalViewModel", present)
        builder.put("net.quarotro.android.settings.notificationcenter.notifications.NotificationsScreenViewModel", present)
        builder.put("qsc", present)
        builder.put("usc", present)
        builder.put("net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprViewModel", present)
        builder.put("net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.OngoingBucketParkingViewModel", present)
        builder.put("xzc", present)
        builder.put("net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsViewModel", present)
        builder.put("l2d", present)
        builder.put("g3d", present)
        builder.put("e3d", present)
        builder.put("f3d", present)
        builder.put("u3d", present)
        builder.put("c4d", present)
        builder.put("e5d", present)
        builder.put("k5d", present)
        builder.put("d6d", present)
        builder.put("net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerViewModel", present)
        builder.put("net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsViewModel", present)
        builder.put("net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverViewModel", present)
        builder.put("dhd", present)
        builder.put("net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel", present)
        builder.put("mid", present)
        builder.put("net.quarotro.android.parking.flows.parkbyorder.cards.ParkByOrderSessionsViewModel", present)
        builder.put("ujd", present)
        builder.put("tjd", present)
        builder.put("net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.a", present)
        builder.put("net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.c", present)
        builder.put("net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.a", present)
        builder.put("pld", present)
        builder.put("nld", present)
        builder.put("old", present)
        builder.put("hmd", present)
        builder.put("vod", present)
        builder.put("wod", present)
        builder.put("npd", present)
        builder.put("otd", present)
        builder.put("wtd", present)
        builder.put("net.quarotro.android.payments.paymentdeviceselector.b", present)
        builder.put("net.quarotro.android.payments.paymentmethods.start.PaymentMethodsStartViewModel", present)
        builder.put("net.quarotro.android.payments.paymentmethods.specificmethods.strex.StrexViewModel", present)
        builder.put("net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel", present)
        builder.put("net.quarotro.android.termsandconditions.pdfviewer.data.b", present)
        builder.put("net.quarotro.android.termsandconditions.pdfviewer.data.PdfViewerViewModel", present)
        builder.put("k8e", present)
        builder.put("pbe", present)
        builder.put("net.quarotro.android.permits.PermitsViewModel", present)
        builder.put("net.quarotro.android.accountpage.personalaccount.c", present)
        builder.put("net.quarotro.android.parking.flows.componenet.pricedetails.viewmodel.PriceDetailsLoaderViewModel", present)
        builder.put("bue", present)
        builder.put("net.quarotro.android.promotions.viewmodel.PromotionsDetailsViewModel", present)
        builder.put("npf", present)
        builder.put("net.quarotro.android.referral.impl.ReferralViewModel", present)
        builder.put("net.quarotro.android.parking.flows.components.notificationprimer.remote.RemoteNotificationPrimerViewModel", present)
        builder.put("unnamed.OngoingParkingStatusUseCase", present)
        builder.put("unnamed.ValidatedAnalyticsViewModel", present)
        builder.put("net.quarotro.android.payments.card.remove.a", present)
        builder.put("net.quarotro.android.payments.wallet.remove.model.RemoveWalletViewModel", present)
        builder.put("net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel", present)
        builder.put("net.quarotro.android.reservations.ui.ReservationsViewModel", present)
        builder.put("net.quarotro.android.mfv.ui.reset.ResetAccountViewModel", present)
        // A third marketing consent key. It differs from the two earlier ones by its package or
        // its trailing digit.
        builder.put("net.quarotro.android.marketingconsent.MarketingConsentViewModel3", present)
        builder.put("s7g", present)
        builder.put("q7g", present)
        builder.put("r7g", present)
        builder.put("net.quarotro.android.routing.RoutingViewModel", present)
        builder.put("ogg", present)
        builder.put("tpg", present)
        builder.put("spg", present)
        builder.put("net.quarotro.android.zoneselection.viewmodels.SelectZoneViewModel", present)
        builder.put("net.quarotro.android.sac.viewmodel.SelectedAreaCardViewModel", present)
        builder.put("gsg", present)
        builder.put("net.quarotro.android.parking.flows.set.ongoing.viewmodel.SetOngoingDetailsViewModel", present)
        // Two classes named SetSessionsViewModel, in different packages, each get their own key on
        // this line and the next.
        builder.put("net.quarotro.android.parking.flows.bucket.cards.SetSessionsViewModel", present)
        builder.put("net.quarotro.android.parking.flows.set.cards.SetSessionsViewModel", present)
        builder.put("rkh", present)
        builder.put("ymh", present)
        builder.put("net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.f", present)
        builder.put("net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel", present)
        builder.put("znh", present)
        builder.put("net.quarotro.android.parking.flows.components.startparking.viewmodel.a", present)
        builder.put("eph", present)
        builder.put("net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel", present)
        builder.put("wrh", present)
        builder.put("net.quarotro.android.parking.flows.startstop.cards.StartStopSessionsViewModel", present)
        builder.put("osh", present)
        builder.put("yuh", present)
        builder.put("net.quarotro.android.parking.flows.components.stopconfirmation.StopConfirmationViewModel", present)
        builder.put("net.quarotro.android.payments.paymentmethods.specificmethods.strex.c", present)
        builder.put("net.quarotro.android.subscriptions.ui.SubscribeToParkViewModel", present)
        builder.put("n3i", present)
        builder.put("net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.thankyou.ui.viewmodel.CorporateThankYouViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.accounts.selector.ui.viewmodel.CorporateAccountsSelectorViewModel", present)
        builder.put("net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel", present)
        // The corporate account creation page's view model (the first commit's CorporateProductPackageViewModel2; its key
        // for it, if one of the unnamed keys here, is not known).
        builder.put("unnamed.CorporateProductPackageViewModel2", present)
        builder.put("g5i", present)
        builder.put("net.quarotro.android.subscriptions.ui.SubscriptionUpsellViewModel", present)
        builder.put("net.quarotro.android.subscriptions.ui.SubscriptionsViewModel", present)
        builder.put("wbi", present)
        builder.put("net.quarotro.android.parking.flows.components.swishsupport.finalizer.viewmodel.b", present)
        builder.put("cci", present)
        builder.put("mci", present)
        // The next four keys all end in ParkingAreaDetailsViewModel and differ only in their
        // package prefixes. Cutting them down to the simple name would make them equal and make
        // buildOrThrow fail.
        builder.put("net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.TapAccessParkingAreaDetailsViewModel", present)
        builder.put("net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.ParkingAreaDetailsViewModel", present)
        builder.put("net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.ParkingAreaDetailsViewModel", present)
        builder.put("net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.ParkingAreaDetailsViewModel", present)
        builder.put("unnamed.TimedSessionViewModel", present)
        builder.put("wji", present)
        builder.put("net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel", present)
        builder.put("unnamed.TapAccessNavigator", present)
        builder.put("net.quarotro.android.parking.flows.tapaccess.cards.TapAccessSessionsViewModel", present)
        builder.put("net.quarotro.android.termsandconditions.mvi.ui.TermsAndConditionsViewModel", present)
        builder.put("t0j", present)
        builder.put("net.quarotro.android.parking.flows.tickettakeover.common.viewmodel.TicketTakeoverParkingFlowViewModel", present)
        builder.put("unnamed.TakeoverRouterViewModel", present)
        builder.put("unnamed.CorporateRouterViewModel", present)
        builder.put("unnamed.RouterViewModel", present)
        builder.put("net.quarotro.android.parking.flows.bucket40.viewmodel.BucketParkingFlowViewModel", present)
        builder.put("net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel", present)
        builder.put("unnamed.NavViewModel", present)
        builder.put("net.quarotro.android.parking.flows.tickettakeover.cards.TicketTakeoverSessionsViewModel", present)
        builder.put("net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel", present)
        builder.put("net.quarotro.android.parking.flows.charging.update.viewmodel.UpdateChargingFlowViewModel", present)
        builder.put("kmj", present)
        builder.put("net.quarotro.android.parking.flows.set.update.viewmodel.UpdateParkingFlowViewModel", present)
        builder.put("lnj", present)
        builder.put("net.quarotro.android.parking.flows.components.updateparking.viewmodel.a", present)
        builder.put("aoj", present)
        builder.put("net.quarotro.android.parking.flows.startstop.update.viewmodel.UpdateStartStopParkingFlowViewModel", present)
        builder.put("net.quarotro.android.upsell.implementation.UpsellViewModel", present)
        builder.put("unnamed.ParkingSessionViewModel", present)
        builder.put("unnamed.ParkingVerificationCodeViewModel", present)
        builder.put("net.quarotro.android.usmap.viewmodel.UsMainMapViewModel", present)
        builder.put("net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel", present)
        builder.put("net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsViewModel", present)
        builder.put("net.quarotro.android.discounts.account.DiscountListViewModel", present)
        builder.put("unnamed.AddDiscountViewModel", present)
        builder.put("unnamed.AccountListViewModel", present)
        builder.put("net.quarotro.android.accountpage.business.BusinessDetailsViewModel", present)
        builder.put("unnamed.ScanDiscountViewModel", present)
        builder.put("net.quarotro.android.discounts.parking.ApplyDiscountsViewModel", present)
        builder.put("net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelectorViewModel", present)
        builder.put("net.quarotro.android.payments.paymentmethods.selectmop.AddPaymentMethodsViewModel", present)
        builder.put("unnamed.EventsViewModel", present)
        builder.put("unnamed.TrackingDelegate", present)
        builder.put("unnamed.SubscriptionRequiredViewModel", present)
        builder.put("unnamed.SwishIsNotInstalledViewModel", present)
        builder.put("unnamed.MutexHolder2", present)
        builder.put("net.quarotro.android.parking.flows.components.swishsupport.finalizer.viewmodel.SwishFinalizeViewModel", present)
        builder.put("unnamed.WrappedInstance", present)
        builder.put("unnamed.WrappedUpdateInstance", present)
        builder.put("unnamed.ParkByOrderRouterViewModel", present)
        builder.put("unnamed.NoParkingAllowedViewModel", present)
        builder.put("net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.StartParkByOrderViewModel", present)
        builder.put("unnamed.DataStorageHolder", present)
        builder.put("a0k", present)
        builder.put("p1k", present)
        builder.put("o1k", present)
        builder.put("net.quarotro.android.vehicle.management.screens.m", present)
        builder.put("net.quarotro.android.vehicle.management.screens.o", present)
        builder.put("net.quarotro.android.phoneverification.ui.VerificationCodeViewModel", present)
        builder.put("net.quarotro.android.mvvm.multifactorverificationcompose.composables.ui.verification.d", present)
        builder.put("net.quarotro.android.mfv.VerifyLPNViewModel", present)
        // The legacy MFV flow (quarotro://app/multiFactorVerification): its container and pages.
        builder.put("unnamed.MultifactorVerificationViewModel", present)
        builder.put("unnamed.MfvViewModel", present)
        builder.put("net.quarotro.android.mvvm.multifactorverification.contanier.verification.MfvVerificationViewModel", present)
        builder.put("unnamed.MfvViewModel3", present)
        builder.put("net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel", present)
        builder.put("net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel", present)
        builder.put("net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel", present)
        builder.put("epk", present)
        // View models of the unnamed package, keyed by their names in this tree.
        builder.put("unnamed.LocationPermissionViewModel", present)
        builder.put("unnamed.ErrorRecorderHolder3", present)
        builder.put("unnamed.BusinessProductPackageRepository", present)
        builder.put("unnamed.BackStackViewModel", present)
        builder.put("unnamed.DeepLinkViewModel", present)
        builder.put("unnamed.NavResultsDispatcherWrapper", present)
        builder.put("unnamed.SwishFinalizerCommanderHolder", present)
        builder.put("unnamed.PhoneUserConfig", present)
        builder.put("unnamed.PaymentDeviceViewModel", present)
        builder.put("unnamed.ImportantInformationViewModel", present)
        builder.put("unnamed.ProfileFormViewModel", present)
        builder.put("unnamed.MessageCenterViewModel", present)
        builder.put("unnamed.CorporateMoPNavigationViewModel", present)
        builder.put("unnamed.ParkingStatisticsViewModel", present)
        builder.put("unnamed.InstanceWrapper", present)
        builder.put("unnamed.InstanceHolder4", present)
        builder.put("unnamed.ScopedInstanceWrapper", present)
        builder.put("unnamed.DependencyHolder", present)
        builder.put("unnamed.OngoingParkingViewModel", present)
        builder.put("unnamed.RegistrationViewModel", present)
        builder.put("unnamed.ComposeViewModelHolder", present)
        builder.put("unnamed.OngoingParkingAnalytics", present)
        builder.put("unnamed.ParkingFlowLauncherViewModel", present)
        builder.put("unnamed.ParkingEventViewModel", present)
        builder.put("unnamed.FlagHolder4", present)
        builder.put("net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel", present)
        builder.put("unnamed.StorageBackedDataSource", present)
        builder.put("net.quarotro.android.vehicle.management.screens.VehicleRegionViewModel", present)
        builder.put("net.quarotro.android.vehicle.management.screens.VehicleManagementViewModel", present)
        builder.put("unnamed.InstanceWrapper2", present)
        builder.put("unnamed.InstanceWrapper3", present)
        builder.put("unnamed.RouterWrapper", present)
        builder.put("net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel", present)
        builder.put("unnamed.PersistentStorageHolder", present)
        builder.put("unnamed.StorageHolder4", present)
        builder.put("unnamed.UpdateFlowStorageHolder", present)
        builder.put("unnamed.InputStorageHolder", present)
        builder.put("unnamed.ChargingRepoHolder", present)
        builder.put("unnamed.UpdateSetParkingFlowStorageHolder", present)
        builder.put("unnamed.ParkingEventHandlerHolder", present)
        builder.put("net.quarotro.android.parking.flows.multitype.MultiTypeParkingFlowViewModel", present)
        builder.put("unnamed.ParkingAreaIdStorageHolder", present)
        builder.put("net.quarotro.android.parking.flows.barcelona.BarcelonaParkingFlowViewModel", present)
        builder.put("unnamed.LmsKeyViewModel", present)
        builder.put("unnamed.MultichoiceRouterHolder", present)
        builder.put("net.quarotro.android.parking.flows.multichoice.MultiChoiceParkingFlowViewModel", present)
        builder.put("unnamed.StorageHolder2", present)
        builder.put("unnamed.WheelScreenController", present)
        builder.put("net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel", present)
        builder.put("unnamed.StorageViewModel2", present)
        builder.put("unnamed.CarListViewModel", present)
        builder.put("unnamed.CarsViewModel", present)
        builder.put("unnamed.ConfigBehaviorHolder", present)
        builder.put("unnamed.CarViewModel", present)
        builder.put("unnamed.AccountStateHolder", present)
        builder.put("unnamed.AcpTermsAndConditionsViewModel", present)
        builder.put("unnamed.LegacyModule", present)
        builder.put("net.quarotro.android.accountpage.personalaccount.PersonalAccountViewModel", present)
        builder.put("unnamed.RouterController", present)
        builder.put("unnamed.WheelParkingFlowStorageViewModel", present)
        builder.put("unnamed.RepoViewModel", present)
        builder.put("unnamed.StateStorageViewModel", present)
        builder.put("unnamed.StorageDelegate", present)
        builder.put("net.quarotro.android.parking.flows.components.loadparkingarea.RequestParkingViewModel", present)
        // buildOrThrow throws IllegalArgumentException if the same key was put twice. A duplicate
        // line added anywhere above makes every call of this method, and so of
        // getViewModelFactory, fail at run time.
        val map = builder.buildOrThrow()

        // Wraps the finished map; each call returns a new wrapper over a new map.
        return ViewModelFactoryMap(map)
    }

    /**
     * injectPermit and injectPermitReviewPurchase take provider and errorReporter from the same
     * sources. The review activity also gets the navigation manager and user provider.
     */
    override fun injectPermit(activity: PermitActivity) {
        activity.provider = appComponent.getLocationRepository()
        activity.errorReporter = appComponent.getCrashReporter()
    }

    override fun injectPermitReviewPurchase(activity: PermitReviewPurchaseActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
        activity.provider = appComponent.getLocationRepository()
        activity.errorReporter = appComponent.getCrashReporter()
    }

    /**
     * Fills the same two fields from the same providers as injectMigrationTerms and
     * injectUpdatePhone.
     */
    override fun injectAccountDeletion(activity: AccountDeletionActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
    }

    /**
     * The tracker comes from a module method called on each injection, not from one of the
     * module's providers. The analytics field is filled from sessionProvider.
     */
    override fun injectUpsell(activity: UpsellActivity) {
        activity.upsellTracker = module.getUpsellTracker()
        activity.navigationManager = appComponent.appNavigationManagerProvider.get()
        activity.analytics = appComponent.sessionProvider.get()
    }

    /**
     * localStorage and secondaryRepository come from the user and remote-store providers, which
     * other injections store under the names userProvider and session.
     */
    override fun injectRouting(activity: RoutingActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.localStorage = appComponent.userProvider.get()
        activity.secondaryRepository = appComponent.remoteStoreProvider.get()
        activity.configBehavior = appComponent.configBehaviorProvider2.get()
        // flavor comes from configBehaviorProvider and configBehavior from
        // configBehaviorProvider2; these are two separate providers.
        activity.flavor = appComponent.configBehaviorProvider.get()
        // This builds a new PhoneDialer over the application context cast to AppContext.
        activity.userRepository = PhoneDialer(appComponent.applicationContextModule.applicationContext as AppContext)
        // paymentMethodService is taken from sessionProvider, the same provider behind the upsell
        // analytics field and the register paymentFlowNavigator.
        activity.paymentMethodService = appComponent.sessionProvider.get()
    }

    /**
     * Sets the same two fields as injectAccountDeletion.
     */
    override fun injectMigrationTerms(activity: MigrationTermsAndConditionsActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
    }

    /**
     * Fills the payment methods page, mixing app-wide values with the module's payment providers.
     */
    override fun injectPaymentMethodsPage(activity: PaymentMethodsPageActivity) {
        // The application context is cast to AppContext. Any other context type throws
        // ClassCastException here, which stops the injection before the later fields are set. Each
        // injection builds a new CustomTabObserver with a new helper.
        activity.chromeTabConnector = CustomTabObserver(appComponent.applicationContextModule.applicationContext as AppContext, CustomTabsActivityHelper())
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.paymentMethodsRepository = appComponent.sessionProvider.get()
        // The two service fields on this line and the next come from two separate module
        // providers.
        activity.navigationService = module.paymentNavigationServiceProvider.get()
        activity.googlePaySheetService = module.googlePayNavigationServiceProvider.get()
        activity.errorRecorder = appComponent.getCrashReporter()
        activity.paymentMethodsDataRepository = module.paymentMethodsRepoProvider.get()
        // The web card factory and the data repository field both read paymentMethodsRepoProvider.
        // The payments reporter comes from the module at injection time.
        activity.backendInteractorFactory = AdyenBackendInteractor.Factory(module.paymentMethodsRepoProvider.get(), appComponent.paymentDataRepo.get(), module.paymentAnalyticsReporter())
        // A third read of paymentMethodsRepoProvider. Whether the page's three users share one
        // repository depends on that provider, not on this method.
        activity.webDataRetriever = AdyenWebDataRetriever(module.paymentMethodsRepoProvider.get())
        // A new builder per injection, constructed with no arguments.
        activity.screenComponentBuilder = PaymentMethodsViewModelFactory.Builder()
    }

    override fun injectMapFind(activity: MapFindActivity) {
        // The provider is created but not kept by the activity.
        BuildTypeInfoProvider(appComponent.configBehaviorProvider2.get())
    }

    /**
     * Sets only the custom-tab connector, built as in injectPaymentMethodsPage with the same
     * AppContext cast.
     */
    override fun injectAfterPayOnboarding(activity: AfterPayDirectDebitOnboardingActivity) {
        activity.chromeTabConnector = CustomTabObserver(appComponent.applicationContextModule.applicationContext as AppContext, CustomTabsActivityHelper())
    }

    /**
     * tokenStore, eventLogger and phoneVerifier come from configBehaviorProvider2,
     * configBehaviorProvider and userProvider in that order. The provider named on each line, not
     * the field name, decides the value.
     */
    override fun injectMfvCompose(activity: MFVComposeActivity) {
        activity.navigationManager = appComponent.appNavigationManagerProvider.get()
        // This builds a new PhoneDialer over the application context on every injection. The
        // AppContext cast rule from injectPaymentMethodsPage applies here as well.
        activity.accountStore = PhoneDialer(appComponent.applicationContextModule.applicationContext as AppContext)
        activity.tokenStore = appComponent.configBehaviorProvider2.get()
        activity.eventLogger = appComponent.configBehaviorProvider.get()
        activity.phoneVerifier = appComponent.userProvider.get()
    }

    /**
     * Only the factory field is set, from configBehaviorProvider2.
     */
    override fun injectLegacyMfv(activity: LegacyMfvActivity) {
        activity.factory = appComponent.configBehaviorProvider2.get()
    }

    /**
     * allFields receives the result of setOfConfigEntry. injectSplash calls that method again and
     * passes its result to FeatureFlagDeepLinkHandler.
     */
    override fun injectDevOptions(activity: net.quarotro.debugmenu.DevOptionsFlowActivity) {
        activity.allFields = appComponent.setOfConfigEntry()
        activity.configBehavior = appComponent.configBehaviorProvider2.get()
    }

    /**
     * This navigationService comes from paymentMethodsStoreProvider. injectPaymentMethodsPage
     * fills its own navigationService field from paymentNavigationServiceProvider instead.
     */
    override fun injectStrex(activity: StrexActivity) {
        activity.navigationService = module.paymentMethodsStoreProvider.get()
    }

    /**
     * Sets only the error recorder, from the app component's crash reporter getter.
     */
    override fun injectInAppReview(activity: InAppReviewTransparentActivity) {
        activity.errorRecorder = appComponent.getCrashReporter()
    }

    /**
     * Returns the app component's settings storage under the LocalStateHolder type. The id 7
     * factory also calls getSettingsStorage and drops the result.
     */
    override fun getNavigationHost(): LocalStateHolder {
        return appComponent.getSettingsStorage()
    }

    /**
     * presenterFactory is the id 8 provider's value. analyticsTracker is filled from
     * configBehaviorProvider2 and paymentFlowNavigator from sessionProvider.
     */
    override fun injectRegister(activity: net.quarotro.android.mvp.registration.RegisterActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
        activity.injector = appComponent.phoneUserHelperProvider.get()
        activity.presenterFactory = registerPresenterFactoryProvider.get()
        activity.paymentFlowNavigator = appComponent.sessionProvider.get()
        activity.analyticsTracker = appComponent.configBehaviorProvider2.get()
    }

    /**
     * Fields are filled in the order written. A failing cast or null check partway through leaves
     * the earlier fields set and the later ones unset.
     */
    override fun injectSplash(activity: SplashActivity) {
        activity.jetpackComposeDeepLinkDispatcher = appComponent.deepLinkLauncherProvider.get()
        // Each injection builds a new FeatureFlagDeepLinkHandler over configBehaviorProvider2 and
        // the config entry set.
        activity.configBehaviorDeepLinkHandler = FeatureFlagDeepLinkHandler(appComponent.configBehaviorProvider2.get(), appComponent.setOfConfigEntry())
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.local = appComponent.userProvider.get()
        activity.loginHandler = appComponent.dataMapperProvider.get()
        // The results of this get(), and of the getDeepLinkHandler and getCrashReporter calls
        // below, are dropped; the activity keeps no reference to them.
        appComponent.errorLoggerProvider.get()
        activity.flavor = appComponent.configBehaviorProvider.get()
        activity.platformHelper = appComponent.createPlatformInfo()
        // flagSettings wraps the debug holder in a new LocalDebugHolder per injection.
        activity.flagSettings = LocalDebugHolder(appComponent.debugHolderProvider.get())
        // The provider result is cast to IncomingShareGeocoder and then null-checked. A null
        // or a value of another type fails injection here, before the activity can use the field.
        activity.shareFromGoogleMaps = (appComponent.incomingShareIntentProvider.get() as IncomingShareGeocoder).also { ProvisionPreconditions.checkNotNullFromProvides(it) }
        appComponent.getDeepLinkHandler()
        // Same cast as in newPaymentDeviceSourceBuilder. A recorder of another type throws
        // ClassCastException here, and the fields after this line stay unset.
        activity.analyticsRecorder = appComponent.recorderHolder.get() as DelegatingTracker
        appComponent.getCrashReporter()
        activity.configBehavior = appComponent.configBehaviorProvider2.get()
        activity.profileStatusRepo = appComponent.profileStatusRepoProvider.get()
        // A new AllowedUriChecker per injection, built with no arguments.
        activity.deeplinkMigrationHelper = AllowedUriChecker()
        activity.tokenRepository = appComponent.tokenRepositoryProvider.get()
        // Builds a new interactor through getEpInteractor, not shared with the login or main
        // presenters.
        activity.epInteractor = getEpInteractor()
    }

    /**
     * presenterFactory is the id 4 provider's value, and its create() needs this component's id 5
     * and id 6 providers. The runtime config get() below is made and its result dropped.
     */
    override fun injectSmsVerified(activity: SmsVerifiedActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
        activity.presenterFactory = smsVerifiedFactoryProvider.get()
        appComponent.runtimeConfigProvider.get()
        activity.appVersion = appComponent.getAppVersion()
        activity.depthInjectable = appComponent.getStartupRouter()
        activity.navigator = appComponent.getDeepLinkHandler()
    }

    /**
     * Returns the id 0 provider's CorporatePaymentNavigator, which callers see only through
     * AddPaymentMethodsNavController.
     */
    override fun getAddPaymentMethodsNavController(): AddPaymentMethodsNavController {
        return corporatePaymentNavigatorProvider.get()
    }

    /**
     * appNavigationManager and router are both read from appNavigationManagerProvider, so they
     * hold whatever that provider returns on two separate calls.
     */
    override fun injectLogin(activity: LoginActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.router = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
        // This is the id 3 factory; presenters are built later by its create(), not during
        // injection.
        activity.presenterFactory = loginActivityFactoryProvider.get()
        // A new ViewAnimator per injection.
        activity.animator = ViewAnimator()
        activity.depthInjectable = appComponent.getStartupRouter()
        activity.runtime = appComponent.runtimeConfigProvider.get()
        activity.analytics = appComponent.analyticsClientProvider.get()
        activity.deeplinkHelper = appComponent.getDeepLinkHandler()
        // local and userProvider are both filled from userProvider.
        activity.local = appComponent.userProvider.get()
        activity.session = appComponent.remoteStoreProvider.get()
    }

    /**
     * Sets only the navigation manager and user provider, like injectAccountDeletion.
     */
    override fun injectUpdatePhone(activity: UpdatePhoneActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
    }

    /**
     * dialogHelper is read from userProvider, as is the userProvider field itself, and navigator
     * comes from getStartupRouter. The deep link handler is fetched at the end and dropped.
     */
    override fun injectVerificationCode(activity: VerificationCodeActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
        activity.composeHelper = appComponent.configBehaviorProvider2.get()
        activity.navigator = appComponent.getStartupRouter()
        activity.dialogHelper = appComponent.userProvider.get()
        appComponent.getDeepLinkHandler()
    }

    /**
     * bus comes from busProvider, the provider that the login, registration and main presenter
     * factories also read.
     */
    override fun injectFlagPicker(activity: FlagPickerActivity) {
        activity.appNavigationManager = appComponent.appNavigationManagerProvider.get()
        activity.userProvider = appComponent.userProvider.get()
        activity.configBehavior = appComponent.configBehaviorProvider2.get()
        activity.bus = appComponent.busProvider.get()
        // localStorage and userProvider are both filled from userProvider.
        activity.localStorage = appComponent.userProvider.get()
        activity.sessionStorage = appComponent.remoteStoreProvider.get()
    }

    /**
     * Builds a new dependency holder per call over the module's payments reporter and
     * paymentDataRepo. These are the same two sources the payment page's backend interactor
     * factory takes.
     */
    override fun getWebCardFactory(): CybersourceBackendInteractor.Dependencies {
        return CybersourceBackendInteractor.Dependencies(module.paymentAnalyticsReporter(), appComponent.paymentDataRepo.get())
    }


    /**
     * One Provider class serves all ten provider fields. The id chosen at construction selects the
     * branch of get(), and T is whatever the declaring field says. An instance keeps only its four
     * constructor values and holds no built object, so whether a value is reused is up to the
     * wrapper around it.
     */
    class ProviderSwitch<T>(
        val appComponent: AppComponent,
        val module: ViewModelProviderModule,
        val impl: ActivityComponentImpl,
        val id: Int,
    ) : Provider<T> {
        
        /**
         * The cast to T is erased and is not checked inside get(). If a field's id names the wrong
         * branch, for example a Provider<AddCardNavControllerImpl> created with id 1, get()
         * returns an AddWalletNavControllerImpl without error. The ClassCastException appears only
         * where the value is first used as AddCardNavControllerImpl.
         */
        @Suppress("UNCHECKED_CAST")
        override fun `get`(): T {
            // Branches are matched by value, so their textual order, with 7 after 10, does not
            // matter. An id with no branch, such as 11, throws AssertionError carrying that id.
            return when (id) {
                // Reads ids 1 and 2 through impl's fields, so this branch gets whatever those
                // wrappers hand out, not controllers built for it alone.
                0 -> {
                    CorporatePaymentNavigator(impl.addWalletNavControllerProvider.get(), impl.addCardNavControllerProvider.get(), appComponent.navResultsDispatcherProvider.get()) as T
                }
                // Ids 1 and 2 differ only in the class built; both take the nav-results dispatcher
                // alone.
                1 -> {
                    AddWalletNavControllerImpl(appComponent.navResultsDispatcherProvider.get()) as T
                }
                2 -> {
                    AddCardNavControllerImpl(appComponent.navResultsDispatcherProvider.get()) as T
                }
                // Returns a new anonymous factory; nothing is built until create() runs.
                3 -> {
                    object : LoginPresenter.PresenterFactory {
                        
                        /**
                         * Each call builds a new LoginModel, LoginRepository and LoginPresenter.
                         * getCountryAvailability runs twice, giving the model and repository
                         * separate instances. AppTrackerHolder is constructed twice, once for the
                         * repository and once for the presenter.
                         */
                        override fun create(activity: LoginActivity): LoginPresenter {
                            // The apply block sets telephonyManager and settingsHelper on the
                            // repository after construction and before the presenter receives it,
                            // so the presenter never sees them unset.
                            return LoginPresenter(LoginModel(appComponent.userProvider.get(), appComponent.remoteStoreProvider.get(), appComponent.daoProvider.get(), appComponent.busProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2), appComponent.phoneUserHelperProvider.get(), impl.getCountryAvailability(), appComponent.tokenRepositoryProvider.get(), appComponent.dataStorageHolderProvider.get(), appComponent.defaultCountryProvider.get()), activity, LoginRepository(appComponent.applicationContextModule.applicationContext as AppContext, appComponent.getQuaroTroClient(), appComponent.getWelcomeClient(), appComponent.getAuthenticationClient(), appComponent.daoProvider.get(), appComponent.userProvider.get(), appComponent.phoneUserHelperProvider.get(), appComponent.errorLoggerProvider.get(), impl.getCountryAvailability(), appComponent.createRetrofitService(), appComponent.createPlatformInfo(), AppTrackerHolder(impl.appComponent.analyticsClientProvider.get()), appComponent.getLocaleProvider(), appComponent.installIdHelperProvider.get(), appComponent.defaultCountryProvider.get()).apply {
                                telephonyManager = appComponent.getTelephonyManager()
                                settingsHelper = appComponent.configBehaviorProvider2.get()
                            }, impl.getEpInteractor(), appComponent.userProvider.get(), appComponent.remoteStoreProvider.get(), appComponent.busProvider.get(), appComponent.getPermitStoreHelper(), impl.appComponent.errorLoggerProvider.get(), appComponent.createPlatformInfo(), AutomotiveRegFlowHelper(impl.appComponent.daoProvider.get(), impl.appComponent.userProvider.get()), appComponent.dataStorageHolderProvider.get(), AppTrackerHolder(impl.appComponent.analyticsClientProvider.get()), appComponent.getDeepLinkHandler(), appComponent.getCrashReporter(), appComponent.configBehaviorProvider2.get())
                        }
                    } as T
                }
                // Returns a new factory whose create() reads ids 5 and 6 from impl at call time.
                4 -> {
                    object : SessionHandler.Factory {
                        
                        /**
                         * The activity is the second argument. Every other value comes from impl's
                         * providers or its app component and is fetched again on each create().
                         */
                        override fun create(activity: SmsVerifiedActivity): SessionHandler {
                            return SessionHandler(impl.phoneNumberStorageWriterProvider.get(), activity, impl.authErrorMessagesProvider.get(), impl.appComponent.busProvider.get(), impl.appComponent.userProvider.get(), impl.appComponent.errorLoggerProvider.get(), impl.appComponent.tokenRepositoryProvider.get(), impl.appComponent.mixpanelProvider.get(), impl.appComponent.daoProvider.get(), impl.appComponent.logoutListenerProvider.get(), impl.appComponent.getDeepLinkHandler(), impl.appComponent.getCrashReporter(), impl.appComponent.configBehaviorProvider2.get())
                        }
                    } as T
                }
                // Built from the dao and data storage holder providers; reached only through the
                // id 4 factory.
                5 -> {
                    PhoneNumberStorageWriter(appComponent.daoProvider.get(), appComponent.dataStorageHolderProvider.get()) as T
                }
                // Casts the application context to AppContext. Any other context type throws
                // ClassCastException on the first get() that reaches this branch.
                6 -> {
                    AuthErrorMessageProvider(appComponent.applicationContextModule.applicationContext as AppContext, appComponent.getAuthenticationClient(), appComponent.errorLoggerProvider.get()) as T
                }
                // Factory for RegisterActivityPresenter; its create() reads ids 9 and 10 through
                // impl.
                8 -> {
                    object : net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter.Factory {
                        override fun create(activity: net.quarotro.android.mvp.registration.RegisterActivity): net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter {
                            // The bus is passed twice, once directly and once wrapped in a new
                            // EventBusHolder. UpsellTracker receives recorderHolder's value
                            // without a cast, whereas newPaymentDeviceSourceBuilder and
                            // injectSplash cast the same value to DelegatingTracker.
                            return net.quarotro.android.mvp.registration.impl.RegisterActivityPresenter(impl.phoneUserSessionStoreProvider.get(), activity, impl.statusOwnerProvider.get(), appComponent.getPermitStoreHelper(), appComponent.busProvider.get(), appComponent.createPlatformInfo(), EventBusHolder(impl.appComponent.busProvider.get()), appComponent.sessionProvider.get(), appComponent.paymentDataRepo.get(), appComponent.daoProvider.get(), appComponent.getDeepLinkHandler(), appComponent.getCrashReporter(), appComponent.configBehaviorProvider2.get(), appComponent.upsellExperimentProvider.get(), net.quarotro.android.subscriptions.repo.UpsellSubscriptionsUseCaseImpl(appComponent.subscriptionsRepoProvider.get()), UpsellTracker(appComponent.recorderHolder.get()))
                        }
                    } as T
                }
                // Built from the application context, cast to AppContext, and nine app-wide
                // providers; reached only through id 8.
                9 -> {
                    PhoneUserSessionStore(appComponent.applicationContextModule.applicationContext as AppContext, appComponent.daoProvider.get(), appComponent.userProvider.get(), appComponent.remoteStoreProvider.get(), appComponent.phoneUserHelperProvider.get(), appComponent.tokenRepositoryProvider.get(), appComponent.dataStorageHolderProvider.get(), appComponent.remoteConfigProvider.get(), appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get()) as T
                }
                10 -> {
                    // Same AppContext cast as the other branches; a failing cast throws before
                    // StatusOwner is built.
                    val appContext = appComponent.applicationContextModule.applicationContext as AppContext
                    // The sixth argument is the literal null every time this branch builds a
                    // StatusOwner.
                    StatusOwner(appContext, appComponent.getAuthenticationClient(), appComponent.daoProvider.get(), appComponent.getWelcomeClient(), appComponent.getQuaroTroClient(), null, appComponent.userProvider.get(), appComponent.errorLoggerProvider.get(), appComponent.createRetrofitService(), appComponent.installIdHelperProvider.get(), appComponent.getCrashReporter()) as T
                }
                // Returns a new factory; each create() builds a ParkingActivity for the
                // MainActivity it is given.
                7 -> {
                    object : ParkingActivity.Factory {
                        
                        override fun create(activity: MainActivity): ParkingActivity {
                            // Each create() builds a new ServiceHolder over the remote store, dao
                            // and crash reporter.
                            val serviceHolder = ServiceHolder(appComponent.remoteStoreProvider.get(), appComponent.daoProvider.get(), appComponent.getCrashReporter())
                            val appContext = appComponent.applicationContextModule.applicationContext as AppContext
                            val quaroTroClient = appComponent.getQuaroTroClient()
                            val carRepository = appComponent.carHolder.get()
                            val welcomeClient = appComponent.getWelcomeClient()
                            val fusedLocationClient = appComponent.fusedLocationProviderClientProvider.get()
                            val user = appComponent.userProvider.get()
                            val remoteStore = appComponent.remoteStoreProvider.get()
                            val debugHolder = appComponent.debugHolderProvider.get()
                            // The values returned by this getter, by the MoshiModule.provideMoshi
                            // call and by createPlatformInfo below are dropped; only the calls
                            // themselves remain.
                            appComponent.getSettingsStorage()
                            MoshiModule.provideMoshi(appComponent.corporateModule2)
                            val phoneUserHelper = appComponent.phoneUserHelperProvider.get()
                            appComponent.createPlatformInfo()
                            // LocationErrorFormatter takes the values fetched above plus an error
                            // logger and an install id helper. ParkingActivity receives it as its
                            // third argument.
                            val locationErrorFormatter = LocationErrorFormatter(appContext, quaroTroClient, carRepository, welcomeClient, fusedLocationClient, user, remoteStore, debugHolder, phoneUserHelper, appComponent.errorLoggerProvider.get(), appComponent.installIdHelperProvider.get())
                            // Unlike the other branches, this one passes the application context
                            // uncast. The mediator from the app component is null-checked before
                            // FinalizerMediatorHolder wraps it, so a null stops create() with an
                            // exception before the ParkingActivity exists. getEpInteractor gives
                            // each ParkingActivity its own interactor.
                            return ParkingActivity(serviceHolder, activity, locationErrorFormatter, impl.getEpInteractor(), appComponent.busProvider.get(), appComponent.getStartupRouter(), appComponent.remoteStoreProvider.get(), appComponent.userProvider.get(), appComponent.errorLoggerProvider.get(), appComponent.dataMapperProvider.get(), appComponent.daoProvider.get(), appComponent.applicationContextModule.applicationContext, appComponent.getCrashReporter(), appComponent.logoutListenerProvider.get(), appComponent.getDeepLinkHandler(), FinalizerMediatorHolder(impl.appComponent.swishMediatorProvider.get().also { ProvisionPreconditions.checkNotNullFromProvides(it) }), EventBusHolder(impl.appComponent.busProvider.get()), appComponent.getSyncDataSource())
                        }
                    } as T
                }
                else -> throw AssertionError(id)
            }
        }
    }
}
