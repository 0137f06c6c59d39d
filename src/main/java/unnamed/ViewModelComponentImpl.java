package unnamed;

import net.quarotro.android.corporate.repository.implementation.CorporateDropOffRepositoryImpl;
import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.delegate.formsubmission.FormSubmissionDelegateImpl;
import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.delegate.formholder.FormHolderDelegateImpl;
import net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel;
import net.quarotro.android.corporate.feature.thankyou.data.CorporateThankYouDataProviderImpl;
import net.quarotro.android.corporate.feature.thankyou.ui.viewmodel.CorporateThankYouViewModel;
import net.quarotro.android.corporate.feature.accounts.selector.ui.viewmodel.CorporateAccountsSelectorViewModel;
import net.quarotro.android.corporate.domain.reuseb2cmop.CorporateGetReuseB2CMoPUseCaseImpl;
import net.quarotro.android.corporate.feature.subscription.overview.data.CorporateSubscriptionOverviewDataProviderImpl;
import net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel;
import net.quarotro.android.corporate.repository.implementation.CorporateAccountOverviewRepositoryImpl;
import net.quarotro.android.corporate.repository.implementation.CorporatePaymentsRepositoryImpl;
import android.view.accessibility.AccessibilityManager;
import net.quarotro.android.parking.flows.startstop.cards.StartStopSessionItem;
import net.quarotro.android.parking.flows.set.cards.SetSession;
import net.quarotro.android.parking.flows.set.cards.SetActiveSessionsProvider;
import net.quarotro.android.parking.flows.startstop.cards.StartStopSessionsProvider;
import net.quarotro.android.parking.flows.startstop.cards.StartStopSessionsViewModel;
import net.quarotro.android.accountpage.personalaccount.PersonalAccountViewModel;
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel;
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.handlers.ParkingHandler;
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.handlers.SimultaneousParkingsHandlerImpl;
import net.quarotro.android.parking.flows.set.parkingconfirmation.ui.stockholm.StockholmMessageStateProvider;
import net.quarotro.android.parking.flows.set.parkingconfirmation.ui.stockholm.StockholmOneCodeRepo;
import net.quarotro.android.parking.flows.set.common.price.StartParkingPriceHandlerImpl;
import net.quarotro.android.onetimecode.OneTimeCodeRepositoryImpl;
import net.quarotro.android.flows.crm.brazecontentcard.ui.brazecontentcard.viewmodel.BrazeCardStateProviderImpl;
import kotlinx.coroutines.flow.StateFlow;
import net.quarotro.android.settings.notificationcenter.notifications.NotificationsScreenViewModel;
import net.quarotro.android.settings.notificationcenter.notifications.tracking.NotificationCenterEventsTrackerImpl;
import net.quarotro.android.settings.notificationcenter.repo.NotificationRepositoryImpl;
import net.quarotro.android.addeditemail.AddEditEmailViewModel;
import net.quarotro.android.mvp.activities.HelpActivityViewModel;
import net.quarotro.android.payments.chrometab.viewmodel.ChromeTabViewModel;
import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel;
import net.quarotro.android.accountdeletion.AccountDeletionViewModel;
import net.quarotro.android.addeditemail.navigation.AddEditEmailNavigation;
import net.quarotro.android.camerapark.howitworks.HowItWorkViewModel;
import net.quarotro.android.camerapark.mit.MitPaymentMethodHandlerImpl;
import net.quarotro.android.camerapark.mit.helpers.CardVendorExtractorImpl;
import net.quarotro.android.payments.repo.paymentprofiles.PaymentProfilesRepositoryImpl;
import net.quarotro.android.accountpage.container.AccountPageContainerViewModel;
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel;
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.handlers.UpdateParkingHandlerImpl;
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.handlers.UpdateParkingWithSwishHandlerImpl;
import net.quarotro.android.parkingrepo.set.modify.SetParkingModifyRepoImpl;
import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.WheelPageHandler;
import net.quarotro.android.permits.PermitsViewModel;
import net.quarotro.android.parking.flows.components.allowedduration.chip.AnalyticsWarningTracker;
import net.quarotro.android.parking.flows.components.allowedduration.chip.DefaultMinMaxWarningHandler;
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.UpdateStartStopParkingViewModel;
import net.quarotro.android.parking.flows.startstop.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler;
import net.quarotro.android.parking.flows.startstop.update.viewmodel.TimeSelectionImpl;
import net.quarotro.android.parking.flows.set.update.viewmodel.UpdateParkingFlowViewModel;
import net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers.PriceHandlerImpl;
import net.quarotro.android.parking.flows.startstop.update.viewmodel.UpdateStartStopParkingFlowViewModel;
import net.quarotro.android.permits.repository.implementation.PermitsRepoImpl;

import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel;
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingHandlerImpl;
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingWithSwishHandlerImpl;
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.SaveRecentOnParkingStartedHandlerImpl;
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.set.SetParkingHandlerRepo;
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.bucket.BucketParkingHandlerRepo;
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.order.OrderByIdParkingHandlerRepoImpl;
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.order.OrderByContentParkingHandlerRepoImpl;
import net.quarotro.android.parkingrepo.core.ParkingCore;
import net.quarotro.android.parkingrepo.core.ParkingCoreResponseHandler;
import net.quarotro.android.parkingrepo.core.swish.finalize.SwishV2FinalizeRepoImpl;
import net.quarotro.android.parkingrepo.core.swish.modify.SwishV2UpdateParkingRepo;
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.viewmodel.SwishFinalizeViewModel;
import net.quarotro.android.parkingrepo.core.swish.start.SwishV2StartParkingRepo;
import net.quarotro.android.parkingrepo.set.start.StartNormalParkingRepo;
import net.quarotro.android.parkingrepo.bucket.BucketParkingRepoImpl;
import net.quarotro.android.parkingrepo.analytics.NetworkErrorAnalytics;
import net.quarotro.android.parkbyorderrepo.start.purchase.byid.ParkByOrderPurchaseByIdRepoImpl;
import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.ParkByOrderPurchaseByContentRepoImpl;
import net.quarotro.android.epclient.web.interceptors.DuplicateRequestInterceptor;
import net.quarotro.android.localparker.repo.LocalParkerRepoImpl;
import net.quarotro.android.subscriptions.repo.ProductPackageChangedUseCaseImpl;
import net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel;
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel;
import net.quarotro.android.parking.flows.startstop.wheelscreen.StartStopParkingWheelScreenInputProvider;
import net.quarotro.android.parking.flows.startstop.wheelscreen.StartStopParkingWheelScreenInput;
import net.quarotro.android.parking.flows.startstop.allowedtime.StartStopFlowAllowedDurationHandlerImpl;
import net.quarotro.android.parking.flows.startstop.price.PriceStateGeneratorImpl;
import net.quarotro.android.parking.flows.startstop.viewmodels.handlers.StartStopParkingPriceHandlerImpl;
import net.quarotro.android.parking.flows.common.PreselectionHandlerImpl;
import net.quarotro.android.parking.flows.common.helpers.VehicleSelectionCheckerImpl;
import net.quarotro.android.payments.paymentdeviceview.mapper.PaymentDeviceViewMapper;
import net.quarotro.android.allowedtimerepo.AllowedTimeRepoImpl;
import net.quarotro.android.pricerepo.PriceRepoImpl;
import net.quarotro.android.parkingarea.models.ParkingArea;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import net.quarotro.android.vehicle.management.screens.VehicleRegionViewModel;
import net.quarotro.android.vehicle.management.navigation.VehicleManagementNavigation;
import net.quarotro.android.parking.flows.anpr.cards.AnprSession;
import net.quarotro.android.parking.flows.anpr.cards.AnprSessionsViewModel;
import net.quarotro.android.parking.flows.anpr.cards.AnprActiveSessionsProvider;
import net.quarotro.android.parking.flows.bucket.cards.BucketSession;
import net.quarotro.android.parking.flows.bucket.cards.SetSessionsViewModel;
import net.quarotro.android.parking.flows.bucket.cards.BucketActiveSessionsProvider;
import net.quarotro.android.parking.flows.tickettakeover.cards.TicketTakeoverSession;
import net.quarotro.android.parking.flows.tickettakeover.cards.TicketTakeoverSessionsViewModel;
import net.quarotro.android.parking.flows.tickettakeover.cards.TicketTakeoverActiveSessionsProvider;
import net.quarotro.android.parking.flows.tapaccess.cards.TapAccessActiveSessionsProvider;
import net.quarotro.android.parking.flows.tapaccess.cards.TapAccessSession;
import net.quarotro.android.parking.flows.tapaccess.cards.TapAccessSessionsViewModel;
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsViewModel;
import net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsHandler;
import net.quarotro.android.parking.flows.tapaccess.details.barrier.OngoingBarrierHandler;
import net.quarotro.android.tapaccessrepo.TapAccessRepositoryImpl;
import net.quarotro.android.parking.flows.common.credits.CreditsStateHandler;
import net.quarotro.android.creditsrepo.CreditsBalanceFetcher;
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel;
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenHandler;
import net.quarotro.android.account.selector.AccountItemViewMapper;
import net.quarotro.android.account.selector.AccountSelectionViewModel;
import net.quarotro.android.activity.accountfilter.AccountFilterUseCaseImpl;
import net.quarotro.android.activity.history.HistoryViewModel;
import net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel;
import net.quarotro.android.promotions.addpromotions.viewmodel.AddPromotionsViewModel;
import net.quarotro.android.promotions.viewmodel.PromotionsDetailsViewModel;
import net.quarotro.android.referral.impl.ReferralViewModel;
import net.quarotro.android.repo.PromotionsRepoImpl;
import net.quarotro.android.payments.paymentmethods.start.repo.PaymentMethodsPageRepositoryImpl;
import net.quarotro.android.payments.paymentmethods.edit.ui.MmopEditPaymentMethodSheetHandlerImpl;
import net.quarotro.android.payments.repo.paymentsettings.PaymentSettingsRepositoryImpl;
import net.quarotro.android.main.menu.rightmenu.MenuViewModel;
import net.quarotro.android.vehicle.management.screens.VehicleManagementViewModel;
import net.quarotro.android.vehicle.management.screens.VehicleScreenModeKtKt;
import net.quarotro.android.parking.flows.componenet.pricedetails.viewmodel.PriceDetailsLoaderViewModel;
import net.quarotro.android.parking.flows.set.ongoing.viewmodel.SetOngoingDetailsViewModel;
import net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers.SetOngoingDetailsHandlerImpl;
import net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers.HourlyRateHandlerImpl;
import net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers.HourlyPriceStateHandler;
import net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers.OngoingCreditStateHandlerImpl;
import net.quarotro.android.parking.flows.set.ongoing.viewmodel.handlers.ChangeLicensePlateHandlerImpl;
import net.quarotro.android.parkingrepo.changelicenseplate.ChangeLicensePlateRepoImpl;
import net.quarotro.android.parking.flows.components.hasongoingparking.impl.ui.HasOngoingParkingViewModel;
import net.quarotro.android.parking.flows.components.stopconfirmation.StopConfirmationViewModel;
import net.quarotro.android.parking.flows.components.stopconfirmation.confirmation.ConfirmationHandler;
import net.quarotro.android.parkingrepo.stop.StopParkingParkingRepoImpl;
import net.quarotro.android.parkbyorderrepo.stop.StopByOrderRepoImpl;
import net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel;
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel;
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowScreenInput;
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.allowedtime.WheelParkingFlowDurationHandlerImpl;
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.timeselection.TimeSelectionUserChoiceImpl;
import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.input.ParkingAreaProviderImpl;
import net.quarotro.android.parkinghistory.repo.implementation.ParkingHistoryRepoImpl;
import net.quarotro.android.summary.repository.implementation.SummaryRepositoryImpl;
import net.quarotro.android.summary.ui.ActivityChargingSummaryViewModel;
import net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel;
import net.quarotro.android.summary.ui.navigation.Source;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleModeKt;
import net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel;
import com.squareup.moshi.Moshi;
import kotlinx.coroutines.CoroutineScope;
import net.quarotro.android.anprrepo.AnprRepositoryImpl;
import net.quarotro.android.anprrepo.handler.RequestsHandler;
import net.quarotro.android.parking.flows.common.ongoingparking.EnsureParkingExistsHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprViewModel;
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingAnprDetailsHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.handler.OngoingSessionCancelHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.handler.ServiceFeeUrlHandler;
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel;
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation.ReportFailedStopConfirmationHandler;
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl;
import net.quarotro.android.parking.note.repository.implementation.storage.NoteStorageImpl;
import net.quarotro.android.platform.connectivityrepo.ConnectivityRepoImpl;
import net.quarotro.android.parking.flows.common.ongoingparking.OngoingParkingModelImpl;
import net.quarotro.android.parking.flows.common.utils.LastComeFirstServed;
import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverDetailsHandler;
import net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverViewModel;
import net.quarotro.android.parking.flows.tickettakeover.ongoing.handler.DiscountHandler;
import net.quarotro.android.parkingrepo.RefreshOngoingParkingsHandler;
import net.quarotro.android.tickettakeoverrepo.TicketTakeoverRepositoryImpl;
import net.quarotro.android.countrypicker.ui.CountrySelectorViewModel;
import net.quarotro.android.marketingconsent.MarketingConsentViewModel3;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.quarotro.android.AppComponent;
import net.quarotro.android.homemap.tracking.HomeShownTrigger;
import net.quarotro.android.homemap.tracking.HomeShownTriggerHolder;
import net.quarotro.android.homemap.ui.NoteNavigationViewModel;
import net.quarotro.android.parking.note.ui.common.navigation.NoteFlowViewModel;
import android.app.DownloadManager;
import android.content.Context;
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.OngoingBucketParkingViewModel;
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.bucketrepo.BucketOngoingDetailsRepoImpl;
import net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.handlers.OngoingBucketDetailsHandlerImpl;
import net.quarotro.android.parking.note.common.OngoingParkingNoteHandlerImpl;
import unnamed.MopSelectionViewModel;
import unnamed.OngoingParkingHolder;
import unnamed.ParkingApi2;
import unnamed.ParkingNoteAnalytics2;
import unnamed.ParkingNoteControllerImpl;
import unnamed.ParkingNoteState;
import net.quarotro.android.homemap.ui.map.MapContentViewModel;
import net.quarotro.android.combinedsearch.compose.repository.CombinedSearchBarRepository;
import net.quarotro.android.combinedsearch.compose.viewmodels.CombinedSearchViewModel;
import net.quarotro.android.combinedsearch.compose.viewmodels.SearchResultViewModel;
import net.quarotro.android.combinedsearch.compose.viewmodels.SearchResultsParser;
import net.quarotro.android.main.menu.rightmenu.MenuDependencies;
import net.quarotro.android.npal.viewmodels.BakedNpalViewModel;
import net.quarotro.android.payments.invoices.repo.InvoicesRepositoryImpl;
import net.quarotro.android.reservations.common.UserReservationEuHelper;
import net.quarotro.android.reservations.data.repository.ReservationsRepositoryImpl;
import net.quarotro.android.reservations.data.repository.redirectURL.ReservationRedirectEU;
import net.quarotro.android.reservations.ui.ReservationsViewModel;
import net.quarotro.android.parking.flows.set.ongoingparkings.OngoingTimeUpdateHelper;
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerViewModel;
import kotlin.time.Clock;
import net.quarotro.android.parking.flows.common.network.models.ParkingType;
import androidx.compose.runtime.State;
import net.quarotro.android.LocationPermissionControllerFactory;
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessConfigFlags;
import net.quarotro.android.enteremail.ui.EnterEmailViewModel;
import net.quarotro.android.enterphone.EnterPhoneViewModel;
import net.quarotro.android.oauth.repo.OauthRepo;
import net.quarotro.android.phoneverification.ui.VerificationCodeViewModel;
import net.quarotro.android.routing.RoutingViewModel;
import net.quarotro.android.subscriptions.repo.SubscriptionsRepoImpl;
import net.quarotro.android.subscriptions.repo.UpsellSubscriptionHelperImpl;
import net.quarotro.android.valueproposition.declaration.repo.ValuePropRepo;
import net.quarotro.android.verification.repo.RegistrationRepo;
import net.quarotro.android.verification.repo.ExistsRepo;
import net.quarotro.android.verification.repo.TermsRepo;
import net.quarotro.android.verification.repo.VerificationRepo;
import net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import net.quarotro.android.corporate.repository.implementation.CorporateRegistrationFormRepositoryImpl;
import net.quarotro.android.corporate.tracking.CorporateEventRecorder;
import net.quarotro.android.corporate.work.dropoff.implementation.CorporateDropOffDelegateImpl;
import retrofit2.Retrofit;

/**
 * The component of one view model, built by DependencyPair when Hilt's view-model factory makes a
 * view model whose class name is among the activity component's view-model keys. It holds the
 * view model's saved-state handle and lifecycle; the providers in getHiltViewModelMap build the
 * view models from appComponent and module.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final AppComponent appComponent;

    public final ViewModelProviderModule module;

    public final SavedStateHandle savedStateHandle;

    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(AppComponent appComponent, ViewModelProviderModule module, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
        this.appComponent = appComponent;
        this.module = module;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /**
     * Keyed by class name, as the activity component's view-model keys are. A key of
     * ActivityComponentImpl.getViewModelMap with no provider here fails in Hilt's factory with
     * "Expected the @HiltViewModel-annotated class ... to be available in the multi-binding".
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        ImmutableMap.Builder<String, Provider<ViewModel>> builder = ImmutableMap.builder();
        builder.put("net.quarotro.android.homemap.tracking.HomeShownTriggerHolder", new SwitchingProvider<>(this, 0));
        builder.put("net.quarotro.android.homemap.ui.NoteNavigationViewModel", new SwitchingProvider<>(this, 1));
        builder.put("net.quarotro.android.enteremail.ui.EnterEmailViewModel", new SwitchingProvider<>(this, 2));
        builder.put("unnamed.LocationPermissionViewModel", new SwitchingProvider<>(this, 3));
        builder.put("unnamed.ErrorRecorderHolder3", new SwitchingProvider<>(this, 4));
        builder.put("unnamed.BusinessProductPackageRepository", new SwitchingProvider<>(this, 5));
        builder.put("net.quarotro.android.enterphone.EnterPhoneViewModel", new SwitchingProvider<>(this, 6));
        builder.put("net.quarotro.android.welcomescreen.ui.WelcomeScreenViewModel", new SwitchingProvider<>(this, 7));
        builder.put("net.quarotro.android.phoneverification.ui.VerificationCodeViewModel", new SwitchingProvider<>(this, 8));
        builder.put("unnamed.BackStackViewModel", new SwitchingProvider<>(this, 9));
        builder.put("unnamed.DeepLinkViewModel", new SwitchingProvider<>(this, 10));
        builder.put("unnamed.NavResultsDispatcherWrapper", new SwitchingProvider<>(this, 11));
        builder.put("unnamed.SwishFinalizerCommanderHolder", new SwitchingProvider<>(this, 12));
        builder.put("unnamed.PhoneUserConfig", new SwitchingProvider<>(this, 13));
        builder.put("net.quarotro.android.countrypicker.ui.CountrySelectorViewModel", new SwitchingProvider<>(this, 14));
        builder.put("net.quarotro.android.marketingconsent.MarketingConsentViewModel3", new SwitchingProvider<>(this, 15));
        builder.put("net.quarotro.android.routing.RoutingViewModel", new SwitchingProvider<>(this, 16));
        builder.put("unnamed.CorporateMoPNavigationViewModel", new SwitchingProvider<>(this, 17));
        builder.put("net.quarotro.android.homemap.viewmodel.HomeMapboxWrapperViewModel", new SwitchingProvider<>(this, 18));
        builder.put("unnamed.ParkingStatisticsViewModel", new SwitchingProvider<>(this, 19));
        builder.put("net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainerViewModel", new SwitchingProvider<>(this, 20));
        builder.put("net.quarotro.android.map.main.viewmodel.MapMainViewModel", new SwitchingProvider<>(this, 21));
        builder.put("net.quarotro.android.map.find.viewmodel.MapFindViewModel", new SwitchingProvider<>(this, 2095));
        builder.put("net.quarotro.android.homemap.ui.map.MapContentViewModel", new SwitchingProvider<>(this, 22));
        builder.put("net.quarotro.android.npal.viewmodels.BakedNpalViewModel", new SwitchingProvider<>(this, 23));
        builder.put("net.quarotro.android.combinedsearch.compose.viewmodels.CombinedSearchViewModel", new SwitchingProvider<>(this, 24));
        builder.put("net.quarotro.android.parking.note.ui.common.navigation.NoteFlowViewModel", new SwitchingProvider<>(this, 25));
        builder.put("net.quarotro.android.parking.flows.tickettakeover.ongoing.OngoingTicketTakeoverViewModel", new SwitchingProvider<>(this, 26));
        builder.put("unnamed.InstanceWrapper", new SwitchingProvider<>(this, 27));
        builder.put("unnamed.InstanceHolder4", new SwitchingProvider<>(this, 28));
        builder.put("unnamed.ScopedInstanceWrapper", new SwitchingProvider<>(this, 29));
        builder.put("net.quarotro.android.parking.flows.components.notificationprimer.local.viewModel.LocalNotificationPrimerViewModel", new SwitchingProvider<>(this, 705));
        builder.put("unnamed.DependencyHolder", new SwitchingProvider<>(this, 30));
        builder.put("unnamed.OngoingParkingViewModel", new SwitchingProvider<>(this, 31));
        builder.put("unnamed.RegistrationViewModel", new SwitchingProvider<>(this, 32));
        builder.put("net.quarotro.android.parking.flows.anpr.ongoing.OngoingAnprViewModel", new SwitchingProvider<>(this, 33));
        builder.put("net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.ReportFailedStopViewModel", new SwitchingProvider<>(this, 34));
        builder.put("unnamed.ComposeViewModelHolder", new SwitchingProvider<>(this, 35));
        builder.put("unnamed.OngoingParkingAnalytics", new SwitchingProvider<>(this, 36));
        builder.put("unnamed.ParkingFlowLauncherViewModel", new SwitchingProvider<>(this, 37));
        builder.put("unnamed.ParkingEventViewModel", new SwitchingProvider<>(this, 38));
        builder.put("unnamed.FlagHolder4", new SwitchingProvider<>(this, 39));
        builder.put("net.quarotro.android.vehicle.management.screens.AddEditVehicleScreenViewModel", new SwitchingProvider<>(this, 40));
        builder.put("net.quarotro.android.parking.flows.bucket.ongoing.viewmodel.OngoingBucketParkingViewModel", new SwitchingProvider<>(this, 41));
        builder.put("net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel", new SwitchingProvider<>(this, 42));
        builder.put("net.quarotro.android.parking.flows.tapaccess.details.OngoingTapAccessParkingDetailsViewModel", new SwitchingProvider<>(this, 43));
        builder.put("net.quarotro.android.parking.flows.anpr.cards.AnprSessionsViewModel", new SwitchingProvider<>(this, 44));
        builder.put("net.quarotro.android.parking.flows.bucket.cards.SetSessionsViewModel", new SwitchingProvider<>(this, 45));
        builder.put("net.quarotro.android.parking.flows.tickettakeover.cards.TicketTakeoverSessionsViewModel", new SwitchingProvider<>(this, 46));
        builder.put("unnamed.StorageBackedDataSource", new SwitchingProvider<>(this, 47));
        builder.put("net.quarotro.android.vehicle.management.screens.VehicleRegionViewModel", new SwitchingProvider<>(this, 48));
        builder.put("unnamed.InstanceWrapper2", new SwitchingProvider<>(this, 49));
        builder.put("net.quarotro.android.parking.flows.startstop.viewmodels.StartStopFlowViewModel", new SwitchingProvider<>(this, 50));
        builder.put("unnamed.InstanceWrapper3", new SwitchingProvider<>(this, 51));
        builder.put("unnamed.RouterWrapper", new SwitchingProvider<>(this, 52));
        builder.put("net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel", new SwitchingProvider<>(this, 53));
        builder.put("unnamed.PersistentStorageHolder", new SwitchingProvider<>(this, 54));
        builder.put("unnamed.StorageHolder4", new SwitchingProvider<>(this, 55));
        builder.put("net.quarotro.android.account.selector.AccountSelectionViewModel", new SwitchingProvider<>(this, 56));
        builder.put("net.quarotro.android.summary.ui.ActivityParkingSummaryViewModel", new SwitchingProvider<>(this, 57));
        builder.put("net.quarotro.android.activity.history.HistoryViewModel", new SwitchingProvider<>(this, 58));
        builder.put("unnamed.AccountFilterViewModel", new SwitchingProvider<>(this, 1440));
        builder.put("unnamed.RouterController", new SwitchingProvider<>(this, 59));
        builder.put("net.quarotro.android.parking.flows.set.common.StartParkingFlowViewModel", new SwitchingProvider<>(this, 60));
        builder.put("unnamed.WheelParkingFlowStorageViewModel", new SwitchingProvider<>(this, 61));
        builder.put("unnamed.RepoViewModel", new SwitchingProvider<>(this, 62));
        builder.put("unnamed.StateStorageViewModel", new SwitchingProvider<>(this, 63));
        builder.put("net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.WheelParkingFlowViewModel", new SwitchingProvider<>(this, 64));
        builder.put("net.quarotro.android.parking.flows.components.stopconfirmation.StopConfirmationViewModel", new SwitchingProvider<>(this, 65));
        builder.put("net.quarotro.android.parking.flows.components.hasongoingparking.impl.ui.HasOngoingParkingViewModel", new SwitchingProvider<>(this, 66));
        builder.put("net.quarotro.android.parking.flows.set.ongoing.viewmodel.SetOngoingDetailsViewModel", new SwitchingProvider<>(this, 67));
        builder.put("unnamed.StorageDelegate", new SwitchingProvider<>(this, 68));
        builder.put("net.quarotro.android.parking.flows.components.loadparkingarea.RequestParkingViewModel", new SwitchingProvider<>(this, 69));
        builder.put("net.quarotro.android.parking.flows.componenet.pricedetails.viewmodel.PriceDetailsLoaderViewModel", new SwitchingProvider<>(this, 70));
        builder.put("net.quarotro.android.vehicle.management.screens.VehicleManagementViewModel", new SwitchingProvider<>(this, 71));
        builder.put("net.quarotro.android.main.menu.rightmenu.MenuViewModel", new SwitchingProvider<>(this, 72));
        builder.put("net.quarotro.android.payments.paymentsettings.PaymentSettingsViewModel", new SwitchingProvider<>(this, 73));
        builder.put("net.quarotro.android.permits.PermitsViewModel", new SwitchingProvider<>(this, 74));
        builder.put("net.quarotro.android.reservations.ui.ReservationsViewModel", new SwitchingProvider<>(this, 75));
        builder.put("net.quarotro.android.parking.flows.startstop.update.viewmodel.UpdateStartStopParkingFlowViewModel", new SwitchingProvider<>(this, 76));
        builder.put("unnamed.UpdateFlowStorageHolder", new SwitchingProvider<>(this, 77));
        builder.put("unnamed.WheelScreenController", new SwitchingProvider<>(this, 78));
        builder.put("net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel", new SwitchingProvider<>(this, 79));
        builder.put("unnamed.StorageViewModel2", new SwitchingProvider<>(this, 80));
        builder.put("net.quarotro.android.accountpage.container.AccountPageContainerViewModel", new SwitchingProvider<>(this, 81));
        builder.put("net.quarotro.android.camerapark.howitworks.HowItWorkViewModel", new SwitchingProvider<>(this, 82));
        builder.put("unnamed.CarListViewModel", new SwitchingProvider<>(this, 83));
        builder.put("net.quarotro.android.settings.notificationcenter.notifications.NotificationsScreenViewModel", new SwitchingProvider<>(this, 84));
        builder.put("net.quarotro.android.parking.flows.set.update.viewmodel.UpdateParkingFlowViewModel", new SwitchingProvider<>(this, 85));
        builder.put("unnamed.UpdateSetParkingFlowStorageHolder", new SwitchingProvider<>(this, 86));
        builder.put("unnamed.CarsViewModel", new SwitchingProvider<>(this, 87));
        builder.put("unnamed.ConfigBehaviorHolder", new SwitchingProvider<>(this, 88));
        builder.put("unnamed.AcpTermsAndConditionsViewModel", new SwitchingProvider<>(this, 89));
        builder.put("unnamed.LegacyModule", new SwitchingProvider<>(this, 90));
        builder.put("net.quarotro.android.accountpage.personalaccount.PersonalAccountViewModel", new SwitchingProvider<>(this, 91));
        builder.put("net.quarotro.android.addeditemail.AddEditEmailViewModel", new SwitchingProvider<>(this, 92));
        builder.put("unnamed.CarViewModel", new SwitchingProvider<>(this, 94));
        builder.put("net.quarotro.android.parking.flows.startstop.cards.StartStopSessionsViewModel", new SwitchingProvider<>(this, 95));
        builder.put("net.quarotro.android.parking.flows.set.cards.SetSessionsViewModel", new SwitchingProvider<>(this, 96));
        builder.put("unnamed.AccountStateHolder", new SwitchingProvider<>(this, 97));
        builder.put("net.quarotro.android.payments.paymentmethods.start.PaymentMethodsStartViewModel", new SwitchingProvider<>(this, 98));
        builder.put("net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel", new SwitchingProvider<>(this, 1381));
        builder.put("net.quarotro.android.payments.paymentmethods.specificmethods.strex.StrexViewModel", new SwitchingProvider<>(this, 870));
        builder.put("net.quarotro.android.subscriptions.ui.SubscriptionsViewModel", new SwitchingProvider<>(this, 150));
        builder.put("net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsViewModel", new SwitchingProvider<>(this, 151));
        builder.put("net.quarotro.android.corporate.feature.registrationform.ui.viewmodel.registrationform.CorporateRegistrationFormViewModel", new SwitchingProvider<>(this, 130));
        builder.put("net.quarotro.android.corporate.feature.thankyou.ui.viewmodel.CorporateThankYouViewModel", new SwitchingProvider<>(this, 131));
        builder.put("net.quarotro.android.corporate.feature.accounts.selector.ui.viewmodel.CorporateAccountsSelectorViewModel", new SwitchingProvider<>(this, 1120));
        builder.put("net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel", new SwitchingProvider<>(this, 1121));
        builder.put("net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsSingleMopViewModel", new SwitchingProvider<>(this, 1122));
        builder.put("net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsMultipleMopViewModel", new SwitchingProvider<>(this, 1123));
        builder.put("net.quarotro.android.payments.card.remove.RemoveCardViewModel", new SwitchingProvider<>(this, 1524));
        builder.put("net.quarotro.android.payments.wallet.edit.EditWalletViewModel", new SwitchingProvider<>(this, 1568));
        builder.put("net.quarotro.android.mvvm.payments.credits.ui.viewmodel.CreditsOverviewViewModel", new SwitchingProvider<>(this, 1710));
        builder.put("net.quarotro.android.payments.wallet.remove.model.RemoveWalletViewModel", new SwitchingProvider<>(this, 1569));
        builder.put("net.quarotro.android.payments.wallet.add.AddWalletViewModel", new SwitchingProvider<>(this, 1644));
        builder.put("net.quarotro.android.marketingconsent.MarketingConsentViewModel", new SwitchingProvider<>(this, 1544));
        builder.put("net.quarotro.android.commonregflow.marketingconsent.MarketingConsentViewModel", new SwitchingProvider<>(this, 1545));
        builder.put("net.quarotro.android.corporate.feature.topup.ui.viewmodel.CorporateTopUpViewModel", new SwitchingProvider<>(this, 1130));
        builder.put("net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountFirstStepViewModel", new SwitchingProvider<>(this, 1890));
        builder.put("net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountSecondStepViewModel", new SwitchingProvider<>(this, 1891));
        builder.put("net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel", new SwitchingProvider<>(this, 1124));
        builder.put("net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.CorporateOrganizationDetailsViewModel", new SwitchingProvider<>(this, 1620));
        builder.put("net.quarotro.android.corporate.feature.payments.ui.viewmodel.CorporatePaymentsViewModel", new SwitchingProvider<>(this, 1676));
        builder.put("net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel", new SwitchingProvider<>(this, 2120));
        builder.put("net.quarotro.android.parking.flows.components.notificationprimer.remote.RemoteNotificationPrimerViewModel", new SwitchingProvider<>(this, 2140));
        builder.put("unnamed.OngoingParkingStatusUseCase", new SwitchingProvider<>(this, 2210));
        builder.put("unnamed.ValidatedAnalyticsViewModel", new SwitchingProvider<>(this, 2240));
        builder.put("net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.CorporateInvoiceDeliveryViewModel", new SwitchingProvider<>(this, 1740));
        builder.put("net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.CorporateProductPackageViewModel", new SwitchingProvider<>(this, 1677));
        builder.put("net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel", new SwitchingProvider<>(this, 1950));
        builder.put("net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.CorporateProductPackageRevampV2VariantDViewModel", new SwitchingProvider<>(this, 1970));
        builder.put("unnamed.CorporateProductPackageViewModel2", new SwitchingProvider<>(this, 1755));
        builder.put("net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel", new SwitchingProvider<>(this, 1363));
        builder.put("net.quarotro.android.corporate.feature.expensemanagement.ui.viewmodel.ExpenseManagementViewModel", new SwitchingProvider<>(this, 1364));
        builder.put("unnamed.ChannelSelectionViewModel", new SwitchingProvider<>(this, 1410));
        builder.put("net.quarotro.android.account.licensescanner.LicenseScannerViewModel", new SwitchingProvider<>(this, 1402));
        builder.put("unnamed.ChatbotViewModel", new SwitchingProvider<>(this, 1386));
        builder.put("net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoViewModel", new SwitchingProvider<>(this, 1374));
        builder.put("net.quarotro.android.mfv.VerifyLPNViewModel", new SwitchingProvider<>(this, 1414));
        builder.put("net.quarotro.android.mfv.ui.reset.ResetAccountViewModel", new SwitchingProvider<>(this, 1415));
        builder.put("unnamed.MultifactorVerificationViewModel", new SwitchingProvider<>(this, 1580));
        builder.put("unnamed.MfvViewModel", new SwitchingProvider<>(this, 1581));
        builder.put("net.quarotro.android.mvvm.multifactorverification.contanier.verification.MfvVerificationViewModel", new SwitchingProvider<>(this, 1582));
        builder.put("unnamed.MfvViewModel3", new SwitchingProvider<>(this, 1583));
        builder.put("net.quarotro.android.inappwebview.viewmodel.InAppWebViewModel", new SwitchingProvider<>(this, 1350));
        builder.put("net.quarotro.android.mvp.activities.HelpActivityViewModel", new SwitchingProvider<>(this, 170));
        builder.put("net.quarotro.android.payments.chrometab.viewmodel.ChromeTabViewModel", new SwitchingProvider<>(this, 171));
        builder.put("unnamed.ParkingEventHandlerHolder", new SwitchingProvider<>(this, 250));
        builder.put("net.quarotro.android.parking.flows.multitype.MultiTypeParkingFlowViewModel", new SwitchingProvider<>(this, 251));
        builder.put("net.quarotro.android.subscriptions.ui.SubscribeToParkViewModel", new SwitchingProvider<>(this, 230));
        builder.put("net.quarotro.android.subscriptions.ui.SubscriptionUpsellViewModel", new SwitchingProvider<>(this, 1240));
        builder.put("unnamed.ParkingAreaIdStorageHolder", new SwitchingProvider<>(this, 280));
        builder.put("unnamed.LmsKeyViewModel", new SwitchingProvider<>(this, 450));
        builder.put("unnamed.MultichoiceRouterHolder", new SwitchingProvider<>(this, 451));
        builder.put("net.quarotro.android.parking.flows.multichoice.MultiChoiceParkingFlowViewModel", new SwitchingProvider<>(this, 452));
        builder.put("net.quarotro.android.parking.flows.barcelona.BarcelonaParkingFlowViewModel", new SwitchingProvider<>(this, 281));
        builder.put("unnamed.ProfileFormViewModel", new SwitchingProvider<>(this, 270));
        builder.put("unnamed.MessageCenterViewModel", new SwitchingProvider<>(this, 310));
        builder.put("net.quarotro.android.valueproposition.implementation.NewValuePropositionViewModel", new SwitchingProvider<>(this, 350));
        builder.put("net.quarotro.android.camerapark.redesigned.howitworks.HowItWorksViewModel", new SwitchingProvider<>(this, 500));
        builder.put("unnamed.VehicleListViewModel", new SwitchingProvider<>(this, 560));
        builder.put("unnamed.CarSettingsViewModel", new SwitchingProvider<>(this, 561));
        builder.put("net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsViewModel", new SwitchingProvider<>(this, 680));
        builder.put("net.quarotro.android.discounts.account.DiscountListViewModel", new SwitchingProvider<>(this, 890));
        builder.put("unnamed.AddDiscountViewModel", new SwitchingProvider<>(this, 891));
        builder.put("unnamed.ScanDiscountViewModel", new SwitchingProvider<>(this, 1000));
        builder.put("net.quarotro.android.discounts.parking.ApplyDiscountsViewModel", new SwitchingProvider<>(this, 1564));
        builder.put("net.quarotro.android.parking.flows.tapaccess.cards.TapAccessSessionsViewModel", new SwitchingProvider<>(this, 941));
        builder.put("net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionsViewModel", new SwitchingProvider<>(this, 743));
        builder.put("net.quarotro.android.promotions.viewmodel.PromotionsDetailsViewModel", new SwitchingProvider<>(this, 1060));
        builder.put("net.quarotro.android.promotions.addpromotions.viewmodel.AddPromotionsViewModel", new SwitchingProvider<>(this, 1061));
        builder.put("unnamed.AccountListViewModel", new SwitchingProvider<>(this, 1080));
        builder.put("net.quarotro.android.accountpage.business.BusinessDetailsViewModel", new SwitchingProvider<>(this, 1180));
        builder.put("net.quarotro.android.referral.impl.ReferralViewModel", new SwitchingProvider<>(this, 1220));
        builder.put("net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelectorViewModel", new SwitchingProvider<>(this, 790));
        builder.put("net.quarotro.android.payments.paymentmethods.selectmop.AddPaymentMethodsViewModel", new SwitchingProvider<>(this, 1340));
        builder.put("unnamed.EventsViewModel", new SwitchingProvider<>(this, 1390));
        builder.put("unnamed.TrackingDelegate", new SwitchingProvider<>(this, 1391));
        builder.put("unnamed.SubscriptionRequiredViewModel", new SwitchingProvider<>(this, 1392));
        builder.put("net.quarotro.android.upsell.implementation.UpsellViewModel", new SwitchingProvider<>(this, 1468));
        builder.put("unnamed.ParkingSessionViewModel", new SwitchingProvider<>(this, 1528));
        builder.put("unnamed.ParkingVerificationCodeViewModel", new SwitchingProvider<>(this, 1529));
        builder.put("net.quarotro.android.payments.afterpay.invoice.AfterPayInvoiceViewModel", new SwitchingProvider<>(this, 1556));
        builder.put("net.quarotro.android.mvvm.migrationterms.viewmodels.MigrationTermsAndConditionsViewModel", new SwitchingProvider<>(this, 1656));
        builder.put("unnamed.SwishIsNotInstalledViewModel", new SwitchingProvider<>(this, 1360));
        builder.put("unnamed.MutexHolder2", new SwitchingProvider<>(this, 1361));
        builder.put("net.quarotro.android.parking.flows.components.swishsupport.finalizer.viewmodel.SwishFinalizeViewModel", new SwitchingProvider<>(this, 1362));
        builder.put("unnamed.WrappedInstance", new SwitchingProvider<>(this, 700));
        builder.put("unnamed.WrappedUpdateInstance", new SwitchingProvider<>(this, 701));
        builder.put("unnamed.ParkByOrderRouterViewModel", new SwitchingProvider<>(this, 702));
        builder.put("unnamed.NoParkingAllowedViewModel", new SwitchingProvider<>(this, 2155));
        builder.put("net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.StartParkByOrderViewModel", new SwitchingProvider<>(this, 704));
        builder.put("unnamed.DataStorageHolder", new SwitchingProvider<>(this, 703));
        builder.put("unnamed.TapAccessNavigator", new SwitchingProvider<>(this, 480));
        builder.put("net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel", new SwitchingProvider<>(this, 481));
        builder.put("net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.TapAccessParkingAreaDetailsViewModel", new SwitchingProvider<>(this, 520));
        builder.put("net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.ParkingAreaDetailsViewModel", new SwitchingProvider<>(this, 640));
        builder.put("net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.ParkingAreaDetailsViewModel", new SwitchingProvider<>(this, 1320));
        builder.put("net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.ParkingAreaDetailsViewModel", new SwitchingProvider<>(this, 1370));
        builder.put("unnamed.TimedSessionViewModel", new SwitchingProvider<>(this, 1371));
        builder.put("net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel", new SwitchingProvider<>(this, 1672));
        builder.put("net.quarotro.android.usmap.viewmodel.UsMainMapViewModel", new SwitchingProvider<>(this, 1400));
        builder.put("net.quarotro.android.termsandconditions.mvi.ui.TermsAndConditionsViewModel", new SwitchingProvider<>(this, 1125));
        builder.put("net.quarotro.android.termsandconditions.pdfviewer.data.PdfViewerViewModel", new SwitchingProvider<>(this, 1126));
        builder.put("net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel", new SwitchingProvider<>(this, 1401));
        builder.put("net.quarotro.android.sac.viewmodel.SelectedAreaCardViewModel", new SwitchingProvider<>(this, 1460));
        builder.put("net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel", new SwitchingProvider<>(this, 1548));
        builder.put("unnamed.TakeoverRouterViewModel", new SwitchingProvider<>(this, 410));
        builder.put("unnamed.RouterViewModel", new SwitchingProvider<>(this, 600));
        builder.put("net.quarotro.android.parking.flows.bucket40.viewmodel.BucketParkingFlowViewModel", new SwitchingProvider<>(this, 601));
        builder.put("net.quarotro.android.parking.flows.tickettakeover.common.viewmodel.TicketTakeoverParkingFlowViewModel", new SwitchingProvider<>(this, 411));
        builder.put("unnamed.CorporateRouterViewModel", new SwitchingProvider<>(this, 620));
        builder.put("net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel", new SwitchingProvider<>(this, 621));
        builder.put("net.quarotro.android.accountdeletion.AccountDeletionViewModel", new SwitchingProvider<>(this, 260));
        builder.put("unnamed.StorageHolder2", new SwitchingProvider<>(this, 190));
        builder.put("net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel", new SwitchingProvider<>(this, 200));
        builder.put("unnamed.PaymentDeviceViewModel", new SwitchingProvider<>(this, 220));
        builder.put("unnamed.ImportantInformationViewModel", new SwitchingProvider<>(this, 510));
        builder.put("net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel", new SwitchingProvider<>(this, 730));
        builder.put("unnamed.NavViewModel", new SwitchingProvider<>(this, 731));
        builder.put("net.quarotro.android.parking.note.ui.mandatory.viewmodel.NoteMandatoryViewModel", new SwitchingProvider<>(this, 1200));
        builder.put("net.quarotro.android.parking.note.ui.optional.viewmodel.NoteOptionalViewModel", new SwitchingProvider<>(this, 1260));
        builder.put("net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsViewModel", new SwitchingProvider<>(this, 740));
        builder.put("net.quarotro.android.summary.ui.ActivityChargingSummaryViewModel", new SwitchingProvider<>(this, 742));
        builder.put("net.quarotro.android.parking.flows.charging.update.viewmodel.UpdateChargingFlowViewModel", new SwitchingProvider<>(this, 1750));
        builder.put("unnamed.InputStorageHolder", new SwitchingProvider<>(this, 1751));
        builder.put("unnamed.ChargingRepoHolder", new SwitchingProvider<>(this, 1752));
        builder.put("net.quarotro.android.zoneselection.viewmodels.SelectZoneViewModel", new SwitchingProvider<>(this, 1920));
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    /**
     * The view models of the tree built through an assisted factory: the payment methods page's web card view model
     * (WebCardViewModel.Factory: the page passes its data retriever, backend interactor and view tracking through the
     * creation callback; the chrome and page clients are new for each view model, the payments tracking the module's).
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel.Factory webCardViewModelFactory =
                (webDataRetriever, backendInteractor, webCardViewTracking) -> new net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel(
                        new CardWebChromeClient(), CardWebViewClient::new, module.paymentAnalyticsReporter(), webDataRetriever,
                        backendInteractor, webCardViewTracking);
        // The AfterPay direct debit onboarding's view model (its Factory: the link's billing account and payment
        // configuration, as the compiled OnboardingViewModelFactoryLambda passes them), built as the compiled
        // AfterPayDirectDebitOnboardingViewModelFactory builds it: the AfterPay API's repository over the payment methods
        // page's repository, the Riverty organisation details flag for the B2B form, the page-one form holder and the
        // bottom sheet state, in a scope that ends with the view model.
        net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel.Factory afterPayDirectDebitOnboardingFactory =
                (paymentMethodId, accountId) -> {
                    CloseableCoroutineScope sharedScope = scopeEndingWithViewModel();
                    boolean orgDetails = appComponent.configBehaviorProvider2.get().hasFlag(net.quarotro.android.configdata.models.CoreFeatureFlags.PayRivertyOrgDetailsTextFieldsEnabled.INSTANCE);
                    net.quarotro.android.payments.afterpay.directdebit.repo.AfterPayDirectDebitRepoImpl repo = new net.quarotro.android.payments.afterpay.directdebit.repo.AfterPayDirectDebitRepoImpl(
                            module.getPaymentMethodsRepoProvider().get(), appComponent.retrofitProvider.get().create(AfterPayDirectDebitApi.class), appComponent.getCrashReporter());
                    return new net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel(
                            new UserBillingInformation(appComponent.accountRepositoryProvider.get()), savedStateHandle, repo,
                            appComponent.phoneUserHelperProvider.get(), appComponent.sessionProvider.get(), module.paymentAnalyticsReporter(),
                            appComponent.paymentDataRepo.get(),
                            new CorporateRegistrationFormRepositoryImpl(appComponent.retrofitProvider.get().create(CorporateApi.class), appComponent.getCrashReporter(), appComponent.profileStatusRepoProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2)),
                            orgDetails, sharedScope,
                            new PageOneFormHolderDelegateImpl(appComponent.paymentDataRepo.get(), repo, savedStateHandle,
                                    new StringResolver((AppContext) appComponent.contextHolder.instance), sharedScope, orgDetails),
                            new AfterPayBottomSheetState(), paymentMethodId, accountId, MoshiModule.provideMoshi(appComponent.corporateModule2));
                };
        return LazyClassKeyMap.of(ImmutableMap.<String, Object>of(
                "net.quarotro.android.payments.paymentmethods.webcardview.WebCardViewModel", webCardViewModelFactory,
                "net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel", afterPayDirectDebitOnboardingFactory));
    }

    /**
     * The upsell reads the subscriptions service, whose answers SubscriptionResponseMapper turns into
     * the app's models: its call adapter comes before the app's plain one.
     */
    static UpsellSubscriptionHelperImpl upsellSubscriptionHelper(AppComponent appComponent) {
        SubscriptionsClient subscriptionsClient = subscriptionsClient(appComponent);
        UpsellSubscriptionHelperImpl upsellSubscriptionHelper = new UpsellSubscriptionHelperImpl(appComponent.accountRepositoryProvider.get(), appComponent.profileStatusRepoProvider.get(), appComponent.subscriptionsRepoProvider.get(), appComponent.getCrashReporter(), subscriptionsClient);
        return upsellSubscriptionHelper;
    }

    /**
     * The subscriptions service: SubscriptionResponseMapper's call adapter comes before the app's plain one.
     */
    public static SubscriptionsClient subscriptionsClient(AppComponent appComponent) {
        SubscriptionResponseMapper subscriptionMapper = new SubscriptionResponseMapper(appComponent.getCrashReporter());
        Retrofit.Builder subscriptionsRetrofit = appComponent.retrofitProvider.get().newBuilder();
        subscriptionsRetrofit.callAdapterFactories().add(0, new ApiCallAdapterFactory(appComponent.getCrashReporter(), new TypeAdapterLookup(subscriptionMapper), new TypeConverter(subscriptionMapper)));
        return subscriptionsRetrofit.build().create(SubscriptionsClient.class);
    }

    /**
     * The account deletion service: its privacy policy answer is unwrapped to the link (PrivacyPolicyLambda kind 0) and its
     * error bodies are read as the service's error model (ApiErrorType); its call adapter comes before the app's plain one.
     */
    static AccountDeletionApi accountDeletionApi(AppComponent appComponent) {
        Moshi moshi = MoshiModule.provideMoshi(appComponent.corporateModule2);
        Retrofit.Builder deletionRetrofit = appComponent.retrofitProvider.get().newBuilder();
        deletionRetrofit.callAdapterFactories().add(0, new ApiCallAdapterFactory(appComponent.getCrashReporter(), (body, type) -> {
            try {
                return moshi.adapter(type).fromJson(body);
            } catch (java.io.IOException | RuntimeException e) {
                return body;
            }
        }, new PrivacyPolicyLambda(0)));
        return deletionRetrofit.build().create(AccountDeletionApi.class);
    }

    /**
     * Parking notes: kept in the note data store and sent through the note service.
     */
    static NoteRepositoryImpl noteRepository(AppComponent appComponent) {
        return new NoteRepositoryImpl(new NoteStorageImpl(ParkingNoteDataStoreKt.getParkingNoteDataStore(appComponent.applicationContextModule.applicationContext), appComponent.getCrashReporter()), appComponent.retrofitProvider.get().create(NoteClient.class), appComponent.getCrashReporter());
    }

    /**
     * The notification settings service: its mapper's call adapter before the app's plain one.
     */
    static NotificationRepositoryImpl notificationRepository(AppComponent appComponent) {
        Retrofit.Builder settingsRetrofit = appComponent.retrofitProvider.get().newBuilder();
        settingsRetrofit.callAdapterFactories().add(0, new ApiCallAdapterFactory(appComponent.getCrashReporter(), (body, type) -> body, new NotificationSettingsMapper(appComponent::getCrashReporter)));
        return new NotificationRepositoryImpl(settingsRetrofit.build().create(NotificationSettingsApi.class));
    }

    /**
     * Prices: the price service's estimates and pre-start prices.
     */
    static PriceRepoImpl priceRepo(AppComponent appComponent) {
        return new PriceRepoImpl(appComponent.retrofitProvider.get().create(PriceClient.class), appComponent.createPlatformInfo());
    }

    /**
     * The user's invoices (the app component's one repository, case 72): downloaded through the system's download manager, listed through the invoices service.
     */
    public static InvoicesRepositoryImpl invoicesRepository(AppComponent appComponent) {
        Context context = appComponent.applicationContextModule.applicationContext;
        return new InvoicesRepositoryImpl(new DownloadConfig((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE), appComponent.runtimeConfigProvider.get()), appComponent.retrofitProvider.get().create(InvoicesApi.class), appComponent.getCrashReporter());
    }

    /**
     * The menu's repository: the accounts, cards, permits, subscriptions, vehicles and invoices its items and badges read.
     */
    static MenuDependencies menuDependencies(AppComponent appComponent, InvoicesRepositoryImpl invoicesRepository) {
        return new MenuDependencies(new AccountSummaries(appComponent.daoProvider.get(), appComponent.accountRepositoryProvider.get()), appComponent.brazeManagerProvider.get(), appComponent.profileStatusRepoProvider.get(), new PaymentCardExpiryCounter(appComponent.daoProvider.get(), appComponent.accountRepositoryProvider.get()), appComponent.phoneUserHelperProvider.get(), appComponent.getPermitStoreHelper(), new FineHelper(appComponent.phoneUserHelperProvider.get(), appComponent.remoteConfigProvider.get()), appComponent.subscriptionsRepoProvider.get(), new ResourceFormatter((AppContext) appComponent.contextHolder.instance), appComponent.carHolder.get(), new CarEligibilityChecker(appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get()), appComponent.paymentDataRepo.get(), invoicesRepository, new UserReservationEuHelper(appComponent.accountRepositoryProvider.get()));
    }

    /** A summary's route arguments (the parking summary's and the charging summary's). */
    static ActivitySummaryParams activitySummaryParams(SavedStateHandle savedStateHandle) {
        return new ActivitySummaryParams(
                (Long) savedStateHandle.get("parkingId"), (Long) savedStateHandle.get("parkingUserId"),
                (String) savedStateHandle.get("orderParkingId"), (String) savedStateHandle.get("orderChargingId"),
                Source.valueOf((String) savedStateHandle.get("navigationSource")),
                (Boolean) savedStateHandle.get("shouldNavigateToHome"), (Boolean) savedStateHandle.get("isCharging"));
    }

    /**
     * The summary service: the parking summary mapper's call adapter comes before the app's plain one.
     */
    static SummaryApi summaryClient(AppComponent appComponent) {
        ParkingSummaryMapper summaryMapper = new ParkingSummaryMapper(appComponent::getCrashReporter);
        Retrofit.Builder summaryRetrofit = appComponent.retrofitProvider.get().newBuilder();
        summaryRetrofit.callAdapterFactories().add(0, new ApiCallAdapterFactory(appComponent.getCrashReporter(), (body, type) -> body, summaryMapper));
        return summaryRetrofit.build().create(SummaryApi.class);
    }

    /**
     * Which note flow a parking takes, from the account and the feature flags.
     */
    static ParkingNoteFlowResolver parkingNoteFeature(AppComponent appComponent) {
        return new ParkingNoteFlowResolver(appComponent.accountRepositoryProvider.get(), appComponent.configBehaviorProvider2.get());
    }

    // The discounts repository (DiscountsClient on the IO dispatcher) the discount pages' view models share.
    static net.quarotro.android.discounts.DiscountsImpl discounts(AppComponent appComponent) {
        return new net.quarotro.android.discounts.DiscountsImpl(appComponent.appDispatcherProvider.get(), appComponent.retrofitProvider.get().create(net.quarotro.android.discounts.DiscountsClient.class), appComponent.getCrashReporter());
    }

    static VehicleSelectionCheckerImpl vehicleSelectionChecker(AppComponent appComponent) {
        return new VehicleSelectionCheckerImpl(appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(), appComponent.configBehaviorProvider2.get());
    }

    /** The promotions repository (PromotionsRepoImpl over the promotions API), as the promotions pages take it. */
    static PromotionsRepository promotions(AppComponent appComponent) {
        return new PromotionsRepoImpl(MoshiModule.provideMoshi(appComponent.corporateModule2),
                appComponent.retrofitProvider.get().create(PromotionsApi.class), appComponent.getCrashReporter());
    }

    /**
     * The corporate flows' market check's data source (LoggedInChecker's): the signed-in user's profile settings, whose
     * country tells the US market (ProfileSettings.isCountrySupported).
     */
    static DataSourceProvider marketDataSource(AppComponent appComponent) {
        return () -> new ProfileSettings(appComponent.profileStatusRepoProvider.get(), appComponent.phoneUserHelperProvider.get());
    }

    static PaymentDeviceViewMapper paymentDeviceViewMapper(AppComponent appComponent) {
        return new PaymentDeviceViewMapper(new ResourceFormatter((AppContext) appComponent.contextHolder.instance), new CurrencyUtils(), appComponent.getCrashReporter());
    }

    static AccountStateResolver accountStateResolver(AppComponent appComponent, PaymentDeviceViewMapper paymentMapper) {
        return new AccountStateResolver(appComponent.accountRepositoryProvider.get(), new PaymentDeviceHolder(appComponent.paymentDataRepo.get(), paymentMapper));
    }

    /**
     * An ongoing parking's model over the activity's parking id; the scope's end clears the id.
     */
    OngoingParkingModelImpl ongoingParkingModel(CoroutineScope sharedScope) {
        return new OngoingParkingModelImpl(this.module.getOngoingParkingIdStorage(), this.appComponent.ongoingParkingRepoProvider.get(), sharedScope, new FeatureFlagChecker(this.appComponent.configBehaviorProvider2.get()));
    }

    /**
     * A main-thread scope for a view model's work that ends when the view model is cleared.
     */
    CloseableCoroutineScope scopeEndingWithViewModel() {
        CloseableCoroutineScope scope = new CloseableCoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
        this.viewModelLifecycle.addOnClearedListener(scope::close);
        return scope;
    }

    /**
     * A single provider class serves every view model of getHiltViewModelMap, and id selects
     * which view model get builds; each get builds a new one. An unknown id throws AssertionError
     * carrying that id.
     */
    public static final class SwitchingProvider<T> implements dagger.internal.Provider<T> {
        public final ViewModelComponentImpl component;

        public final int id;

        public SwitchingProvider(ViewModelComponentImpl component, int id) {
            this.component = component;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            switch (this.id) {
                case 1402:
                    // The licence scanner page (the account page's residential discount): the scanned licence's
                    // application for the Maui residential discount (MauiResidentialDiscountApi).
                    return (T) new net.quarotro.android.account.licensescanner.LicenseScannerViewModel(
                            new net.quarotro.android.accountrepo.implementation.ResidentialDiscountRepositoryImpl(
                                    this.component.appComponent.retrofitProvider.get().create(MauiResidentialDiscountApi.class)));
                case 0:
                    // Each trigger follows the process lifecycle, so home counts as shown only
                    // while the app is in the foreground.
                    return (T) new HomeShownTriggerHolder(new HomeShownTrigger.Factory() {
                        @Override
                        public HomeShownTrigger create(State<Boolean> paused, Function0<Unit> triggerHomeShown) {
                            return new HomeShownTrigger(ProcessLifecycleOwner.get(), paused, triggerHomeShown);
                        }
                    });
                case 1:
                    return (T) new NoteNavigationViewModel(this.component.appComponent.getCrashReporter());
                case 2: {
                    // The component has one dispatcher binding, so the repo, the state and the
                    // actions all run on it.
                    AppComponent appComponent = this.component.appComponent;
                    ExistsRepo existsRepo = new ExistsRepo(appComponent.retrofitProvider.get().create(ParkingRegistrationApi.class), appComponent.appDispatcherProvider.get());
                    return (T) new EnterEmailViewModel(existsRepo, new EnterEmailScreenTracker(appComponent.recorderHolder.get(), appComponent.configBehaviorProvider2.get()), appComponent.appDispatcherProvider.get(), appComponent.appDispatcherProvider.get());
                }
                case 3:
                    return (T) new LocationPermissionViewModel(new LocationPermissionControllerFactory(this.component.appComponent.locationPermissionHandlerProvider.get()));
                case 4:
                    return (T) new ErrorRecorderHolder3(this.component.appComponent.getCrashReporter());
                case 5: {
                    AppComponent appComponent = this.component.appComponent;
                    LoggedInChecker marketCountryProvider = new LoggedInChecker(marketDataSource(appComponent));
                    return (T) new BusinessProductPackageRepository(appComponent.accountRepositoryProvider.get(), appComponent.getCrashReporter(), new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), marketCountryProvider), marketCountryProvider);
                }
                case 6: {
                    // The phone-entry screen: its number is checked and registered through
                    // AccountApi4 and kept in the app's local store; the country list is the
                    // brand's.
                    AppComponent appComponent = this.component.appComponent;
                    AppContext app = (AppContext) appComponent.contextHolder.instance;
                    CountryAvailability supportedCountries = new CountryAvailability(appComponent.configBehaviorProvider2.get(), appComponent.configBehaviorProvider.get());
                    PhoneCountryResolver flagPickerInteractor = new PhoneCountryResolver(app, appComponent.getTelephonyManager(), appComponent.phoneUserHelperProvider.get(), appComponent.errorLoggerProvider.get(), supportedCountries, appComponent.defaultCountryProvider.get());
                    EnterPhoneRepositoryImpl enterPhoneRepository = new EnterPhoneRepositoryImpl(appComponent.retrofitProvider.get().create(AccountApi4.class), appComponent.userProvider.get());
                    return (T) new EnterPhoneViewModel(enterPhoneRepository, new AnalyticsReporter(appComponent.recorderHolder.get()), appComponent.userProvider.get(), appComponent.remoteStoreProvider.get(), flagPickerInteractor, appComponent.appDispatcherProvider.get(), appComponent.appDispatcherProvider.get(), appComponent.configBehaviorProvider2.get(), appComponent.createPlatformInfo(), supportedCountries, appComponent.getPermitStoreHelper(), appComponent.installIdHelperProvider.get(), appComponent.dataStorageHolderProvider.get(), appComponent.daoProvider.get(), appComponent.applicationContextModule.applicationContext, this.component.savedStateHandle, MoshiModule.provideMoshi(appComponent.corporateModule2));
                }
                case 7: {
                    // The welcome screen: the phone number goes to the enter-phone repository, the
                    // typed email to the app's local store; Google sign-in reads the OAuth config,
                    // and the implicit terms come from the registration API.
                    AppComponent appComponent = this.component.appComponent;
                    ParkingRegistrationApi registrationClient = appComponent.retrofitProvider.get().create(ParkingRegistrationApi.class);
                    EnterPhoneRepositoryImpl enterPhoneRepository = new EnterPhoneRepositoryImpl(appComponent.retrofitProvider.get().create(AccountApi4.class), appComponent.userProvider.get());
                    OauthRepo oauthRepo = new OauthRepo(appComponent.retrofitProvider.get().create(OauthService.class), appComponent.appDispatcherProvider.get());
                    return (T) new WelcomeScreenViewModel(appComponent.appDispatcherProvider.get(), appComponent.appDispatcherProvider.get(), enterPhoneRepository, oauthRepo, new ExistsRepo(registrationClient, appComponent.appDispatcherProvider.get()), new TermsRepo(registrationClient, appComponent.appDispatcherProvider.get()), appComponent.tokenRepositoryProvider.get(), appComponent.dataStorageHolderProvider.get(), appComponent.configBehaviorProvider.get(), new LocalStorageImpl(appComponent.userProvider.get()), appComponent.runtimeConfigProvider.get(), new WelcomeScreenAnalyticsTracker(appComponent.recorderHolder.get(), appComponent.configBehaviorProvider2.get()), appComponent.configBehaviorProvider2.get());
                }
                case 8: {
                    // The SMS-code screen: codes are generated and checked through the verification
                    // API, and a verified login's tokens go to the token store.
                    AppComponent appComponent = this.component.appComponent;
                    VerificationRepo verificationRepo = new VerificationRepo(appComponent.retrofitProvider.get().create(VerificationClient.class), appComponent.dataStorageHolderProvider.get(), appComponent.appDispatcherProvider.get());
                    return (T) new VerificationCodeViewModel(appComponent.appDispatcherProvider.get(), appComponent.appDispatcherProvider.get(), verificationRepo, appComponent.installIdHelperProvider.get(), appComponent.configBehaviorProvider2.get(), appComponent.remoteConfigProvider.get(), new OtpAnalyticsTracker(appComponent.recorderHolder.get()));
                }
                case 9:
                    // The nav hosts log their back stack changes to the crash reporter.
                    return (T) new BackStackViewModel(this.component.appComponent.getCrashReporter());
                case 10:
                    // The home nav host opens the links the app's deep-link launcher holds.
                    return (T) new DeepLinkViewModel(this.component.appComponent.deepLinkLauncherProvider.get(), this.component.appComponent.getCrashReporter());
                case 11:
                    // The app's one results dispatcher, shared by every nav controller's holder.
                    return (T) new NavResultsDispatcherWrapper(this.component.appComponent.navResultsDispatcherProvider.get());
                case 12:
                    return (T) new SwishFinalizerCommanderHolder(this.component.appComponent.swishMediatorProvider.get());
                case 13:
                    return (T) new PhoneUserConfig(this.component.appComponent.phoneUserHelperProvider.get(), this.component.appComponent.runtimeConfigProvider.get());
                case 14:
                    // The sign-up's country selector: the country list is the app's own; choices are tracked.
                    return (T) new CountrySelectorViewModel(this.component.appComponent.appDispatcherProvider.get(), this.component.appComponent.appDispatcherProvider.get(), this.component.appComponent.recorderHolder.get());
                case 15: {
                    // The sign-up's consent review: the terms come from the registration API, the user's
                    // country from the app's local store.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new MarketingConsentViewModel3(appComponent.appDispatcherProvider.get(), appComponent.appDispatcherProvider.get(), new AnalyticsHolder6(appComponent.recorderHolder.get()), new TermsRepo(appComponent.retrofitProvider.get().create(ParkingRegistrationApi.class), appComponent.appDispatcherProvider.get()), new CountryAvailability(appComponent.configBehaviorProvider2.get(), appComponent.configBehaviorProvider.get()), appComponent.userProvider.get(), appComponent.configBehaviorProvider.get());
                }
                case 16: {
                    // The sign-in's routing: registration and the value proposition through their
                    // APIs, the user's country from the app's local store.
                    AppComponent appComponent = this.component.appComponent;
                    UpsellSubscriptionHelperImpl upsellSubscriptionHelper = upsellSubscriptionHelper(appComponent);
                    RegistrationRepo registrationRepo = new RegistrationRepo(appComponent.retrofitProvider.get().create(ParkingRegistrationApi.class), appComponent.dataStorageHolderProvider.get(), appComponent.appDispatcherProvider.get());
                    ValuePropRepo valuePropRepo = new ValuePropRepo(appComponent.retrofitProvider.get().create(ValuePropositionApi.class), appComponent.userSessionManagerProvider.get(), appComponent.appDispatcherProvider.get());
                    return (T) new RoutingViewModel(registrationRepo, valuePropRepo, appComponent.configBehaviorProvider2.get(), appComponent.userProvider.get(), appComponent.installIdHelperProvider.get(), appComponent.getPermitStoreHelper(), new CountryAvailability(appComponent.configBehaviorProvider2.get(), appComponent.configBehaviorProvider.get()), appComponent.getTelephonyManager(), appComponent.recorderHolder.get(), appComponent.configBehaviorProvider.get(), upsellSubscriptionHelper, appComponent.sessionProvider.get(), appComponent.appDispatcherProvider.get(), appComponent.appDispatcherProvider.get());
                }
                case 17: {
                    // Where corporate sign-up continues after a payment method: a dropped-off form is
                    // queued for upload when the account's country has drop-off enabled (read from the
                    // corporate API in a scope that ends with the view model).
                    AppComponent appComponent = this.component.appComponent;
                    LoggedInChecker marketCountryProvider = new LoggedInChecker(marketDataSource(appComponent));
                    CloseableCoroutineScope viewModelScope = this.component.scopeEndingWithViewModel();
                    CorporateRegistrationFormRepositoryImpl repository = new CorporateRegistrationFormRepositoryImpl(appComponent.retrofitProvider.get().create(CorporateApi.class), appComponent.getCrashReporter(), appComponent.profileStatusRepoProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2));
                    CorporateDropOffDelegateImpl dropOffDelegate = new CorporateDropOffDelegateImpl(appComponent.tokenStoreProvider.get(), repository, appComponent.phoneUserHelperProvider.get().getCountryIso(), viewModelScope);
                    return (T) new CorporateMoPNavigationViewModel(appComponent.accountRepositoryProvider.get(), new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), marketCountryProvider), dropOffDelegate, new CorporateEventRecorder(appComponent.recorderHolder.get()), new PaymentAnalyticsReporter(appComponent.recorderHolder.get()), appComponent.getCrashReporter());
                }
                case 18:
                    // The home map's view model, built by the module over the activity's parking flow launcher.
                    return (T) this.component.module.homeMapboxWrapperViewModel(this.component.savedStateHandle);
                case 19: {
                    // The home map's user-action counts: the map counts into the store and the
                    // sheet reads its snapshot, so both roles are the one store of this view model.
                    CounterStore counterStore = new CounterStore();
                    return (T) new ParkingStatisticsViewModel(counterStore, counterStore, this.component.appComponent.ongoingParkingRepoProvider.get());
                }
                case 20: {
                    // The home screen's ongoing-parking cards: parkings from the app's ongoing
                    // parkings, chargings from the activity's charging repository; the cards' flows
                    // run in a scope that ends with the view model.
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope viewModelScope = this.component.scopeEndingWithViewModel();
                    return (T) new OngoingParkingsContainerViewModel(appComponent.ongoingParkingRepoProvider.get(), new OngoingTimeUpdateHelper(Clock.System.INSTANCE), this.component.module.getChargingRepoProvider().get(), new ParkingsAnalyticsTracker(appComponent.recorderHolder.get()), new OngoingChargingTracker(appComponent.recorderHolder.get()), viewModelScope, appComponent.accountRepositoryProvider.get(), new FeatureFlagChecker(appComponent.configBehaviorProvider2.get()), Clock.System.INSTANCE);
                }
                case 21:
                    // The home map's view model, built by the module with its map-view connector.
                    return (T) this.component.module.mapMainViewModel();
                case 2095:
                    // The find map's view model (MapFindActivity), built by the module with its
                    // map-view connector, from the screen's location argument.
                    return (T) this.component.module.mapFindViewModel(this.component.savedStateHandle);
                case 22: {
                    // The map's visibility is tracked through the app's tracker; on each return to
                    // the foreground it refreshes the unpaid invoices of the user's payment profiles
                    // and the menu's badge through the menu's repository, which reads the same
                    // invoices repository. Tracking and FineHelper declare no member and nothing
                    // calls one.
                    AppComponent appComponent = this.component.appComponent;
                    InvoicesRepositoryImpl invoicesRepository = appComponent.invoicesRepositoryProvider.get();
                    MenuDependencies menuRepo = menuDependencies(appComponent, invoicesRepository);
                    return (T) new MapContentViewModel(new Tracking() {}, menuRepo, appComponent.paymentDataRepo.get(), invoicesRepository, appComponent.configBehaviorProvider2.get(), new AppVersionChecker(appComponent.getAppVersion()), appComponent.recorderHolder.get());
                }
                case 23: {
                    // The nearby-parkings sheet: the map publishes its center point and driving mode
                    // into the view model, which reads the center point back from the same holder;
                    // its shared scope ends with the view model.
                    AppComponent appComponent = this.component.appComponent;
                    MutableStateHolder2 centerPoint = new MutableStateHolder2();
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    return (T) new BakedNpalViewModel(appComponent.applicationContextModule.provideApplication(), appComponent.recorderHolder.get(), centerPoint, centerPoint, new DrivingModeStateHolder(), sharedScope, appComponent.configBehaviorProvider2.get());
                }
                case 24: {
                    // The search sheet: results from the parking-area search API, parsed per query
                    // with the app's tracker and flags; recents from the app's one recents store.
                    AppComponent appComponent = this.component.appComponent;
                    KeyValueStore configBehavior = appComponent.configBehaviorProvider2.get();
                    SearchResultAnalyticsAdapter resultTracker = new SearchResultAnalyticsAdapter(appComponent.recorderHolder.get());
                    SearchResultViewModel searchResultViewModel = new SearchResultViewModel(appComponent.getCrashReporter(), queryLength -> new SearchResultsParser(resultTracker, configBehavior, queryLength), new CombinedSearchBarRepository(new RetrofitServiceFactory(appComponent.runtimeConfigProvider.get().getMainRealmUrl(), appComponent.addHeadersToRequestInterceptorProvider, appComponent::realmInterceptor, appComponent.authenticatorFactoryProvider.get(), null, new DuplicateRequestInterceptor(), appComponent.cacheProvider.get(), appComponent.getCrashReporter()).createService(ParkingAreaApi2.class, configurator -> { configurator.configureMoshi(new SectionItemMoshiConfig()); return Unit.INSTANCE; })), appComponent.getAppVersion());
                    return (T) new CombinedSearchViewModel(appComponent.applicationContextModule.provideApplication(), searchResultViewModel, appComponent.recentsRepoProvider.get(), new SearchDependencies(configBehavior, resultTracker), configBehavior, new AnalyticsRecorderHolder13(appComponent.recorderHolder.get()));
                }
                case 25:
                    // A note flow's navigation: whether a parking's note is optional or mandatory
                    // follows the account and the app's flags.
                    return (T) new NoteFlowViewModel(parkingNoteFeature(this.component.appComponent));
                case 26: {
                    // A ticket takeover's ongoing details: its handlers share the view model's scope
                    // and one ongoing-parking model over the activity's parking id, built when the
                    // first handler is (the model reads the id once).
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Provider<OngoingParkingModelImpl> ongoingParkingModel = ScopedProvider2.of(() -> this.component.ongoingParkingModel(sharedScope));
                    MutexHolder mutex = new MutexHolder(new LastComeFirstServed());
                    Moshi moshi = MoshiModule.provideMoshi(appComponent.corporateModule2);
                    TicketTakeoverRepositoryImpl ticketTakeoverRepository = new TicketTakeoverRepositoryImpl(appComponent.retrofitProvider.get().create(TicketTakeOverApi.class), appComponent.getCrashReporter(), new RefreshOngoingParkingsHandler(appComponent.ongoingParkingRepoProvider.get()), context.getSharedPreferences("local", Context.MODE_PRIVATE), moshi);
                    AnprRepositoryImpl anprRepository = new AnprRepositoryImpl(appComponent.retrofitProvider.get().create(ParkingAnprApi.class), appComponent.ongoingParkingRepoProvider.get(), new RequestsHandler(appComponent.getCrashReporter(), moshi));
                    return (T) new OngoingTicketTakeoverViewModel(sharedScope,
                            () -> new OngoingTicketTakeoverDetailsHandler(appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(), ticketTakeoverRepository, new PaymentMethodFormatter(new PaymentTypeLabelMapper(context)), context, sharedScope, appComponent.recorderHolder.get(), appComponent.configBehaviorProvider.get(), new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()), ongoingParkingModel.get(), appComponent.userProvider.get(), Clock.System.INSTANCE),
                            () -> new EnsureParkingExistsHandler(mutex, ongoingParkingModel.get()),
                            () -> new DiscountHandler(anprRepository, appComponent.configBehaviorProvider2.get(), sharedScope));
                }
                case 27:
                    // The park-by-order details resolve a parking's user through the ongoing parkings.
                    return (T) new InstanceWrapper(this.component.appComponent.ongoingParkingRepoProvider.get());
                case 28:
                    return (T) new InstanceHolder4(new NotificationPrimerDeps(this.component.appComponent.userProvider.get(), new ParkingNotificationPrimer(this.component.appComponent.userProvider.get())));
                case 29:
                    return (T) new ScopedInstanceWrapper(new DoubleDeniedFlag(this.component.appComponent.userProvider.get()));
                case 30:
                    // The activity's one parking-id storage, which the details' models read.
                    return (T) new DependencyHolder(this.component.module.getOngoingParkingIdStorage());
                case 31: {
                    // The ongoing park-by-order details: the details state handler is one per view model (the page
                    // asks its provider on each composition) and shares the view model's scope.
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    MutexHolder mutex = new MutexHolder(new LastComeFirstServed());
                    PaymentDeviceViewMapper paymentMapper = paymentDeviceViewMapper(appComponent);
                    return (T) new OngoingParkingViewModel(() -> new EnsureParkingExistsHandler(mutex, this.component.ongoingParkingModel(sharedScope)),
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.parkbyorder.ongoing.viewmodel.DetailsStateHandlerImpl(
                                    accountStateResolver(appComponent, paymentMapper), appComponent.carHolder.get(),
                                    new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()),
                                    sharedScope, new ParkByOrderFeatureFlagsImpl(appComponent.configBehaviorProvider2.get()), paymentMapper,
                                    appComponent.paymentDataRepo.get())),
                            // (The details page pushes its parking into this storage; nothing builds one
                            // elsewhere, so each view model has its own.)
                            new OngoingParkingHolder4());
                }
                case 32: {
                    // The phone entry's account check, on the one dispatcher as the email entry's.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new RegistrationViewModel(new ExistsRepo(appComponent.retrofitProvider.get().create(ParkingRegistrationApi.class), appComponent.appDispatcherProvider.get()), new AddPhoneScreenTracker(appComponent.recorderHolder.get(), appComponent.configBehaviorProvider2.get()), appComponent.appDispatcherProvider.get(), appComponent.appDispatcherProvider.get());
                }
                case 33: {
                    // An ANPR parking's ongoing details: its handlers share the view model's scope
                    // and one ongoing-parking model over the activity's parking id, built when the
                    // first handler is; the expense note comes from the details' own arguments.
                    // Each handler is one per view model (the page asks its provider several times:
                    // the cancel handler's events and the details' state must be the same instance's).
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Provider<OngoingParkingModelImpl> ongoingParkingModel = ScopedProvider2.of(() -> this.component.ongoingParkingModel(sharedScope));
                    MutexHolder mutex = new MutexHolder(new LastComeFirstServed());
                    Moshi moshi = MoshiModule.provideMoshi(appComponent.corporateModule2);
                    AnprRepositoryImpl anprRepository = new AnprRepositoryImpl(appComponent.retrofitProvider.get().create(ParkingAnprApi.class), appComponent.ongoingParkingRepoProvider.get(), new RequestsHandler(appComponent.getCrashReporter(), moshi));
                    ManualAnprState offstreetFlagProvider = new ManualAnprState(appComponent.configBehaviorProvider2.get());
                    ParkingNoteFlowResolver parkingNoteFeature = parkingNoteFeature(appComponent);
                    return (T) new OngoingAnprViewModel(sharedScope,
                            ScopedProvider2.of(() -> new OngoingAnprDetailsHandler(new ResourceStringFormatter(appContext), new SavedStateValueProvider(this.component.savedStateHandle), noteRepository(appComponent), appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(), new PaymentMethodFormatter(new PaymentTypeLabelMapper(context)), ongoingParkingModel.get(), appComponent.recorderHolder.get(), new ParkingNoteTracker2(appComponent.recorderHolder.get(), parkingNoteFeature), appComponent.configBehaviorProvider2.get(), new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()), appComponent.configBehaviorProvider.get(), Clock.System.INSTANCE, parkingNoteFeature, appComponent.navResultsDispatcherProvider.get(), new ConnectivityRepoImpl(new ContextCoroutineScope(sharedScope.getCoroutineContext()), new NetworkManager(appContext)), offstreetFlagProvider, sharedScope)),
                            ScopedProvider2.of(() -> new ServiceFeeUrlHandler(appComponent.configBehaviorProvider2.get(), appComponent.accountRepositoryProvider.get(), appComponent.retrofitProvider.get().create(PaymentHelpUrlApi.class), sharedScope)),
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.anpr.ongoing.handler.DiscountHandler(anprRepository, appComponent.configBehaviorProvider2.get(), sharedScope)),
                            ScopedProvider2.of(() -> new OngoingSessionCancelHandler(anprRepository, sharedScope, offstreetFlagProvider)),
                            () -> new EnsureParkingExistsHandler(mutex, ongoingParkingModel.get()));
                }
                case 34: {
                    // The report-failed-stop flow: both handlers follow the one end time the user
                    // picks, for the parking the flow's navigator stored in the activity's storage.
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    TimeStateHolder endTimeUserChoice = new TimeStateHolder(Clock.System.INSTANCE);
                    ParkingApi client = appComponent.retrofitProvider.get().create(ParkingApi.class);
                    return (T) new ReportFailedStopViewModel(sharedScope,
                            ongoingParking -> new ReportFailedStopConfirmationHandler(sharedScope, client, ongoingParking, appComponent.recorderHolder.get(), endTimeUserChoice, appComponent.ongoingParkingRepoProvider.get(), appComponent.getCrashReporter(), appComponent.configBehaviorProvider.get()),
                            ongoingParking -> new ParkingEndTimeTracker(ongoingParking, endTimeUserChoice, appComponent.recorderHolder.get(), Clock.System.INSTANCE),
                            this.component.module.getOngoingParkingDataStorage());
                }
                case 35:
                    // The activity's one report-failed-stop parking storage.
                    return (T) new ComposeViewModelHolder(this.component.module.getOngoingParkingDataStorage());
                case 36:
                    // The active sessions screen's tracking over the app's ongoing parkings.
                    return (T) new OngoingParkingAnalytics(this.component.appComponent.recorderHolder.get(), this.component.appComponent.ongoingParkingRepoProvider.get());
                case 37:
                    // The home starts parking flows through the activity's one launcher ...
                    return (T) new ParkingFlowLauncherViewModel(this.component.module.getParkingFlowLauncherProvider().get());
                case 38:
                    // ... and reads their results from the same launcher.
                    return (T) new ParkingEventViewModel(this.component.module.getParkingFlowLauncherProvider().get());
                case 39:
                    // The offstreet (camera park) flags the home's camera-park start reads.
                    return (T) new FlagHolder4(new ManualAnprState(this.component.appComponent.configBehaviorProvider2.get()));
                case 40: {
                    // The add/edit vehicle screen: its mode and navigation source from the route's saved state;
                    // the camera-park terms flag is read from the user's store.
                    AppComponent appComponent = this.component.appComponent;
                    ResourceFormatter resources = new ResourceFormatter((AppContext) appComponent.contextHolder.instance);
                    return (T) new AddEditVehicleScreenViewModel(AddEditVehicleModeKt.addEditVehicleMode(this.component.savedStateHandle, appComponent.carHolder.get()), new NavigationSourceSavedState(this.component.savedStateHandle), appComponent.carHolder.get(), appComponent.phoneUserHelperProvider.get(), resources, appComponent.accountRepositoryProvider.get(), appComponent.profileStatusRepoProvider.get(), new AccountItemViewMapper(resources), new LegacyStorageHolder(appComponent.userProvider.get()), appComponent.configBehaviorProvider2.get(), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()), new LicensePlateValidator(), new NameValidator(), new AnalyticsTrackerImpl(appComponent.recorderHolder.get()));
                }
                case 41: {
                    // A bucket parking's ongoing details: the page stores the parking it found in the
                    // view model's holder and its note flag in the input storage before it takes the
                    // handler, which follows the holder; the handlers share the view model's scope and
                    // one ongoing-parking model over the activity's parking id.
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Provider<OngoingParkingModelImpl> ongoingParkingModel = ScopedProvider2.of(() -> this.component.ongoingParkingModel(sharedScope));
                    MutexHolder mutex = new MutexHolder(new LastComeFirstServed());
                    MopSelectionViewModel inputDataStorage = new MopSelectionViewModel();
                    OngoingParkingHolder ongoingParkingHolder = new OngoingParkingHolder();
                    ParkingNoteFlowResolver parkingNoteFeature = parkingNoteFeature(appComponent);
                    return (T) new OngoingBucketParkingViewModel(inputDataStorage, this.component.module.getOngoingParkingIdStorage(),
                            () -> new OngoingBucketDetailsHandlerImpl(inputDataStorage.getValue(), ongoingParkingHolder, appComponent.carHolder.get(), new ParkingNoteControllerImpl(appComponent.recorderHolder.get(), new ParkingNoteAnalytics2(appComponent.recorderHolder.get()), parkingNoteFeature), new PaymentMethodFormatter(new PaymentTypeLabelMapper(context)), new BucketOngoingDetailsRepoImpl(appComponent.retrofitProvider.get().create(ParkingApi2.class), appComponent.ongoingParkingRepoProvider.get()), appComponent.accountRepositoryProvider.get(),
                                    (scope, isSnackbarEnabled, ongoingParkingProvider) -> new OngoingParkingNoteHandlerImpl(scope, isSnackbarEnabled, ongoingParkingProvider, parkingNoteFeature, appComponent.ongoingParkingRepoProvider.get(), appComponent.navResultsDispatcherProvider.get(), hasMandatoryNote -> new ParkingNoteState(new ResourceStringFormatter(appContext), hasMandatoryNote)),
                                    new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()), Clock.System.INSTANCE, appComponent.navResultsDispatcherProvider.get(), sharedScope),
                            () -> new EnsureParkingExistsHandler(mutex, ongoingParkingModel.get()),
                            ongoingParkingHolder, sharedScope);
                }
                case 42: {
                    // The modal wheel screen: its handlers share the view model's scope.
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    return (T) new ModalWheelScreenCommonViewModel(sharedScope, (modalHolder, vehicleContract) -> new ModalWheelScreenHandler(sharedScope, vehicleContract, modalHolder, Clock.System.INSTANCE), Clock.System.INSTANCE);
                }
                case 43: {
                    // A tap-access parking's ongoing details: as an ANPR parking's, with the garage's
                    // barrier handler over the tap-access repository and the account's credits.
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Provider<OngoingParkingModelImpl> ongoingParkingModel = ScopedProvider2.of(() -> this.component.ongoingParkingModel(sharedScope));
                    MutexHolder mutex = new MutexHolder(new LastComeFirstServed());
                    ParkingNoteFlowResolver parkingNoteFeature = parkingNoteFeature(appComponent);
                    TapAccessRepositoryImpl tapAccessRepository = new TapAccessRepositoryImpl(appComponent.retrofitProvider.get().create(TapAccessClient.class), appComponent.getCrashReporter(), new RefreshOngoingParkingsHandler(appComponent.ongoingParkingRepoProvider.get()));
                    return (T) new OngoingTapAccessParkingDetailsViewModel(sharedScope,
                            ScopedProvider2.of(() -> new OngoingTapAccessParkingDetailsHandler(new ResourceStringFormatter(appContext), new SavedStateValueProvider(this.component.savedStateHandle), noteRepository(appComponent), ongoingParkingModel.get(), appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get(), new OngoingBarrierHandler(tapAccessRepository, appComponent.getCrashReporter(), appComponent.configBehaviorProvider2.get()), new PaymentMethodFormatter(new PaymentTypeLabelMapper(context)), new AreaInfoTracker(appComponent.recorderHolder.get()), new AnalyticsTracker4(appComponent.recorderHolder.get()), new CreditsStateHandler(new CreditsBalanceFetcher(appComponent.retrofitProvider.get().create(PromoCodeBalanceApi.class))), new ParkingNoteAnalytics2(appComponent.recorderHolder.get()), parkingNoteFeature, sharedScope, appComponent.recorderHolder.get(), Clock.System.INSTANCE, new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()), appComponent.navResultsDispatcherProvider.get(), new ConnectivityRepoImpl(new ContextCoroutineScope(sharedScope.getCoroutineContext()), new NetworkManager(appContext)), new ManualAnprState(appComponent.configBehaviorProvider2.get()))),
                            () -> new EnsureParkingExistsHandler(mutex, ongoingParkingModel.get()));
                }
                case 44: {
                    // The active sessions list's ANPR cards: one card per ongoing ANPR parking.
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    AnprSession.AnprSessionFactory sessionFactory = (parking, callbacks) -> new AnprSession((AppContext) appComponent.contextHolder.instance, appComponent.carHolder.get(), parking, callbacks, new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), Clock.System.INSTANCE);
                    return (T) new AnprSessionsViewModel(sharedScope, callbacks -> new AnprActiveSessionsProvider(appComponent.ongoingParkingRepoProvider.get(), sessionFactory, sharedScope, callbacks));
                }
                case 45: {
                    // The bucket cards.
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    BucketSession.BucketSessionListItemFactory sessionFactory = (parking, callbacks) -> new BucketSession((AppContext) appComponent.contextHolder.instance, Clock.System.INSTANCE, appComponent.carHolder.get(), parking, callbacks, new PlateListItemFlag(appComponent.configBehaviorProvider2.get()));
                    return (T) new SetSessionsViewModel(sharedScope, callbacks -> new BucketActiveSessionsProvider(appComponent.ongoingParkingRepoProvider.get(), sessionFactory, sharedScope, callbacks));
                }
                case 46: {
                    // The ticket takeover cards.
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    TicketTakeoverSession.TicketTakeoverSessionFactory sessionFactory = (parking, callbacks) -> new TicketTakeoverSession((AppContext) appComponent.contextHolder.instance, appComponent.carHolder.get(), Clock.System.INSTANCE, parking, callbacks, new PlateListItemFlag(appComponent.configBehaviorProvider2.get()));
                    return (T) new TicketTakeoverSessionsViewModel(sharedScope, callbacks -> new TicketTakeoverActiveSessionsProvider(appComponent.ongoingParkingRepoProvider.get(), sessionFactory, sharedScope, callbacks));
                }
                case 47:
                    // The ongoing details pages' guard: it writes the page's parking id into the activity's storage.
                    return (T) new StorageBackedDataSource(this.component.module.getOngoingParkingIdStorage());
                case 48:
                    // The region picker of the add/edit vehicle screen: the route's country and preselected region.
                    return (T) new VehicleRegionViewModel(new VehicleManagementNavigation.VehicleRegionParams(this.component.savedStateHandle.get("countryCode"), this.component.savedStateHandle.get("regionCode")), this.component.appComponent.carHolder.get(), new AnalyticsTrackerImpl(this.component.appComponent.recorderHolder.get()));
                case 49:
                    // The start-parking step's holder of the ongoing-parking service starter.
                    return (T) new InstanceWrapper2(new OngoingParkingStarterHolder(this.component.appComponent.ongoingParkingServiceStarterProvider.get()));
                case 50: {
                    // The start/stop flow: its router (the activity's) holds the run's arguments and the loaded
                    // area, which the area, price, credits and allowed-time inputs read; the vehicle
                    // choice, the time on the wheel (none until the user sets an end) and the
                    // account (accountSelection) are the flow's, shared by the wheel screen and
                    // the confirmation page, each built once on first use, in the view model's scope.
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Clock clock = Clock.System.INSTANCE;
                    VehicleSelectionManager vehicleUserChoice = this.component.module.getStartStopVehicleChoice();
                    VehicleSelectionCheckerImpl vehicleSelectionChecker = vehicleSelectionChecker(appComponent);
                    NavigationController router = this.component.module.getStartStopRouter();
                    javax.inject.Provider<ParkingArea> parkingAreaInput = router::getParkingArea;
                    ParkingAreaProvider parkingAreaProvider = router::getParkingArea;
                    AccountSelection accountUserChoice = AccountSelectionKt.accountSelection(appComponent.accountRepositoryProvider.get(), sharedScope);
                    MutableStateFlow<TimeSpec> timeSelection = StateFlowKt.MutableStateFlow(TimeSpec.None.INSTANCE);
                    TimeSelectionUserChoice timeSelectionUserChoice = () -> timeSelection;
                    ParkingAreaHolder2 parkingTypeInput = new ParkingAreaHolder2(router, parkingAreaInput);
                    PreselectionHandlerImpl preselectionHandler = new PreselectionHandlerImpl(vehicleSelectionChecker, appComponent.getCrashReporter());
                    ParkingNoteFlowResolver parkingNoteFeature = parkingNoteFeature(appComponent);
                    Provider<PriceStateGeneratorImpl> priceStateGenerator = ScopedProvider2.of(() -> new PriceStateGeneratorImpl(priceRepo(appComponent), new PriceTracker(appComponent.recorderHolder.get()), parkingAreaProvider, parkingTypeInput, clock));
                    Provider<StartStopFlowAllowedDurationHandlerImpl> allowedDurationHandler = ScopedProvider2.of(() -> new StartStopFlowAllowedDurationHandlerImpl(new AllowedTimeRepoImpl(appComponent.retrofitProvider.get().create(AllowedTimeApi.class), appComponent.getCrashReporter()), router, accountUserChoice, vehicleUserChoice, parkingAreaProvider, sharedScope));
                    Provider<StartStopParkingPriceHandlerImpl> priceHandler = ScopedProvider2.of(() -> new StartStopParkingPriceHandlerImpl(accountUserChoice, vehicleUserChoice, timeSelectionUserChoice, priceStateGenerator.get(), sharedScope, clock));
                    Provider<NoteStateHolder> parkingNoteHandler = ScopedProvider2.of(NoteStateHolder::new);
                    Provider<StartStopViewModelDependencies> parkingHandler = ScopedProvider2.of(() -> new StartStopViewModelDependencies(accountUserChoice, vehicleUserChoice, timeSelectionUserChoice, () -> appComponent.phoneUserHelperProvider.get().getPhone(), router, allowedDurationHandler.get(), priceHandler.get(), appComponent.userProvider.get(), clock, parkingNoteFeature, parkingNoteHandler.get()));
                    return (T) new StartStopFlowViewModel(sharedScope,
                            () -> new StartStopParkingWheelScreenInputProvider(preselectionHandler, () -> new StartStopParkingWheelScreenInput(vehicleUserChoice, accountUserChoice, priceStateGenerator.get(), allowedDurationHandler.get())),
                            // One confirmation view model per flow: its page asks the provider for it on each composition.
                            ScopedProvider2.of(() -> new StartStopParkingConfirmationViewModel(parkingHandler.get(), sharedScope, parkingAreaProvider, vehicleUserChoice, accountUserChoice, timeSelectionUserChoice, priceHandler.get(),
                                    new CreditsHandler(accountUserChoice, parkingAreaProvider, new CreditsStateHandler(new CreditsBalanceFetcher(appComponent.retrofitProvider.get().create(PromoCodeBalanceApi.class))), sharedScope),
                                    new ParkingAreaAnalyticsContext(appComponent.recorderHolder.get(), parkingAreaProvider, vehicleUserChoice), appComponent.paymentDataRepo.get(), new PaymentMethodFormatter(new PaymentTypeLabelMapper(context)), preselectionHandler,
                                    accountStateResolver(appComponent, paymentDeviceViewMapper(appComponent)),
                                    appComponent.ongoingParkingRepoProvider.get(), appComponent.configBehaviorProvider2.get(), new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()), parkingNoteHandler.get(), parkingNoteFeature, new ParkingNoteTracker2(appComponent.recorderHolder.get(), parkingNoteFeature), appComponent.navResultsDispatcherProvider.get(), clock)),
                            vehicleUserChoice,
                            new ParkingFormInputs(sharedScope, timeSelection, parkingTypeInput, parkingAreaInput),
                            router);
                }
                case 51:
                    // The home's ongoing-parking navigator's factory: one parking opens its details, several the
                    // active sessions list.
                    return (T) new InstanceWrapper3((parkingNav, onSuccess) -> new OngoingParkingDetailsSelectionHandlerImpl(this.component.appComponent.ongoingParkingRepoProvider.get(), this.component.appComponent.getCrashReporter(), onSuccess, parkingNav));
                case 52:
                    // The price details sheets' navigator state, one for the app.
                    return (T) new RouterWrapper(this.component.appComponent.priceDetailsRouterProvider.get());
                case 53: {
                    // The start-parking step: a start goes to the repository of its request's kind (set, bucket,
                    // park-by-order by id or by content), all over one ParkingCore; the local-parker commands and
                    // the pending request live in the activity's two holders.
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Moshi moshi = MoshiModule.provideMoshi(appComponent.corporateModule2);
                    ResourceStringFormatter resources = new ResourceStringFormatter(appContext);
                    ParkingErrorMessageMapper errorMapper = new ParkingErrorMessageMapper(appContext);
                    NoteRepositoryImpl noteRepository = noteRepository(appComponent);
                    ParkingCoreResponseHandler responseHandler = new ParkingCoreResponseHandler(appComponent.getCrashReporter(), moshi);
                    ParkingCore parkingCore = new ParkingCore(responseHandler, new DataCollector(appContext), appComponent.createPlatformInfo(), appComponent.retrofitProvider.get().create(ParkingClient.class), appComponent.configBehaviorProvider2.get(), appComponent.paymentDataRepo.get(), new SwishV2StartParkingRepo(responseHandler, appComponent.retrofitProvider.get().create(ParkingStartApi.class)));
                    RefreshOngoingParkingsHandler refreshHandler = new RefreshOngoingParkingsHandler(appComponent.ongoingParkingRepoProvider.get());
                    SetParkingHandlerRepo setParkingRepo = new SetParkingHandlerRepo(new StartNormalParkingRepo(refreshHandler, parkingCore, appComponent.userProvider.get()), new AnalyticsRecorderHolder(appComponent.recorderHolder.get()), resources, errorMapper, noteRepository);
                    BucketParkingHandlerRepo bucketParkingRepo = new BucketParkingHandlerRepo(new BucketParkingRepoImpl(parkingCore, new LegacyPaymentTracker(appComponent.analyticsClientProvider.get()), refreshHandler, appComponent.retrofitProvider.get().create(BucketParkingApi.class), new NetworkErrorAnalytics(appComponent.analyticsClientProvider.get()), appComponent.getCrashReporter(), moshi), resources, errorMapper, new AnalyticsHolder(appComponent.recorderHolder.get()), noteRepository);
                    NetworkServiceHolder orderClientFactory = new NetworkServiceHolder(new RetrofitServiceFactory(appComponent.runtimeConfigProvider.get().getMainRealmUrl(), appComponent.addHeadersToRequestInterceptorProvider, appComponent::realmInterceptor, appComponent.authenticatorFactoryProvider.get(), null, new DuplicateRequestInterceptor(), appComponent.cacheProvider.get(), appComponent.getCrashReporter()));
                    net.quarotro.android.parkbyorderrepo.start.RequestsHandler orderRequestsHandler = new net.quarotro.android.parkbyorderrepo.start.RequestsHandler(appComponent.getCrashReporter(), moshi);
                    OrderByIdParkingHandlerRepoImpl orderByIdRepo = new OrderByIdParkingHandlerRepoImpl(new ParkByOrderPurchaseByIdRepoImpl(orderClientFactory, appComponent.ongoingParkingRepoProvider.get(), orderRequestsHandler, new AnalyticsRecorderHolder(appComponent.recorderHolder.get()), this.component.module.getDeviceLocationProvider().get()), resources, errorMapper);
                    OrderByContentParkingHandlerRepoImpl orderByContentRepo = new OrderByContentParkingHandlerRepoImpl(new ParkByOrderPurchaseByContentRepoImpl(orderClientFactory, appComponent.ongoingParkingRepoProvider.get(), orderRequestsHandler, new AnalyticsHolder(appComponent.recorderHolder.get()), this.component.module.getDeviceLocationProvider().get()), resources, errorMapper);
                    ParkingRequestStateHolder stateHolder = new ParkingRequestStateHolder(this.component.module.getStartParkingTimeHolder(), this.component.module.getStartParkingRequestHolder());
                    return (T) new StartParkingViewModel(sharedScope,
                            new StartParkingHandlerImpl(errorMapper, appComponent.getCrashReporter(), setParkingRepo, bucketParkingRepo, orderByIdRepo, orderByContentRepo, resources, new LastUsedPaymentMethodHandler(appComponent.paymentDataRepo.get())),
                            new ActionHandlerImpl(new LocalParkerRepoImpl(appComponent.retrofitProvider.get().create(ProductPackageApi.class), new ProductPackageChangedUseCaseImpl(appComponent.subscriptionsRepoProvider.get(), appComponent.profileStatusRepoProvider.get()))),
                            stateHolder, stateHolder,
                            new StartParkingWithSwishHandlerImpl(context, sharedScope, appComponent.recorderHolder.get()),
                            new CardNetworkChecker(appComponent.recorderHolder.get(), appComponent.configBehaviorProvider2.get()),
                            new OngoingParkingRepoAdapter(appComponent.ongoingParkingRepoProvider.get()),
                            new SaveRecentOnParkingStartedHandlerImpl(sharedScope, appComponent.configBehaviorProvider2.get(), appComponent.recentsRepoProvider.get()));
                }
                case 54:
                    // The start-parking step's local-parker data, the activity's.
                    return (T) new PersistentStorageHolder(this.component.module.getStartParkingTimeHolder());
                case 55:
                    // The start-parking step's pending request, the activity's.
                    return (T) new StorageHolder4(this.component.module.getStartParkingRequestHolder());
                case 56: {
                    // The account selector: its input from the accounts-list route; a personal account is
                    // created through the account repository's add-private-account fetch.
                    AppComponent appComponent = this.component.appComponent;
                    ResourceFormatter resources = new ResourceFormatter((AppContext) appComponent.contextHolder.instance);
                    return (T) new AccountSelectionViewModel(this.component.savedStateHandle, appComponent.accountRepositoryProvider.get(), new AccountItemViewMapper(resources), appComponent.configBehaviorProvider2.get(), (LongValueFetcher) appComponent.accountRepositoryProvider.get(), resources);
                }
                case 57: {
                    // The parking summary: its route's arguments, the summary service, the account filter and the summary tracker.
                    AppComponent appComponent = this.component.appComponent;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    ActivitySummaryParams inputParams = activitySummaryParams(this.component.savedStateHandle);
                    ResourceFormatter resources = new ResourceFormatter(appContext);
                    PaymentDeviceViewMapper paymentDeviceViewMapper = paymentDeviceViewMapper(appComponent);
                    ParkingNoteFlowResolver parkingNoteFeature = parkingNoteFeature(appComponent);
                    return (T) new ActivityParkingSummaryViewModel(inputParams, new SummaryRepositoryImpl(summaryClient(appComponent)), appComponent.carHolder.get(),
                            new AccountFilterUseCaseImpl(appComponent.accountRepositoryProvider.get(), AccountSelectionKt.accountSelection(appComponent.accountRepositoryProvider.get(), this.component.scopeEndingWithViewModel()), resources, paymentDeviceViewMapper),
                            new ParkingNoteAnalytics(appComponent.recorderHolder.get(), parkingNoteFeature),
                            appComponent.getCrashReporter(), appComponent.accountRepositoryProvider.get(), new ResourceStringFormatter(appContext),
                            parkingNoteFeature, noteRepository(appComponent), paymentDeviceViewMapper);
                }
                case 58: {
                    // The parking history: the account's finished parkings, page by page, for the flows' account (accountSelection).
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new HistoryViewModel(new ParkingHistoryRepoImpl(appComponent.retrofitProvider.get().create(ParkingHistoryApi.class), appComponent.getCrashReporter(), new ErrorResponseParser(MoshiModule.provideMoshi(appComponent.corporateModule2))), AccountSelectionKt.accountSelection(appComponent.accountRepositoryProvider.get(), this.component.scopeEndingWithViewModel()), appComponent.accountRepositoryProvider.get(), appComponent.getCrashReporter(), new AnalyticsRecorderHolder5(appComponent.recorderHolder.get()));
                }
                case 59:
                    // The set flow's router, the activity's (the flow's navigation and view model share it).
                    return (T) new RouterController(this.component.module.getSetParkingRouter());
                case 60: {
                    // The set flow: its time selection, the router's vehicle choice and the account (accountSelection); the
                    // confirmation page's view model (built once, on the page's first request) shares the flow's
                    // scope, time selection and router, its parking type input is the set router's run.
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Clock clock = Clock.System.INSTANCE;
                    MutableStateFlow<TimeSpec> timeSelection = StateFlowKt.MutableStateFlow(TimeSpec.None.INSTANCE);
                    TimeSelectionUserChoiceMutator timeSelectionUserChoice = new TimeSelectionUserChoiceMutator(timeSelection);
                    ParkingVehicleSelector router = this.component.module.getSetParkingRouter();
                    javax.inject.Provider<ParkingArea> parkingAreaInput = router::getParkingArea;
                    ParkingAreaProvider parkingAreaProvider = router::getParkingArea;
                    AccountSelection accountUserChoice = AccountSelectionKt.accountSelection(appComponent.accountRepositoryProvider.get(), sharedScope);
                    MutableStateFlow<ParkingSpot> spot = StateFlowKt.MutableStateFlow(null);
                    ParkingSpotUserChoice spots = new ParkingSpotUserChoice() {
                        @Override
                        public StateFlow<ParkingSpot> getState() {
                            return spot;
                        }
                    };
                    ParkingNoteFlowResolver parkingNoteFeature = parkingNoteFeature(appComponent);
                    Provider<ParkingConfirmationViewModel> confirmPageViewModel = ScopedProvider2.of(() -> {
                        NoteStateHolder noteStateHolder = new NoteStateHolder();
                        StartParkingPriceHandlerImpl priceHandler = new StartParkingPriceHandlerImpl(accountUserChoice, router.getVehicleUserChoice(), timeSelectionUserChoice,
                                new net.quarotro.android.parking.flows.set.common.price.PriceStateGeneratorImpl(priceRepo(appComponent), new PriceTracker(appComponent.recorderHolder.get()), parkingAreaProvider, new ParkingAreaHolder2(router, parkingAreaInput), clock), clock, sharedScope);
                        return new ParkingConfirmationViewModel(
                                new ParkingHandler(accountUserChoice, router.getVehicleUserChoice(), timeSelectionUserChoice, spots, () -> appComponent.phoneUserHelperProvider.get().getPhone(), router, priceHandler, appComponent.userProvider.get(), clock, parkingNoteFeature, noteStateHolder),
                                parkingAreaProvider, accountUserChoice, router.getVehicleUserChoice(), timeSelectionUserChoice, spots, priceHandler, new PaymentMethodFormatter(new PaymentTypeLabelMapper(context)),
                                new ParkingAreaAnalyticsContext(appComponent.recorderHolder.get(), parkingAreaProvider, router.getVehicleUserChoice()),
                                new CreditsHandler(accountUserChoice, parkingAreaProvider, new CreditsStateHandler(new CreditsBalanceFetcher(appComponent.retrofitProvider.get().create(PromoCodeBalanceApi.class))), sharedScope),
                                new HamburgHandler(parkingAreaProvider, appComponent.userProvider.get()),
                                appComponent.accountRepositoryProvider.get(), appComponent.ongoingParkingRepoProvider.get(), appComponent.paymentDataRepo.get(),
                                new StockholmRequirementFlag(appComponent.configBehaviorProvider2.get().hasFlag(ParkingFeatureFlag.SetStartStockholmRequirement.INSTANCE)),
                                accountStateResolver(appComponent, paymentDeviceViewMapper(appComponent)),
                                new StockholmMessageStateProvider(appComponent.getLocaleProvider(), new EndpointResolver(appComponent.runtimeConfigProvider.get()), appComponent.recorderHolder.get(),
                                        new StockholmOneCodeRepo(new OneTimeCodeRepositoryImpl(appComponent.tokenRepositoryProvider.get(), appComponent.retrofitProvider.get().create(OneTimeCodeApi.class)))),
                                new BrazeCardStateProviderImpl(appComponent.configBehaviorProvider2.get(), new BrazeContentCardsSubscriber(appContext), appComponent.deepLinkLauncherProvider.get(), new AnalyticsHolder3(appComponent.recorderHolder.get()), sharedScope),
                                sharedScope, new SimultaneousParkingFlags(appComponent.configBehaviorProvider2.get()), new SimultaneousParkingsHandlerImpl(priceHandler, sharedScope),
                                new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()),
                                noteStateHolder, parkingNoteFeature, new ParkingNoteTracker2(appComponent.recorderHolder.get(), parkingNoteFeature),
                                appComponent.navResultsDispatcherProvider.get(), clock);
                    });
                    // The spots page's state, for the area the flow has loaded when the page opens; its pick is the flow's spot.
                    Provider<SpotsMutatorState> spotSelectionViewModel = () -> new SpotsMutatorState(router.getParkingArea(), new AnalyticsReporter(appComponent.recorderHolder.get()), spot);
                    return (T) new StartParkingFlowViewModel(sharedScope, confirmPageViewModel, spotSelectionViewModel, timeSelectionUserChoice, router.getVehicleUserChoice(), accountUserChoice, router);
                }
                case 61:
                    // The wheel parking flow's state, the activity's.
                    return (T) new WheelParkingFlowStorageViewModel(this.component.module.getWheelParkingFlowStorage());
                case 62:
                    return (T) new RepoViewModel(this.component.module.getParkingAreaRepoProvider().get());
                case 63:
                    // The date-time picker's state, the activity's (its navigation stores into it, its page reads it).
                    return (T) new StateStorageViewModel(this.component.module.getDateTimePickerStateStorage());
                case 64: {
                    // The wheel parking flow: its area from the wheel's state, loaded through the area repository; the
                    // wheel's input (built once, when the area has loaded and the locators hold the flow's tracker,
                    // vehicle and account) over the flow's allowed time, min/max chip, time choice and price handlers.
                    AppComponent appComponent = this.component.appComponent;
                    WheelParkingFlowStorage storage = this.component.module.getWheelParkingFlowStorage();
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Clock clock = Clock.System.INSTANCE;
                    ParkingAreaProviderImpl parkingAreaLoader = new ParkingAreaProviderImpl(this.component.module.getParkingAreaRepoProvider().get(), storage.getWheelParkingArea(), storage.getAreaId(), new AreaSpecificInfoRepositoryImpl(appComponent.userProvider.get()));
                    TrackerServiceLocator trackerServiceLocator = new TrackerServiceLocator();
                    VehicleServiceLocator vehicleServiceLocator = new VehicleServiceLocator();
                    AccountServiceLocator accountServiceLocator = new AccountServiceLocator();
                    VehicleProvider vehicleProvider = new VehicleProvider2(vehicleServiceLocator);
                    AccountSelection accountUserChoice = AccountSelectionKt.accountSelection(appComponent.accountRepositoryProvider.get(), sharedScope);
                    AccountProvider accountProvider = new AccountProvider2(() -> null, accountUserChoice, accountServiceLocator);
                    WheelParkingTypeHandler parkingTypeHandler = new WheelParkingTypeHandler(() -> {
                        ParkingType parkingType = storage.getParkingType().getValue();
                        if (parkingType == null) throw new IllegalStateException("ParkingType has to be presented by this time");
                        return parkingType;
                    }, parkingAreaLoader);
                    Provider<WheelParkingFlowDurationHandlerImpl> allowedDuration = ScopedProvider2.of(() -> new WheelParkingFlowDurationHandlerImpl(new AllowedTimeRepoImpl(appComponent.retrofitProvider.get().create(AllowedTimeApi.class), appComponent.getCrashReporter()), vehicleProvider, accountProvider, parkingAreaLoader, parkingTypeHandler, this.component.module.getStartStopRouter(), sharedScope));
                    Provider<WheelParkingFlowScreenInput> wheelScreenInput = ScopedProvider2.of(() -> {
                        WheelParkingFlowDurationHandlerImpl allowedDurationHandler = allowedDuration.get();
                        AllowedDurationChipViewModel chips = new AllowedDurationChipViewModel(new TrackingDependencies(trackerServiceLocator, trackingData -> new AnalyticsWarningTracker(appComponent.recorderHolder.get(), trackingData), storage), DefaultMinMaxWarningHandler::new, allowedDurationHandler, sharedScope);
                        TimeSelectionUserChoiceImpl timeSelection = new TimeSelectionUserChoiceImpl(allowedDurationHandler, chips, clock, sharedScope);
                        net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.price.PriceHandlerImpl priceHandler = new net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.price.PriceHandlerImpl(timeSelection, accountProvider, vehicleProvider,
                                new net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.price.PriceStateGeneratorImpl(priceRepo(appComponent), () -> new PriceTracker(appComponent.recorderHolder.get()), parkingAreaLoader, clock, parkingTypeHandler), clock, sharedScope);
                        return new WheelParkingFlowScreenInput(timeSelection, chips, priceHandler, parkingTypeHandler);
                    });
                    // The end-time picker's state: the allowed durations and the time choice of the wheel's input.
                    Provider<ClockFactory> dateTimePickerStateFactory = () -> new AllowedTimeRangeProvider(allowedDuration.get(), wheelScreenInput.get().getTimeSelectionUserChoice());
                    return (T) new WheelParkingFlowViewModel(trackerServiceLocator, vehicleServiceLocator, accountServiceLocator, wheelScreenInput, dateTimePickerStateFactory, parkingAreaLoader, clock, sharedScope);
                }
                case 65: {
                    // The stop confirmation: one handler per view model (the sheet puts its state into it), stopping
                    // through the parking stop service or, for a park-by-order parking, the order stop service.
                    AppComponent appComponent = this.component.appComponent;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Moshi moshi = MoshiModule.provideMoshi(appComponent.corporateModule2);
                    MutexHolder mutex = new MutexHolder(new LastComeFirstServed());
                    Provider<ConfirmationHandler> stopConfirmationHandler = ScopedProvider2.of(() -> new ConfirmationHandler(
                            appComponent.ongoingParkingRepoProvider.get(),
                            new StopParkingParkingRepoImpl(appComponent.retrofitProvider.get().create(ParkingStopApi.class), new RefreshOngoingParkingsHandler(appComponent.ongoingParkingRepoProvider.get()), appComponent.createPlatformInfo(), new LegacyPaymentTracker(appComponent.analyticsClientProvider.get()), new ParkingCoreResponseHandler(appComponent.getCrashReporter(), moshi)),
                            new StopByOrderRepoImpl(appComponent.getCrashReporter(), appComponent.retrofitProvider.get().create(StopOrderApi.class), appComponent.ongoingParkingRepoProvider.get(), moshi),
                            new ChargingStopAnalytics(appComponent.analyticsClientProvider.get(), appComponent.recorderHolder.get()),
                            new StopConfirmationTracker(appComponent.recorderHolder.get()),
                            new StopOrderTracker(appComponent.recorderHolder.get()),
                            new ParkingErrorMessageMapper(appContext),
                            priceRepo(appComponent),
                            sharedScope,
                            appComponent.configBehaviorProvider.get(),
                            appComponent.accountRepositoryProvider.get()));
                    return (T) new StopConfirmationViewModel(sharedScope, stopConfirmationHandler, () -> new EnsureParkingExistsHandler(mutex, this.component.ongoingParkingModel(sharedScope)), new StopConfirmationTracker(appComponent.recorderHolder.get()));
                }
                case 66:
                    // The has-ongoing-parking sheet: its events and the account's ongoing parkings.
                    return (T) new HasOngoingParkingViewModel(new AnalyticsRecorderHolder9(this.component.appComponent.recorderHolder.get()), this.component.appComponent.ongoingParkingRepoProvider.get());
                case 67: {
                    // The set / start-stop parking's ongoing details: the page's input from its route's arguments
                    // (the graph route of rememberOngoingSetParkingNavigation); the handlers share the view model's
                    // scope and one holder of the ongoing parking, which the details page fills.
                    AppComponent appComponent = this.component.appComponent;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    PrimerInput inputData = new PrimerInput((Long) savedStateHandle.get("ongoingParkingId"),
                            (Boolean) savedStateHandle.get("showNoteAddedMessage"), (Boolean) savedStateHandle.get("showTimeAdjustedWarning"));
                    Provider<OngoingParkingModelImpl> ongoingParkingModel = ScopedProvider2.of(() -> this.component.ongoingParkingModel(sharedScope));
                    MutexHolder mutex = new MutexHolder(new LastComeFirstServed());
                    OngoingParkingHolder ongoingParkingHolder = new OngoingParkingHolder();
                    ParkingNoteFlowResolver parkingNoteFeature = parkingNoteFeature(appComponent);
                    return (T) new SetOngoingDetailsViewModel(sharedScope, ongoingParkingHolder,
                            () -> new SetOngoingDetailsHandlerImpl(
                                    (scope, isSnackbarEnabled, ongoingParkingProvider) -> new OngoingParkingNoteHandlerImpl(scope, isSnackbarEnabled, ongoingParkingProvider, parkingNoteFeature, appComponent.ongoingParkingRepoProvider.get(), appComponent.navResultsDispatcherProvider.get(), hasMandatoryNote -> new ParkingNoteState(new ResourceStringFormatter(appContext), hasMandatoryNote)),
                                    inputData, appComponent.carHolder.get(),
                                    new HourlyRateHandlerImpl(ongoingParkingHolder, new HourlyPriceStateHandler(this.component.module.getParkingAreaRepoProvider().get()), sharedScope),
                                    new FeatureFlagChecker(appComponent.configBehaviorProvider2.get()), ongoingParkingHolder,
                                    new OngoingCreditStateHandlerImpl(ongoingParkingHolder, new CreditsStateHandler(new CreditsBalanceFetcher(appComponent.retrofitProvider.get().create(PromoCodeBalanceApi.class))), sharedScope),
                                    new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()),
                                    new ChangeLicensePlateHandlerImpl(new ChangeLicensePlateRepoImpl(appComponent.retrofitProvider.get().create(ChangeLicensePlateApi.class)), appComponent.ongoingParkingRepoProvider.get(), sharedScope),
                                    appComponent.accountRepositoryProvider.get(), appComponent.paymentDataRepo.get(),
                                    paymentDeviceViewMapper(appComponent),
                                    new ParkingNoteActionHandler(appComponent.recorderHolder.get(), new ParkingNoteAnalytics2(appComponent.recorderHolder.get()), ongoingParkingHolder, parkingNoteFeature),
                                    Clock.System.INSTANCE, sharedScope),
                            () -> new EnsureParkingExistsHandler(mutex, ongoingParkingModel.get()));
                }
                case 68:
                    // The start-parking step's started parking id, the activity's.
                    return (T) new StorageDelegate(this.component.module.getStartedParkingIdStorage());
                case 69:
                    // The flows' area-loading step, over the activity's area repository.
                    return (T) new net.quarotro.android.parking.flows.components.loadparkingarea.RequestParkingViewModel(this.component.module.getParkingAreaRepoProvider().get());
                case 70:
                    // The price details sheets' loader: the price service's estimate.
                    return (T) new PriceDetailsLoaderViewModel(priceRepo(this.component.appComponent));
                case 71: {
                    // The vehicles list: its mode (manage or select) and navigation source from its route's arguments.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new VehicleManagementViewModel(VehicleScreenModeKtKt.vehicleScreenMode(this.component.savedStateHandle, appComponent.carHolder.get()), new NavigationSourceSavedState(this.component.savedStateHandle), appComponent.carHolder.get(), new CarEligibilityChecker(appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get()), new AnalyticsTrackerImpl(appComponent.recorderHolder.get()), new ResourceFormatter((AppContext) appComponent.contextHolder.instance), appComponent.configBehaviorProvider2.get(), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()));
                }
                case 72: {
                    // The right menu: its items and badges from the menu's repository.
                    AppComponent appComponent = this.component.appComponent;
                    MenuDependencies menuRepo = menuDependencies(appComponent, appComponent.invoicesRepositoryProvider.get());
                    return (T) new MenuViewModel(menuRepo, menuRepo, new ScreenAnalytics(appComponent.recorderHolder.get()), appComponent.userProvider.get(), appComponent.configBehaviorProvider2.get());
                }
                case 73: {
                    // Payment settings: the account's payment settings, devices and invoices; the card edit sheet's handler.
                    AppComponent appComponent = this.component.appComponent;
                    ResourceFormatter resources = new ResourceFormatter((AppContext) appComponent.contextHolder.instance);
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    return (T) new PaymentSettingsViewModel(appComponent.accountRepositoryProvider.get(),
                            new PaymentSettingsRepositoryImpl(appComponent.retrofitProvider.get().create(PaymentSettingsApi.class)),
                            appComponent.paymentDataRepo.get(), appComponent.invoicesRepositoryProvider.get(),
                            paymentDeviceViewMapper(appComponent),
                            new MmopEditPaymentMethodSheetHandlerImpl(sharedScope, appComponent.paymentDataRepo.get(), new EditPaymentMethodsTracking(appComponent.recorderHolder.get())),
                            new InfoMessageTracker(appComponent.recorderHolder.get()), appComponent.recorderHolder.get(),
                            appComponent.configBehaviorProvider2.get(), new PriceFormatter2(appComponent.configBehaviorProvider.get()),
                            appComponent.userProvider.get(), resources);
                }
                case 74: {
                    // Permits page: the account's permits from the permit operator (its configuration's hostname).
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new PermitsViewModel((AppContext) appComponent.contextHolder.instance,
                            new PermitsRepoImpl(appComponent.retrofitProvider.get().create(PermitsApi.class), appComponent.getCrashReporter(),
                                    new PermitsResponseReader(MoshiModule.provideMoshi(appComponent.corporateModule2)),
                                    new PermitResponseMapper(MoshiModule.provideMoshi(appComponent.corporateModule2))),
                            appComponent.phoneUserHelperProvider.get());
                }
                case 75: {
                    // Reservations: the page's url (built for the account's country, or asked of the server's
                    // redirect) at the device's position; the offstreet flags and the brand decide which.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new ReservationsViewModel(new AnalyticsTracker4(appComponent.recorderHolder.get()),
                            this.component.module.getDeviceLocationProvider().get(),
                            new LocationServicesChecker((AppContext) appComponent.contextHolder.instance, appComponent.userProvider.get()),
                            new ReservationsRepositoryImpl(appComponent.retrofitProvider.get().create(ReservationsRedirectApi.class), new ReservationRedirectEU()),
                            new UserReservationEuHelper(appComponent.accountRepositoryProvider.get()),
                            new OffstreetConfig(appComponent.configBehaviorProvider.get(), new ManualAnprState(appComponent.configBehaviorProvider2.get())));
                }
                case 76: {
                    // The start/stop update flow: the parking its navigation stored in the activity's storage before
                    // navigating; the page's handlers share the view model's scope, one time selection (clamped to the
                    // allowed range, which the chip shows) and one allowed duration handler.
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Clock clock = Clock.System.INSTANCE;
                    UpdateFlowStorage storage = this.component.module.getUpdateStartStopFlowStorage();
                    MutexHolder mutex = new MutexHolder(new LastComeFirstServed());
                    Provider<OngoingParkingModelImpl> ongoingParkingModel = ScopedProvider2.of(() -> this.component.ongoingParkingModel(sharedScope));
                    Provider<UpdateFlowAllowedDurationHandler> allowedDurationHandler = ScopedProvider2.of(() -> new UpdateFlowAllowedDurationHandler(new AllowedTimeRepoImpl(appComponent.retrofitProvider.get().create(AllowedTimeApi.class), appComponent.getCrashReporter()), storage.inputData(), sharedScope, clock));
                    Provider<AllowedDurationChipController> chipController = ScopedProvider2.of(() -> new AllowedDurationChipController(DefaultMinMaxWarningHandler::new, allowedDurationHandler.get(), trackingData -> new AnalyticsWarningTracker(appComponent.recorderHolder.get(), trackingData), storage.inputData(), sharedScope));
                    Provider<TimeSelectionImpl> timeSelection = ScopedProvider2.of(() -> new TimeSelectionImpl(storage.inputData(), allowedDurationHandler.get(), chipController.get(), clock, sharedScope));
                    Provider<UpdateStartStopParkingFlowNavigationTarget> endTimePickerHandler = ScopedProvider2.of(() -> new UpdateStartStopParkingFlowNavigationTarget(allowedDurationHandler.get(), timeSelection.get(), timeSelection.get(), clock));
                    Provider<ParkingTrackerInputHolder> tracker = ScopedProvider2.of(() -> new ParkingTrackerInputHolder(storage.inputData(), new AnalyticsHolder9(appComponent.recorderHolder.get())));
                    return (T) new UpdateStartStopParkingFlowViewModel(sharedScope, storage,
                            () -> new UpdateStartStopParkingViewModel(new WheelStateHolder2(timeSelection.get(), tracker.get()),
                                    new PriceHandler(priceRepo(appComponent), appComponent.getCrashReporter(), timeSelection.get(), storage.inputData(), sharedScope, clock),
                                    chipController.get(), timeSelection.get(), tracker.get(),
                                    new UpdateParkingDependencies(appComponent.accountRepositoryProvider.get(), timeSelection.get(), new AnalyticsHolder9(appComponent.recorderHolder.get()), clock),
                                    endTimePickerHandler.get(), sharedScope, storage.inputData(), clock),
                            endTimePickerHandler,
                            () -> new EnsureParkingExistsHandler(mutex, ongoingParkingModel.get()));
                }
                case 77:
                    // The start/stop update flow's storage, the activity's (the flow's navigation stores into it).
                    return (T) new UpdateFlowStorageHolder(this.component.module.getUpdateStartStopFlowStorage());
                case 78: {
                    // The wheel page (the modal wheel screen's page): its handler is built once, on first use, from the
                    // input the page hands to the locator (the flow's wheel screen handlers).
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Clock clock = Clock.System.INSTANCE;
                    InputServiceLocator inputServiceLocator = new InputServiceLocator();
                    return (T) new WheelScreenController(ScopedProvider2.of(() -> {
                        WheelScreenHandlers handlers = inputServiceLocator.getLazyValue().getValue();
                        return new WheelPageHandler(handlers, handlers, handlers, handlers,
                                new DurationTracker(new FallbackTrackerProvider(handlers, () -> new DefaultTracker(appComponent.recorderHolder.get(), handlers, handlers)), handlers),
                                clock, sharedScope,
                                new WheelTrackerHandler(handlers, new CommonParkingTracker(), new ChargingWheelTracker(), handlers::getProductList, handlers, clock),
                                new AdjustedStateHandler());
                    }), inputServiceLocator);
                }
                case 79: {
                    // The update-parking step: a start/stop or set update goes to POST parking/{id}/modify
                    // (SetParkingModifyRepoImpl over ParkingModifyApi), a park-by-order extension to the order
                    // purchase; the Swish payment result in the view model's scope.
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Moshi moshi = MoshiModule.provideMoshi(appComponent.corporateModule2);
                    ParkingCoreResponseHandler responseHandler = new ParkingCoreResponseHandler(appComponent.getCrashReporter(), moshi);
                    RefreshOngoingParkingsHandler refreshHandler = new RefreshOngoingParkingsHandler(appComponent.ongoingParkingRepoProvider.get());
                    NetworkServiceHolder orderClientFactory = new NetworkServiceHolder(new RetrofitServiceFactory(appComponent.runtimeConfigProvider.get().getMainRealmUrl(), appComponent.addHeadersToRequestInterceptorProvider, appComponent::realmInterceptor, appComponent.authenticatorFactoryProvider.get(), null, new DuplicateRequestInterceptor(), appComponent.cacheProvider.get(), appComponent.getCrashReporter()));
                    net.quarotro.android.parkbyorderrepo.start.RequestsHandler orderRequestsHandler = new net.quarotro.android.parkbyorderrepo.start.RequestsHandler(appComponent.getCrashReporter(), moshi);
                    return (T) new UpdateParkingViewModel(sharedScope,
                            new UpdateParkingHandlerImpl(
                                    new SetParkingModifyRepoImpl(refreshHandler, appComponent.retrofitProvider.get().create(ParkingModifyApi.class), new SwishV2UpdateParkingRepo(responseHandler, new ParkingErrorMessageMapper(appContext), appComponent.retrofitProvider.get().create(ParkingApiClient.class)), new DataCollector(appContext), appComponent.paymentDataRepo.get(), responseHandler),
                                    new ParkByOrderPurchaseByIdRepoImpl(orderClientFactory, appComponent.ongoingParkingRepoProvider.get(), orderRequestsHandler, new AnalyticsRecorderHolder(appComponent.recorderHolder.get()), this.component.module.getDeviceLocationProvider().get()),
                                    appComponent.ongoingParkingRepoProvider.get(),
                                    new ParkingErrorMessageMapper(appContext),
                                    new ResourceStringFormatter(appContext),
                                    appComponent.recorderHolder.get()),
                            new UpdateParkingWithSwishHandlerImpl(context, sharedScope, appComponent.recorderHolder.get()),
                            new CardNetworkChecker(appComponent.recorderHolder.get(), appComponent.configBehaviorProvider2.get()));
                }
                case 85: {
                    // The set update flow: the parking its navigation stored in the activity's storage before navigating;
                    // the page's handlers share the view model's scope, one time selection (clamped to the allowed range,
                    // which the chip shows) and one allowed duration handler.
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Clock clock = Clock.System.INSTANCE;
                    UpdateSetParkingFlowStorage storage = this.component.module.getUpdateSetFlowStorage();
                    MutexHolder mutex = new MutexHolder(new LastComeFirstServed());
                    Provider<OngoingParkingModelImpl> ongoingParkingModel = ScopedProvider2.of(() -> this.component.ongoingParkingModel(sharedScope));
                    Provider<net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler> allowedDurationHandler = ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler(new AllowedTimeRepoImpl(appComponent.retrofitProvider.get().create(AllowedTimeApi.class), appComponent.getCrashReporter()), storage.get(), sharedScope, clock));
                    Provider<AllowedDurationChipPresenter> chipPresenter = ScopedProvider2.of(() -> new AllowedDurationChipPresenter(DefaultMinMaxWarningHandler::new, allowedDurationHandler.get(), trackingData -> new AnalyticsWarningTracker(appComponent.recorderHolder.get(), trackingData), storage.get(), sharedScope));
                    Provider<net.quarotro.android.parking.flows.set.update.viewmodel.TimeSelectionImpl> timeSelection = ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.set.update.viewmodel.TimeSelectionImpl(storage.get(), allowedDurationHandler.get(), chipPresenter.get(), clock, sharedScope));
                    Provider<AllowedTimeState> endTimePickerHandler = ScopedProvider2.of(() -> new AllowedTimeState(allowedDurationHandler.get(), timeSelection.get(), clock, timeSelection.get()));
                    Provider<UpdateTrackerHolder> tracker = ScopedProvider2.of(() -> new UpdateTrackerHolder(storage.get(), new AnalyticsRecorderWrapper(appComponent.recorderHolder.get())));
                    return (T) new UpdateParkingFlowViewModel(sharedScope, storage,
                            () -> new net.quarotro.android.parking.flows.set.update.updatepage.viewmodel.UpdateParkingViewModel(new WheelStateHolder(timeSelection.get(), tracker.get()),
                                    new PriceHandlerImpl(priceRepo(appComponent), appComponent.getCrashReporter(), timeSelection.get(), storage.get(), sharedScope, clock),
                                    chipPresenter.get(), timeSelection.get(), tracker.get(),
                                    new UpdateParkingParams(appComponent.accountRepositoryProvider.get(), timeSelection.get(), new AnalyticsHolder9(appComponent.recorderHolder.get()), clock),
                                    endTimePickerHandler.get(), clock, sharedScope, storage.get()),
                            endTimePickerHandler,
                            () -> new EnsureParkingExistsHandler(mutex, ongoingParkingModel.get()));
                }
                case 86:
                    // The set update flow's storage, the activity's (the flow's navigation stores into it).
                    return (T) new UpdateSetParkingFlowStorageHolder(this.component.module.getUpdateSetFlowStorage());
                case 80:
                    // The update-parking step's pending request, the activity's.
                    return (T) new StorageViewModel2(this.component.module.getUpdateParkingHolder());
                case 81:
                    // The account page: its accounts' partition from the account store; its logout deep link, the one
                    // the activity's deep link dispatcher signs the user out on (DeepLinkRegistryLoader's action/logout);
                    // the business details page's navigation delegate; the feature flags (the edit details row's).
                    return (T) new AccountPageContainerViewModel(this.component.appComponent.accountRepositoryProvider.get(), () -> android.net.Uri.parse("quarotro://action/logout"), new BusinessDetailsNavigationDelegate(), this.component.appComponent.configBehaviorProvider2.get());
                case 82: {
                    // The first camera-park flow's how-it-works page: the activation's payment check (every brand but
                    // the US ones passes; those need a Visa/Mastercard card among the private accounts' payment
                    // profiles) in the view model's scope, its analytics.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new HowItWorkViewModel(this.component.scopeEndingWithViewModel(),
                            new PaymentAnalyticsTracker(appComponent.recorderHolder.get()),
                            new MitPaymentMethodHandlerImpl(appComponent.configBehaviorProvider.get(),
                                    new CardVendorExtractorImpl(appComponent.accountRepositoryProvider.get(),
                                            new PaymentProfilesRepositoryImpl(appComponent.retrofitProvider.get().create(PaymentProfilesApi.class)))));
                }
                case 83:
                    // The camera-park entry's vehicles (whether one is set for camera parking).
                    return (T) new CarListViewModel(new LegacyStorageHolder(this.component.appComponent.userProvider.get()), this.component.appComponent.carHolder.get());
                case 84: {
                    // Notification settings: the account from the route's argument, the settings service, the permission
                    // check and the row mapper.
                    AppComponent appComponent = this.component.appComponent;
                    ResourceFormatter resources = new ResourceFormatter((AppContext) appComponent.contextHolder.instance);
                    return (T) new NotificationsScreenViewModel(new NotificationsSettingsParams(this.component.savedStateHandle.get(NotificationSettingsArguments.INSTANCE.getFirst().getName())),
                            notificationRepository(appComponent),
                            appComponent.accountRepositoryProvider.get(),
                            new NotificationCenterEventsTrackerImpl(appComponent.recorderHolder.get(), appComponent.accountRepositoryProvider.get(), appComponent.getCrashReporter()),
                            new PermissionHelper(appComponent.applicationContextModule.applicationContext),
                            new AccountItemViewMapper(resources), resources);
                }
                case 87: {
                    // The first camera-park flow's vehicle list: the account's cars and accounts, its analytics, the
                    // camera-park terms flag (the legacy storage), the cars' region checks.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new CarsViewModel(appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(),
                            new PaymentAnalyticsTracker(appComponent.recorderHolder.get()),
                            new LegacyStorageHolder(appComponent.userProvider.get()),
                            new CarEligibilityChecker(appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get()));
                }
                case 88:
                    // The inbox screen's view model: the feature flags decide which content cards the inbox shows.
                    return (T) new ConfigBehaviorHolder(this.component.appComponent.configBehaviorProvider2.get());
                case 89:
                    // The first camera-park flow's terms page: the terms flag's legacy storage, the account's cars
                    // and accounts (the car and account the terms are accepted for).
                    return (T) new AcpTermsAndConditionsViewModel(new LegacyStorageHolder(this.component.appComponent.userProvider.get()),
                            this.component.appComponent.carHolder.get(), this.component.appComponent.accountRepositoryProvider.get());
                case 90:
                    // The camera-park activated/deactivated pages' view model (no members).
                    return (T) new LegacyModule();
                case 91: {
                    // The account page's personal tab: the edit account details form's field rules (case 270's), the
                    // app's strings and version, the private account's details from the account store, the login info
                    // (the profile settings, as the corporate flows' market data source) and the phone's country
                    // (case 6's resolver), the app's tracker, the page's settings and the residential discount (case
                    // 1402's repository).
                    AppComponent appComponent = this.component.appComponent;
                    AppContext app = (AppContext) appComponent.contextHolder.instance;
                    CountryAvailability supportedCountries = new CountryAvailability(appComponent.configBehaviorProvider2.get(), appComponent.configBehaviorProvider.get());
                    return (T) new PersonalAccountViewModel(new PaymentMethodConfig(), new LastNameValidation(), AccountInputValidator.INSTANCE,
                            new AccountDetailsMapper(), new ResourceFormatter(app), appComponent.getAppVersion(),
                            appComponent.accountRepositoryProvider.get(), marketDataSource(appComponent),
                            new PhoneCountryResolver(app, appComponent.getTelephonyManager(), appComponent.phoneUserHelperProvider.get(), appComponent.errorLoggerProvider.get(), supportedCountries, appComponent.defaultCountryProvider.get()),
                            appComponent.recorderHolder.get(), new PersonalAccountSettings(),
                            new net.quarotro.android.accountrepo.implementation.ResidentialDiscountRepositoryImpl(
                                    appComponent.retrofitProvider.get().create(MauiResidentialDiscountApi.class)));
                }
                case 92: {
                    // The add/edit e-mail page: the account (by the route's parking user) and its e-mail update, the
                    // route's receipts mode, the receipt e-mail channel switched on after an add from the receipts
                    // flow (the notification settings service), its analytics.
                    AppComponent appComponent = this.component.appComponent;
                    Long parkingUserId = this.component.savedStateHandle.get(AddEditEmailNavigation.AddEditEmailParamsKeys.getParkingUserIdKey().getName());
                    Boolean isReceiptsMode = this.component.savedStateHandle.get(AddEditEmailNavigation.AddEditEmailParamsKeys.getReceiptsModeKey().getName());
                    return (T) new AddEditEmailViewModel(appComponent.accountRepositoryProvider.get(),
                            new AddEditEmailNavigation.AddEditEmailParams(parkingUserId, isReceiptsMode),
                            new EmailReceiptSender(appComponent.accountRepositoryProvider.get(),
                                    notificationRepository(appComponent)),
                            appComponent.recorderHolder.get());
                }
                case 94: {
                    // The first camera-park flow's vehicle details page: the app's tracker, the account's cars and
                    // accounts, the cars' region checks.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new CarViewModel(new PaymentAnalyticsTracker(appComponent.recorderHolder.get()),
                            appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(),
                            new CarEligibilityChecker(appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get()));
                }
                case 95: {
                    // The active sessions list's start/stop cards: one card per ongoing start/stop parking.
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    StartStopSessionItem.ItemFactory sessionFactory = (parking, callbacks) -> new StartStopSessionItem((AppContext) appComponent.contextHolder.instance, appComponent.carHolder.get(), parking, callbacks, new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), Clock.System.INSTANCE);
                    return (T) new StartStopSessionsViewModel(sharedScope, callbacks -> new StartStopSessionsProvider(appComponent.ongoingParkingRepoProvider.get(), sessionFactory, sharedScope, callbacks));
                }
                case 96: {
                    // The active sessions list's set (end time) and charging cards; the stop-restriction flag
                    // decides whether parkings the user marked as stopped still show (without actions).
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    SetSession.Factory sessionFactory = (parking, callbacks) -> new SetSession((AppContext) appComponent.contextHolder.instance, appComponent.carHolder.get(), Clock.System.INSTANCE, parking, callbacks, new PlateListItemFlag(appComponent.configBehaviorProvider2.get()));
                    return (T) new net.quarotro.android.parking.flows.set.cards.SetSessionsViewModel(sharedScope, callbacks -> new SetActiveSessionsProvider(appComponent.ongoingParkingRepoProvider.get(), sessionFactory, sharedScope, callbacks, new FeatureFlagChecker(appComponent.configBehaviorProvider2.get())));
                }
                case 97: {
                    // The first camera-park flow's select-account page: the accounts, the app's tracker, the
                    // terms-accepted flag's storage, the account's cars.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new AccountStateHolder(appComponent.accountRepositoryProvider.get(),
                            new PaymentAnalyticsTracker(appComponent.recorderHolder.get()),
                            new LegacyStorageHolder(appComponent.userProvider.get()), appComponent.carHolder.get());
                }
                case 170: {
                    // The help page (HelpActivity): the crash logger, the client asking the country's help page, the
                    // phone user's country and phone, the activity's saved state (the deep link it was opened by).
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new HelpActivityViewModel(appComponent.getCrashReporter(), appComponent.getQuaroTroClient(),
                            appComponent.phoneUserHelperProvider.get(), this.component.savedStateHandle);
                }
                case 220:
                    // The home host's permits check (the menu's Permits item): the permits self-service redirect flag,
                    // read once from the config.
                    return (T) new PaymentDeviceViewModel(new LazyBooleanFlag(this.component.appComponent.configBehaviorProvider2.get()));
                case 250:
                    // The multi-type flow's input (the area its type selector is for), the activity's.
                    return (T) new ParkingEventHandlerHolder(this.component.module.getMultiTypeAreaStorage());
                case 251: {
                    // The multi-type page: the flow's input, the areas, the app's tracker, and the flow-type chooser
                    // as the home's launcher builds it.
                    ParkingAreaRepository parkingAreaRepo = this.component.module.getParkingAreaRepoProvider().get();
                    DelegatingTracker recorder = this.component.appComponent.recorderHolder.get();
                    return (T) new net.quarotro.android.parking.flows.multitype.MultiTypeParkingFlowViewModel(
                            this.component.module.getMultiTypeAreaStorage(), parkingAreaRepo, new AnalyticsEventSource(recorder),
                            this.component.module.flowTypeChooser());
                }
                case 280:
                    // The Barcelona flow's input (the area whose child areas its page lists), the activity's.
                    return (T) new ParkingAreaIdStorageHolder(this.component.module.getBarcelonaAreaStorage());
                case 281: {
                    // The Barcelona page: the map's last position (the home's, where the child areas are looked up),
                    // the flow's input, the areas, and the flow-type chooser as the home's launcher builds it.
                    ParkingAreaRepository parkingAreaRepo = this.component.module.getParkingAreaRepoProvider().get();
                    return (T) new net.quarotro.android.parking.flows.barcelona.BarcelonaParkingFlowViewModel(
                            this.component.module.getLastKnownMapPosition(), this.component.module.getBarcelonaAreaStorage(), parkingAreaRepo,
                            this.component.module.flowTypeChooser());
                }
                case 450:
                    // The multi-choice flow's input (the parent area whose choices its page lists), the activity's.
                    return (T) new LmsKeyViewModel(this.component.module.getMultiChoiceAreaStorage());
                case 451: {
                    // The multi-choice flow's router (whether a car is asked for before the choices): the cars, the
                    // vehicle check, the flow's vehicle choice and the multi-car prompt flag.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new MultichoiceRouterHolder(new net.quarotro.android.parking.flows.multichoice.navigation.MultiChoiceParkingViewModel(
                            appComponent.carHolder.get(),
                            vehicleSelectionChecker(appComponent),
                            this.component.module.getMultiChoiceVehicleChoice(), new EnabledConfig(appComponent.configBehaviorProvider2.get())));
                }
                case 452: {
                    // The multi-choice page: the flow's input, the areas, the app's tracker and crash reporter, the
                    // flow-type chooser as the home's launcher builds it, the allowed children (the server's, by the
                    // car's plate and the login phone number), the flow's vehicle choice and the default vehicle flag.
                    AppComponent appComponent = this.component.appComponent;
                    ProfileSettings profileSettings = new ProfileSettings(appComponent.profileStatusRepoProvider.get(), appComponent.phoneUserHelperProvider.get());
                    return (T) new net.quarotro.android.parking.flows.multichoice.MultiChoiceParkingFlowViewModel(
                            this.component.module.getMultiChoiceAreaStorage(), this.component.module.getParkingAreaRepoProvider().get(),
                            new MultiChoiceParkingAnalytics(appComponent.recorderHolder.get()), appComponent.getCrashReporter(),
                            this.component.module.flowTypeChooser(),
                            new net.quarotro.android.allowedchildrepo.AllowedChildRepoImpl(appComponent.retrofitProvider.get().create(AllowedChildrenApi.class), appComponent.getCrashReporter()),
                            () -> profileSettings,
                            this.component.module.getMultiChoiceVehicleChoice(), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()));
                }
                case 270: {
                    // The account page's edit details page: the accounts and their profile status, the route's parking
                    // user (the entry's saved state), the form's field rules, the app's strings and tracker.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new ProfileFormViewModel(appComponent.accountRepositoryProvider.get(), appComponent.profileStatusRepoProvider.get(),
                            new SettingsStore(java.util.Collections.singletonMap(SettingsStore.ParkingUserId, this.component.savedStateHandle.get(SettingsStore.ParkingUserId))),
                            new PaymentMethodConfig(), new LastNameValidation(), new CallbackModifiers(), new CountryAllowlistFilter(),
                            new NoteEvent(NoteEvent.DEFAULT_INDEX), new PriceFormatting(), AccountInputValidator.INSTANCE, new AccountDetailsMapper(),
                            new ResourceFormatter((AppContext) appComponent.contextHolder.instance), appComponent.recorderHolder.get());
                }
                case 310:
                    // The message center (the menu's Messages item without the compose inbox flag): its activity's and
                    // fragments' shared presses and card, and the feature flags.
                    return (T) new MessageCenterViewModel(this.component.appComponent.configBehaviorProvider2.get());
                case 500: {
                    // The redesigned camera-park flow's how-it-works page: the activation's payment check (as case 82's),
                    // its analytics, the offstreet flags (the offline indicator's), the device's location (the video's
                    // area), the connectivity (observed while the offline indicator's flag is on) in the view model's scope.
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    return (T) new net.quarotro.android.camerapark.redesigned.howitworks.HowItWorksViewModel(sharedScope,
                            new PaymentAnalyticsTracker(appComponent.recorderHolder.get()),
                            new MitPaymentMethodHandlerImpl(appComponent.configBehaviorProvider.get(),
                                    new CardVendorExtractorImpl(appComponent.accountRepositoryProvider.get(),
                                            new PaymentProfilesRepositoryImpl(appComponent.retrofitProvider.get().create(PaymentProfilesApi.class)))),
                            new ManualAnprState(appComponent.configBehaviorProvider2.get()),
                            this.component.module.getDeviceLocationProvider().get(),
                            new ConnectivityRepoImpl(new ContextCoroutineScope(sharedScope.getCoroutineContext()),
                                    new NetworkManager((AppContext) appComponent.contextHolder.instance)));
                }
                case 350: {
                    // The value proposition page (quarotro://app/valueproposition, after a sign-up): its content through the
                    // value proposition API, the user's country, the feature flags and the account's subscriptions.
                    AppComponent appComponent = this.component.appComponent;
                    ValuePropRepo valuePropRepo = new ValuePropRepo(appComponent.retrofitProvider.get().create(ValuePropositionApi.class), appComponent.userSessionManagerProvider.get(), appComponent.appDispatcherProvider.get());
                    return (T) new net.quarotro.android.valueproposition.implementation.NewValuePropositionViewModel(valuePropRepo, appComponent.phoneUserHelperProvider.get(), appComponent.configBehaviorProvider2.get(), new AnalyticsHolder(appComponent.recorderHolder.get()), appComponent.appDispatcherProvider.get(), appComponent.appDispatcherProvider.get(), appComponent.subscriptionsRepoProvider.get());
                }
                case 520: {
                    // The tap access flow's area information page: the area of the page's route (its parkingAreaId argument,
                    // through the entry's saved state), from the area repository or fetched again, and its tariff.
                    AppComponent appComponent = this.component.appComponent;
                    retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
                    net.quarotro.android.tariffrepo.TariffRepoImpl tariffRepo = new net.quarotro.android.tariffrepo.TariffRepoImpl(retrofit.create(TariffApi.class), appComponent.getCrashReporter(), retrofit.<net.quarotro.android.tariffrepo.models.Tariff>responseBodyConverter(net.quarotro.android.tariffrepo.models.Tariff.class, new java.lang.annotation.Annotation[0]));
                    return (T) new net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.TapAccessParkingAreaDetailsViewModel(new IdentityContextTransformer(),
                            new net.quarotro.android.parking.flows.tapaccess.ui.information.viewmodel.TapAccessParkingDetailsRepoImpl(this.component.savedStateHandle, this.component.module.getParkingAreaRepoProvider().get(), tariffRepo));
                }
                case 640: {
                    // The ticket takeover flow's area details page (the confirmation's check-area row): the area of the
                    // page's route (its parkingAreaId argument, through the entry's saved state), from the area repository
                    // or fetched again, and its tariff.
                    AppComponent appComponent = this.component.appComponent;
                    retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
                    net.quarotro.android.tariffrepo.TariffRepoImpl tariffRepo = new net.quarotro.android.tariffrepo.TariffRepoImpl(retrofit.create(TariffApi.class), appComponent.getCrashReporter(), retrofit.<net.quarotro.android.tariffrepo.models.Tariff>responseBodyConverter(net.quarotro.android.tariffrepo.models.Tariff.class, new java.lang.annotation.Annotation[0]));
                    return (T) new net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.ParkingAreaDetailsViewModel(
                            new net.quarotro.android.parking.flows.tickettakeover.common.ui.information.viewmodel.ParkingDetailsRepoImpl(this.component.savedStateHandle, this.component.module.getParkingAreaRepoProvider().get(), tariffRepo));
                }
                case 1320: {
                    // The parking area details page (navigateToParkingAreaDetails: the flows' area rows, the map's area
                    // info): the area of the page's route (its parkingAreaId argument, through the entry's saved state),
                    // from the area repository or fetched again, and its tariff.
                    AppComponent appComponent = this.component.appComponent;
                    retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
                    net.quarotro.android.tariffrepo.TariffRepoImpl tariffRepo = new net.quarotro.android.tariffrepo.TariffRepoImpl(retrofit.create(TariffApi.class), appComponent.getCrashReporter(), retrofit.<net.quarotro.android.tariffrepo.models.Tariff>responseBodyConverter(net.quarotro.android.tariffrepo.models.Tariff.class, new java.lang.annotation.Annotation[0]));
                    return (T) new net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.ParkingAreaDetailsViewModel(new AnalyticsRecorderHolder(appComponent.recorderHolder.get()),
                            new net.quarotro.android.parking.flows.set.common.parkingareadetails.viewmodel.ParkingAreaDetailsRepoImpl(this.component.savedStateHandle, this.component.module.getParkingAreaRepoProvider().get(), tariffRepo));
                }
                case 1672: {
                    // The park-by-order extend flow's view model (its durations page): the parking the activity's
                    // ongoing flows opened (the holder, set by the page), the extend order for the duration chosen (created
                    // at the order service, re-created on dismissal), paid with the device the flow's session stored
                    // (case 1371, the module's), the extend request built from it; the wheel and time-based choosers'
                    // handlers (the durations' time step picks one, DurationOptionsFlatMapLatest) and the
                    // policy chooser's (the durations' first policy, when they offer no time range); the buy-time
                    // chooser's (the durations' buy-time options, when they offer no time range); the screens' trackers
                    // other than the Google Pay one are declared nowhere (no tracking, as the start flow's, case 704).
                    AppComponent appComponent = this.component.appComponent;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    MutexHolder mutex = new MutexHolder(new LastComeFirstServed());
                    Moshi moshi = MoshiModule.provideMoshi(appComponent.corporateModule2);
                    OngoingParkingHolder holder = new OngoingParkingHolder();
                    DurationStateHolder durationChoice = new DurationStateHolder();
                    PaymentDeviceStoreImpl paymentDevice = this.component.module.getParkByOrderExtendPaymentDevice();
                    net.quarotro.android.payments.button.googlepay.GooglePayHandlerImpl googlePay =
                            new net.quarotro.android.payments.button.googlepay.GooglePayHandlerImpl(appContext);
                    net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandlerImpl buyOrder =
                            new net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.BuyOrderHandlerImpl(
                                    sharedScope, holder, googlePay,
                                    () -> holder.getState().getValue().getAreaCountryCode(),
                                    paymentDevice, appComponent.paymentDataRepo.get(), appComponent.recorderHolder.get(), durationChoice,
                                    new net.quarotro.android.parkbyorderrepo.start.create.ParkByOrderCreateRepoImpl(
                                            appComponent.retrofitProvider.get().create(OrderApi.class),
                                            new net.quarotro.android.parkbyorderrepo.start.RequestsHandler(appComponent.getCrashReporter(), moshi),
                                            new AnalyticsHolder10(appComponent.recorderHolder.get())));
                    return (T) new net.quarotro.android.parking.flows.parkbyorder.extend.viewmodel.ParkByOrderExtendViewModel(
                            () -> new EnsureParkingExistsHandler(mutex, this.component.ongoingParkingModel(sharedScope)),
                            sharedScope,
                            ScopedProvider2.of(() -> new DurationSelectionViewModel(sharedScope,
                                    new net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.policybased.PolicyBasedDurationHandlerImpl(
                                            buyOrder, durationChoice, durationChoice, holder, googlePay),
                                    new net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.timebased.TimeBasedDurationHandlerImpl(
                                            buyOrder, durationChoice, durationChoice, holder, googlePay),
                                    new net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.buytime.BuyTimeDurationHandlerImpl(
                                            buyOrder, durationChoice, holder, new DurationFormatter(appContext), googlePay),
                                    new net.quarotro.android.parking.flows.parkbyorder.extend.duration.choosers.wheel.WheelDurationHandlerImpl(
                                            buyOrder, durationChoice, durationChoice, holder,
                                            new DurationFormatter(appContext), googlePay, kotlin.time.Clock.System.INSTANCE),
                                    durationChoice,
                                    new net.quarotro.android.parkbyorderrepo.durations.ParkingDurationsRepoImpl(
                                            appComponent.retrofitProvider.get().create(ParkingDurationsApi.class),
                                            new net.quarotro.android.parkbyorderrepo.durations.DurationsResponseHandlerImpl(appComponent.getCrashReporter(), moshi),
                                            new TariffAnalyticsReporter(appComponent.recorderHolder.get())),
                                    buyOrder,
                                    new ParkingUpdateNavigator(holder, buyOrder, durationChoice, paymentDevice, appComponent.paymentDataRepo.get(),
                                            new CardNetworkChecker(appComponent.recorderHolder.get(), appComponent.configBehaviorProvider2.get())),
                                    tick -> { },
                                    new RouteEventListener() {
                                        public void onRouteEvent(EndTimeAdjustment t) { }
                                        public void onRouteRange(long start, long end) { }
                                    },
                                    new DurationChooserTracker() {
                                        public void trackAdjustedType(EndTimeAdjustment t) { }
                                        public void trackTimeUpdated(long a, long b, long c) { }
                                    },
                                    new ParkingAnalyticsTracker(appComponent.recorderHolder.get()),
                                    holder)),
                            () -> googlePay,
                            holder);
                }
                case 1371:
                    // The park-by-order extend flow's session (rememberParkByOrderExtendNavigationImpl): the parking the
                    // flow extends, looked up in the ongoing parkings, its last payment profile and the device picked.
                    return (T) new TimedSessionViewModel(new ParkingPaymentProvider(this.component.appComponent.ongoingParkingRepoProvider.get(),
                            this.component.appComponent.paymentDataRepo.get(), this.component.module.getParkByOrderExtendPaymentDevice()));
                case 1370: {
                    // The manual ANPR flow's area details page (the confirmation's area row): the area of the page's route
                    // (its parkingAreaId argument, through the entry's saved state), from the area repository or fetched
                    // again, and its tariff.
                    AppComponent appComponent = this.component.appComponent;
                    retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
                    net.quarotro.android.tariffrepo.TariffRepoImpl tariffRepo = new net.quarotro.android.tariffrepo.TariffRepoImpl(retrofit.create(TariffApi.class), appComponent.getCrashReporter(), retrofit.<net.quarotro.android.tariffrepo.models.Tariff>responseBodyConverter(net.quarotro.android.tariffrepo.models.Tariff.class, new java.lang.annotation.Annotation[0]));
                    return (T) new net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.ParkingAreaDetailsViewModel(
                            new net.quarotro.android.parking.flows.anpr.manualstart.ui.details.viewmodel.ParkingDetailsRepoImpl(this.component.savedStateHandle, this.component.module.getParkingAreaRepoProvider().get(), tariffRepo));
                }
                case 480:
                    // The tap access flow's navigation: the flow's router (the activity's, shared with case 481).
                    return (T) new TapAccessNavigator(this.component.module.getTapAccessRouter());
                case 481: {
                    // The tap access flow (a tap access area): its router (the activity's, as the navigation's, case 480)
                    // holds the run's arguments and the loaded area, which the start handler, the credits and the
                    // confirmation read; the vehicle choice is the router's; the garage's info and the start request
                    // through the tap access API; the note typed on the page, attached to the started parking; the
                    // confirmation page built on use, its start handler once, in the view model's scope.
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    net.quarotro.android.parking.flows.tapaccess.navigation.TapAccessNavigator router = this.component.module.getTapAccessRouter();
                    VehicleSelectionManager vehicleUserChoice = this.component.module.getTapAccessVehicleChoice();
                    AccountSelection accountUserChoice = AccountSelectionKt.accountSelection(appComponent.accountRepositoryProvider.get(), sharedScope);
                    ParkingAreaProvider parkingAreaProvider = router::requireParkingArea;
                    ParkingNoteFlowResolver parkingNoteFeature = parkingNoteFeature(appComponent);
                    VehicleSelectionCheckerImpl vehicleSelectionChecker = vehicleSelectionChecker(appComponent);
                    TapAccessRepositoryImpl tapAccessRepository = new TapAccessRepositoryImpl(appComponent.retrofitProvider.get().create(TapAccessClient.class), appComponent.getCrashReporter(), new RefreshOngoingParkingsHandler(appComponent.ongoingParkingRepoProvider.get()));
                    Provider<NoteStateHolder> parkingNoteHandler = ScopedProvider2.of(NoteStateHolder::new);
                    Provider<net.quarotro.android.parking.flows.tapaccess.handlers.TapAccessParkingStateHandlerImpl> parkingHandler = ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.tapaccess.handlers.TapAccessParkingStateHandlerImpl(accountUserChoice, vehicleUserChoice, router, tapAccessRepository, appComponent.getCrashReporter(), new AnalyticsHolder8(appComponent.recorderHolder.get()), sharedScope, parkingNoteHandler.get(), noteRepository(appComponent)));
                    return (T) new net.quarotro.android.parking.flows.tapaccess.viewmodel.TapAccessParkingFlowViewModel(sharedScope,
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.tapaccess.ui.confirmation.viewmodel.TapAccessParkingConfirmationViewModel(parkingHandler.get(), sharedScope, parkingAreaProvider, vehicleUserChoice, accountUserChoice,
                                    new CreditsHandler(accountUserChoice, parkingAreaProvider, new CreditsStateHandler(new CreditsBalanceFetcher(appComponent.retrofitProvider.get().create(PromoCodeBalanceApi.class))), sharedScope),
                                    appComponent.paymentDataRepo.get(), new PreselectionHandlerImpl(vehicleSelectionChecker, appComponent.getCrashReporter()), new PaymentMethodFormatter(new PaymentTypeLabelMapper(context)), appComponent.configBehaviorProvider2.get(),
                                    accountStateResolver(appComponent, paymentDeviceViewMapper(appComponent)),
                                    new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), parkingNoteFeature, parkingNoteHandler.get(), new ParkingNoteAnalytics2(appComponent.recorderHolder.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()),
                                    appComponent.configBehaviorProvider.get(), appComponent.navResultsDispatcherProvider.get(), appComponent.recentsRepoProvider.get())),
                            vehicleUserChoice, router);
                }
                case 620:
                    // The manual ANPR flow's navigation: the flow's router (the activity's, shared with case 621).
                    return (T) new CorporateRouterViewModel(this.component.module.getManualAnprRouter());
                case 621: {
                    // The manual ANPR flow (an ANPR_TIME area): its router (the activity's, as the navigation's, case 620)
                    // holds the run's selection and the loaded area, which the start handler, the credits and the
                    // confirmation read; the vehicle choice is the router's; the off-street payment choice (the activity's)
                    // behind the payment selector; the start request through ParkingCore (as the start-parking step's); the
                    // note typed on the page, attached to the started parking; the confirmation page built on use, its start
                    // handler once, in the view model's scope.
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    ParkingAreaViewState router = this.component.module.getManualAnprRouter();
                    VehicleSelectionManager vehicleUserChoice = this.component.module.getManualAnprVehicleChoice();
                    AccountSelection accountUserChoice = AccountSelectionKt.accountSelection(appComponent.accountRepositoryProvider.get(), sharedScope);
                    ParkingAreaProvider parkingAreaProvider = router::getParkingArea;
                    Moshi moshi = MoshiModule.provideMoshi(appComponent.corporateModule2);
                    ManualAnprState offstreetFlagProvider = new ManualAnprState(appComponent.configBehaviorProvider2.get());
                    PaymentDeviceViewMapper paymentMapper = paymentDeviceViewMapper(appComponent);
                    AnprRepositoryImpl anprRepository = new AnprRepositoryImpl(appComponent.retrofitProvider.get().create(ParkingAnprApi.class), appComponent.ongoingParkingRepoProvider.get(), new RequestsHandler(appComponent.getCrashReporter(), moshi));
                    net.quarotro.parking.offstreet.payment.handlers.OffstreetPaymentHandler paymentHandler = new net.quarotro.parking.offstreet.payment.handlers.OffstreetPaymentHandler(this.component.module.getOffstreetPaymentLocalRepository(), appComponent.paymentDataRepo.get(), paymentMapper, sharedScope, anprRepository, offstreetFlagProvider);
                    ParkingNoteFlowResolver parkingNoteFeature = parkingNoteFeature(appComponent);
                    NoteRepositoryImpl noteRepository = noteRepository(appComponent);
                    ParkingCoreResponseHandler responseHandler = new ParkingCoreResponseHandler(appComponent.getCrashReporter(), moshi);
                    ParkingCore parkingCore = new ParkingCore(responseHandler, new DataCollector(appContext), appComponent.createPlatformInfo(), appComponent.retrofitProvider.get().create(ParkingClient.class), appComponent.configBehaviorProvider2.get(), appComponent.paymentDataRepo.get(), new SwishV2StartParkingRepo(responseHandler, appComponent.retrofitProvider.get().create(ParkingStartApi.class)));
                    NetworkServiceHolder orderClientFactory = new NetworkServiceHolder(new RetrofitServiceFactory(appComponent.runtimeConfigProvider.get().getMainRealmUrl(), appComponent.addHeadersToRequestInterceptorProvider, appComponent::realmInterceptor, appComponent.authenticatorFactoryProvider.get(), null, new DuplicateRequestInterceptor(), appComponent.cacheProvider.get(), appComponent.getCrashReporter()));
                    ParkByOrderPurchaseByIdRepoImpl orderByIdRepo = new ParkByOrderPurchaseByIdRepoImpl(orderClientFactory, appComponent.ongoingParkingRepoProvider.get(), new net.quarotro.android.parkbyorderrepo.start.RequestsHandler(appComponent.getCrashReporter(), moshi), new AnalyticsRecorderHolder(appComponent.recorderHolder.get()), this.component.module.getDeviceLocationProvider().get());
                    net.quarotro.android.parkingrepo.ManualAnprParkingRepo parkingRepo = new net.quarotro.android.parkingrepo.ManualAnprParkingRepo(parkingCore, orderByIdRepo, null, new RefreshOngoingParkingsHandler(appComponent.ongoingParkingRepoProvider.get()),
                            new LegacyPaymentTracker(appComponent.analyticsClientProvider.get()), appComponent.createPlatformInfo(), new NetworkErrorAnalytics(appComponent.analyticsClientProvider.get()),
                            appComponent.retrofitProvider.get().create(ParkingApiClient.class), responseHandler, noteRepository);
                    VehicleSelectionCheckerImpl vehicleSelectionChecker = vehicleSelectionChecker(appComponent);
                    Provider<NoteStateHolder> parkingNoteHandler = ScopedProvider2.of(NoteStateHolder::new);
                    Provider<net.quarotro.android.parking.flows.anpr.manualstart.handlers.ParkingStateHandlerImpl> parkingHandler = ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.anpr.manualstart.handlers.ParkingStateHandlerImpl(router, accountUserChoice, vehicleUserChoice,
                            appComponent.getCrashReporter(), parkingRepo, anprRepository, paymentHandler, new ParkingNoteTracker2(appComponent.recorderHolder.get(), parkingNoteFeature), new ParkingErrorMessageMapper(appContext),
                            appComponent.configBehaviorProvider2.get(), appComponent.recentsRepoProvider.get(), sharedScope, appComponent.configBehaviorProvider.get(), parkingNoteHandler.get()));
                    PaymentMethodFormatter mopDisplayHelper = new PaymentMethodFormatter(new PaymentTypeLabelMapper(context));
                    return (T) new net.quarotro.android.parking.flows.anpr.manualstart.viewmodel.ManualAnprParkingFlowViewModel(sharedScope,
                            () -> new net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationViewModel(parkingHandler.get(), sharedScope, parkingAreaProvider, vehicleUserChoice, accountUserChoice,
                                    new CreditsHandler(accountUserChoice, parkingAreaProvider, new CreditsStateHandler(new CreditsBalanceFetcher(appComponent.retrofitProvider.get().create(PromoCodeBalanceApi.class))), sharedScope),
                                    paymentHandler, appComponent.paymentDataRepo.get(), new PreselectionHandlerImpl(vehicleSelectionChecker, appComponent.getCrashReporter()), mopDisplayHelper,
                                    accountStateResolver(appComponent, paymentMapper),
                                    new ParkingTracker(mopDisplayHelper, appComponent.analyticsClientProvider.get()), appComponent.configBehaviorProvider2.get(), new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()),
                                    appComponent.configBehaviorProvider.get(), parkingNoteFeature, parkingNoteHandler.get(), new ParkingNoteAnalytics2(appComponent.recorderHolder.get()), appComponent.navResultsDispatcherProvider.get()),
                            vehicleUserChoice, router, appComponent.carHolder.get(), appComponent.configBehaviorProvider2.get(), appComponent.recorderHolder.get());
                }
                case 600:
                    // The bucket flow's navigation: the flow's router (the activity's).
                    return (T) new RouterViewModel(this.component.module.getBucketRouter());
                case 601: {
                    // The bucket flow (an area whose parking types are all bucket types): its router (the activity's, as
                    // the navigation's, case 600) holds the run's input and the loaded area, which the durations, the
                    // price and the start request read; the account preferred for parking, the router's vehicle choice,
                    // the chosen duration and the start time are the flow's, shared by the durations page and the
                    // confirmation, each built once, in the view model's scope; the durations through the bucket API,
                    // the price through the price API; the restriction shown records nothing (no event declared).
                    AppComponent appComponent = this.component.appComponent;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Clock clock = Clock.System.INSTANCE;
                    ParkingFlowRouter router = this.component.module.getBucketRouter();
                    Moshi moshi = MoshiModule.provideMoshi(appComponent.corporateModule2);
                    ParkingCoreResponseHandler responseHandler = new ParkingCoreResponseHandler(appComponent.getCrashReporter(), moshi);
                    ParkingCore parkingCore = new ParkingCore(responseHandler, new DataCollector(appContext), appComponent.createPlatformInfo(), appComponent.retrofitProvider.get().create(ParkingClient.class), appComponent.configBehaviorProvider2.get(), appComponent.paymentDataRepo.get(), new SwishV2StartParkingRepo(responseHandler, appComponent.retrofitProvider.get().create(ParkingStartApi.class)));
                    BucketParkingRepoImpl bucketRepo = new BucketParkingRepoImpl(parkingCore, new LegacyPaymentTracker(appComponent.analyticsClientProvider.get()), new RefreshOngoingParkingsHandler(appComponent.ongoingParkingRepoProvider.get()), appComponent.retrofitProvider.get().create(BucketParkingApi.class), new NetworkErrorAnalytics(appComponent.analyticsClientProvider.get()), appComponent.getCrashReporter(), moshi);
                    ParkingAreaUserChoice parkingAreaUserChoice = new ParkingAreaUserChoice() {
                        @Override
                        public BucketParkingArea getValue() {
                            return router.getParkingArea();
                        }
                    };
                    Provider<net.quarotro.android.parking.flows.bucket40.viewmodel.accountchoice.AccountUserChoiceImpl> accountUserChoice = ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.bucket40.viewmodel.accountchoice.AccountUserChoiceImpl(appComponent.accountRepositoryProvider.get(), sharedScope));
                    Provider<net.quarotro.android.parking.flows.bucket40.viewmodel.vehiclechoice.VehicleUserChoiceImpl> vehicleUserChoice = ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.bucket40.viewmodel.vehiclechoice.VehicleUserChoiceImpl(sharedScope, router.getVehicleSelection()));
                    UiStateHolder durationUserChoice = new UiStateHolder();
                    BucketStartTimeChoice startTimeUserChoice = new BucketStartTimeChoice();
                    ParkingNoteFlowResolver parkingNoteFeature = parkingNoteFeature(appComponent);
                    Provider<NoteStateHolder> parkingNoteHandler = ScopedProvider2.of(NoteStateHolder::new);
                    Provider<net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions.PriceAndRestrictionsImpl> priceHandler = ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.priceandrestrictions.PriceAndRestrictionsImpl(router.getArguments(), restrictions -> { }, new PriceRepoHolder(priceRepo(appComponent)), vehicleUserChoice.get(), startTimeUserChoice, parkingAreaUserChoice, durationUserChoice, accountUserChoice.get(), sharedScope, clock));
                    return (T) new net.quarotro.android.parking.flows.bucket40.viewmodel.BucketParkingFlowViewModel(sharedScope,
                            new InstanceSupplier<>(new net.quarotro.android.parking.flows.bucket40.duration.viewmodel.DurationViewModelImpl(accountUserChoice.get(), vehicleUserChoice.get(), router.getArguments(), bucketRepo, durationUserChoice,
                                    new net.quarotro.android.parking.flows.bucket40.duration.viewmodel.AnalyticsDurationTracker(appComponent.recorderHolder.get(), router.getArguments()), sharedScope)),
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.bucket40.confirmation.viewmodel.ConfirmationViewModelImpl(appContext, sharedScope, parkingAreaUserChoice, priceHandler.get(), priceHandler.get(), accountUserChoice.get(), vehicleUserChoice.get(), durationUserChoice,
                                    new ConfirmationPayloadBuilder(parkingAreaUserChoice, priceHandler.get(), accountUserChoice.get(), vehicleUserChoice.get(), durationUserChoice, startTimeUserChoice, () -> appComponent.phoneUserHelperProvider.get().getPhone(), router.getArguments(), clock, parkingNoteFeature, parkingNoteHandler.get()),
                                    new net.quarotro.android.parking.flows.bucket40.confirmation.scheduled.StartDateSelectorStateProviderImpl(sharedScope, durationUserChoice, startTimeUserChoice, priceHandler.get()),
                                    accountStateResolver(appComponent, paymentDeviceViewMapper(appComponent)),
                                    startTimeUserChoice,
                                    new ParkingAnalyticsReporter(appComponent.recorderHolder.get(), accountUserChoice.get(), durationUserChoice, parkingAreaUserChoice, vehicleUserChoice.get(), router.getArguments()),
                                    appComponent.getCrashReporter(), new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()), clock,
                                    parkingNoteFeature, parkingNoteHandler.get(), new ParkingNoteTracker2(appComponent.recorderHolder.get(), parkingNoteFeature), appComponent.navResultsDispatcherProvider.get())));
                }
                case 410:
                    // The ticket takeover flow's navigation: the flow's router (the activity's, shared with case 411).
                    return (T) new TakeoverRouterViewModel(this.component.module.getTicketTakeoverRouter());
                case 411: {
                    // The ticket takeover flow (an area with ticket takeover): its router (the activity's, as the navigation's,
                    // case 410) holds the run's arguments and the loaded area, which the start handler, the credits and the
                    // confirmation read; the vehicle choice is the router's; the off-street payment choice (the activity's)
                    // behind the payment selector; the start request through the ticket takeover API on the IO dispatcher; the
                    // confirmation page built on use, its start handler once, in the view model's scope.
                    AppComponent appComponent = this.component.appComponent;
                    Context context = appComponent.applicationContextModule.applicationContext;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    net.quarotro.android.parking.flows.tickettakeover.common.navigation.TicketTakeoverDestinationResolver router = this.component.module.getTicketTakeoverRouter();
                    VehicleSelectionManager vehicleUserChoice = this.component.module.getTicketTakeoverVehicleChoice();
                    AccountSelection accountUserChoice = AccountSelectionKt.accountSelection(appComponent.accountRepositoryProvider.get(), sharedScope);
                    Moshi moshi = MoshiModule.provideMoshi(appComponent.corporateModule2);
                    ManualAnprState offstreetFlagProvider = new ManualAnprState(appComponent.configBehaviorProvider2.get());
                    PaymentDeviceViewMapper paymentMapper = paymentDeviceViewMapper(appComponent);
                    AnprRepositoryImpl anprRepository = new AnprRepositoryImpl(appComponent.retrofitProvider.get().create(ParkingAnprApi.class), appComponent.ongoingParkingRepoProvider.get(), new RequestsHandler(appComponent.getCrashReporter(), moshi));
                    net.quarotro.parking.offstreet.payment.handlers.OffstreetPaymentHandler paymentHandler = new net.quarotro.parking.offstreet.payment.handlers.OffstreetPaymentHandler(this.component.module.getOffstreetPaymentLocalRepository(), appComponent.paymentDataRepo.get(), paymentMapper, sharedScope, anprRepository, offstreetFlagProvider);
                    TicketTakeoverRepositoryImpl ticketTakeoverRepository = new TicketTakeoverRepositoryImpl(appComponent.retrofitProvider.get().create(TicketTakeOverApi.class), appComponent.getCrashReporter(), new RefreshOngoingParkingsHandler(appComponent.ongoingParkingRepoProvider.get()), context.getSharedPreferences("local", Context.MODE_PRIVATE), moshi);
                    ParkingNoteFlowResolver parkingNoteFeature = parkingNoteFeature(appComponent);
                    VehicleSelectionCheckerImpl vehicleSelectionChecker = vehicleSelectionChecker(appComponent);
                    Provider<net.quarotro.android.parking.flows.tickettakeover.common.handlers.ParkingStateHandlerImpl> parkingHandler = ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.tickettakeover.common.handlers.ParkingStateHandlerImpl(router, appComponent.getCrashReporter(), ticketTakeoverRepository, new ParkingNoteTracker2(appComponent.recorderHolder.get(), parkingNoteFeature), sharedScope, paymentHandler, offstreetFlagProvider, Dispatchers.getIO()));
                    return (T) new net.quarotro.android.parking.flows.tickettakeover.common.viewmodel.TicketTakeoverParkingFlowViewModel(sharedScope,
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationViewModel(parkingHandler.get(), sharedScope, router, vehicleUserChoice, accountUserChoice,
                                    new CreditsHandler(accountUserChoice, router, new CreditsStateHandler(new CreditsBalanceFetcher(appComponent.retrofitProvider.get().create(PromoCodeBalanceApi.class))), sharedScope),
                                    appComponent.paymentDataRepo.get(), paymentHandler, new PreselectionHandlerImpl(vehicleSelectionChecker, appComponent.getCrashReporter()), new PaymentMethodFormatter(new PaymentTypeLabelMapper(context)),
                                    accountStateResolver(appComponent, paymentMapper),
                                    appComponent.configBehaviorProvider2.get(), appComponent.configBehaviorProvider.get(), new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()), appComponent.recentsRepoProvider.get())),
                            vehicleUserChoice, router);
                }
                case 260: {
                    // The account deletion page (the account page's delete): the deletion service, the page's events to
                    // the app's tracker, the phone user's country (the market's privacy policy), the logout deep link (as
                    // the account page's: the activity's deep link dispatcher signs the user out on it), the fallback
                    // privacy link's text, the config flags (the readiness check's), the brand (the app's name).
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new AccountDeletionViewModel(accountDeletionApi(appComponent), new AccountDeletionTracker(appComponent.recorderHolder.get()),
                            appComponent.phoneUserHelperProvider.get(), () -> android.net.Uri.parse("quarotro://action/logout"),
                            new ResourceFormatter((AppContext) appComponent.contextHolder.instance), appComponent.configBehaviorProvider2.get(),
                            appComponent.configBehaviorProvider.get());
                }
                case 190:
                    // The hourly rate sheet's input (the ongoing page's price details text), the activity's.
                    return (T) new StorageHolder2(this.component.module.getHourlyRateInputStorage());
                case 200: {
                    // The invoices page (the payment settings' invoices row): the route's arguments in the entry's saved
                    // state, the account's invoices through the invoices API, the page's events to the app's tracker,
                    // the account's token for the PDF download, the phone user's country (the new-invoice banner).
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new InvoicesListViewModel(this.component.savedStateHandle, appComponent.invoicesRepositoryProvider.get(),
                            new InvoicesTracking(appComponent.recorderHolder.get()), appComponent.tokenRepositoryProvider.get(),
                            appComponent.getCrashReporter(), appComponent.phoneUserHelperProvider.get());
                }
                case 230: {
                    // The subscribe-to-park page (an area whose parking needs a subscription): the upsell package through
                    // the upsell helper, the page's events to the app's tracker, the profile reloaded after a subscribe.
                    AppComponent appComponent = this.component.appComponent;
                    KeyValueStore configBehavior = appComponent.configBehaviorProvider2.get();
                    return (T) new net.quarotro.android.subscriptions.ui.SubscribeToParkViewModel(
                            new ProductSubscriptionChecker(new SubscriptionsFeatureFlag(configBehavior), appComponent.getCrashReporter(),
                                    appComponent.accountRepositoryProvider.get(), upsellSubscriptionHelper(appComponent)),
                            new SubscriptionAnalyticsTracker(appComponent.recorderHolder.get()),
                            appComponent.profileStatusRepoProvider.get(),
                            configBehavior);
                }
                case 171: {
                    // The chrome tab page (the payment settings' help icon): the route's arguments in the entry's saved
                    // state, the one-time code over the account's tokens.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new ChromeTabViewModel(this.component.savedStateHandle,
                            new OneTimeCodeRepositoryImpl(appComponent.tokenRepositoryProvider.get(), appComponent.retrofitProvider.get().create(OneTimeCodeApi.class)));
                }
                case 98: {
                    // The payment methods page (PaymentMethodsPageActivity): the activity's payment navigation and payment methods
                    // repository, the specific methods' models over them, the account's billing information, the network check,
                    // the crash logger, the payments tracking, the config flags, the stored payment data and the brand.
                    AppComponent appComponent = this.component.appComponent;
                    ViewModelProviderModule module = this.component.module;
                    PaymentNavigationService navigation = module.getPaymentNavigationServiceProvider().get();
                    PaymentMethodsPageRepositoryImpl repository = module.getPaymentMethodsRepoProvider().get();
                    PaymentMethodErrorStateProvider errorState = new PaymentMethodErrorStateProvider();
                    return (T) new net.quarotro.android.payments.paymentmethods.start.PaymentMethodsStartViewModel(this.component.savedStateHandle,
                            navigation, repository, new CreditCardDataTools(),
                            new net.quarotro.android.payments.paymentmethods.specificmethods.paypal.PaypalViewModelImpl(repository, navigation),
                            new MobilePayInstalledUseCase(),
                            new net.quarotro.android.payments.paymentmethods.specificmethods.mobilepay.MobilePayModel(repository, navigation),
                            new net.quarotro.android.payments.paymentmethods.specificmethods.vippsmobilepay.VippsMobilePaySubscriptionViewModelImpl(repository, navigation, appComponent.getCrashReporter(), errorState),
                            new net.quarotro.android.payments.paymentmethods.specificmethods.googlepay.GooglePayModel(new ApiClientHolder(appComponent.userRepository()), module.paymentAnalyticsReporter(), navigation, appComponent.getCrashReporter()),
                            new UserBillingInformation(appComponent.accountRepositoryProvider.get()),
                            new ConnectivityChecker(appComponent.contextHolder.instance),
                            appComponent.getCrashReporter(), module.paymentAnalyticsReporter(),
                            appComponent.configBehaviorProvider2.get(), appComponent.paymentDataRepo.get(),
                            new PaymentActionUrlHelper(), appComponent.createPlatformInfo(), errorState,
                            appComponent.configBehaviorProvider.get());
                }
                case 1381: {
                    // The Billogram direct debit page (the payment methods page's direct debit destination): its registration
                    // and confirmation over the payment device API (the billing account's new device awaited through
                    // BillingAccountService), the form over the stored payment data (its organization fields where the
                    // Billogram organization details flag is on, which the view model's B2B flow follows too), the payments
                    // store whose checkout success ends the page, the corporate organization details check, the page's
                    // tracking, sheets and web view client, in a scope that ends with the view model.
                    AppComponent appComponent = this.component.appComponent;
                    ViewModelProviderModule module = this.component.module;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    boolean orgDetails = appComponent.configBehaviorProvider2.get().hasFlag(net.quarotro.android.configdata.models.CoreFeatureFlags.PayBillogramOrgDetailsTextFieldsEnabled.INSTANCE);
                    net.quarotro.android.payments.paymentmethods.specificmethods.billogram.repo.BillogramDirectDebitRepositoryImpl repository = new net.quarotro.android.payments.paymentmethods.specificmethods.billogram.repo.BillogramDirectDebitRepositoryImpl(
                            module.billingAccountService(), appComponent.userRepository(), appComponent.getCrashReporter());
                    return (T) new net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.BillogramDirectDebitViewModel(this.component.savedStateHandle,
                            new BillogramWebViewClient.Factory(), repository, appComponent.sessionProvider.get(), appComponent.paymentDataRepo.get(),
                            appComponent.phoneUserHelperProvider.get(), new ConnectivityChecker(appComponent.contextHolder.instance),
                            module.paymentAnalyticsReporter(), appComponent.getCrashReporter(), new BillogramDirectDebitTracker(appComponent.recorderHolder.get()),
                            new CorporateRegistrationFormRepositoryImpl(appComponent.retrofitProvider.get().create(CorporateApi.class), appComponent.getCrashReporter(), appComponent.profileStatusRepoProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2)),
                            orgDetails, sharedScope, new BillogramBottomSheetState(),
                            new net.quarotro.android.payments.paymentmethods.specificmethods.billogram.viewmodel.FormHolderDelegateImpl(this.component.savedStateHandle,
                                    appComponent.paymentDataRepo.get(), repository, orgDetails, sharedScope));
                }
                case 870: {
                    // The Strex page (StrexActivity): the phone's code sent and checked over the payment device API, the billing
                    // account's new device awaited (BillingAccountService), the activity's payment methods store (its events close
                    // the page), the payments tracking and the stored payment data.
                    AppComponent appComponent = this.component.appComponent;
                    ViewModelProviderModule module = this.component.module;
                    net.quarotro.android.payments.paymentmethods.specificmethods.strex.repo.StrexRepository repository = new net.quarotro.android.payments.paymentmethods.specificmethods.strex.repo.StrexRepository(
                            module.billingAccountService(), appComponent.userRepository(), appComponent.phoneUserHelperProvider.get(), appComponent.getCrashReporter());
                    return (T) new net.quarotro.android.payments.paymentmethods.specificmethods.strex.StrexViewModel(repository,
                            module.getPaymentMethodsStoreProvider().get(), module.paymentAnalyticsReporter(), appComponent.paymentDataRepo.get());
                }
                case 130: {
                    // The corporate registration form: its fields (cached in the app's key-value store), its submission (the
                    // organisation check of the registration target countries, else the contact-me request with the user's
                    // phone), its forward navigation (the registration flow's: invoice details after a checked organisation),
                    // its sheet, the drop-off of a form closed unsent, all over the corporate API in a scope that ends with the
                    // view model.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    LoggedInChecker marketCountryProvider = new LoggedInChecker(marketDataSource(appComponent));
                    CloseableCoroutineScope viewModelScope = this.component.scopeEndingWithViewModel();
                    String countryCode = appComponent.phoneUserHelperProvider.get().getCountryIso();
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    CorporateRegistrationFormRepositoryImpl repository = new CorporateRegistrationFormRepositoryImpl(corporateApi, appComponent.getCrashReporter(), appComponent.profileStatusRepoProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2));
                    AccessibilityManager accessibilityManager = (AccessibilityManager) appComponent.applicationContextModule.applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
                    FormHolderDelegateImpl formHolder = new FormHolderDelegateImpl(new AccessibilityHelper(accessibilityManager), new ParkingUserArgs(savedStateHandle), appComponent.accountRepositoryProvider.get(), repository, appComponent.userProvider.get(), countryCode, viewModelScope);
                    FormSubmissionDelegateImpl formSubmission = new FormSubmissionDelegateImpl(repository, new CorporateDropOffRepositoryImpl(corporateApi, appComponent.getCrashReporter()), appComponent.phoneUserHelperProvider.get().getPhone(), countryCode, viewModelScope);
                    CorporateDropOffDelegateImpl dropOffDelegate = new CorporateDropOffDelegateImpl(appComponent.tokenStoreProvider.get(), repository, countryCode, viewModelScope);
                    return (T) new CorporateRegistrationFormViewModel(savedStateHandle, QuarotroDeepLinkReader.INSTANCE, new NavigationSourceSavedState(savedStateHandle), appComponent.accountRepositoryProvider.get(), new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), marketCountryProvider), new RegistrationFormViewModel(new NavigationSourceSavedState(savedStateHandle), true), new SheetDelegateImpl(), formHolder, formSubmission, new CorporateEventRecorder(appComponent.recorderHolder.get()), new DeepLinkClassifier(), appComponent.getCrashReporter(), dropOffDelegate, viewModelScope);
                }
                case 131: {
                    // The corporate thank-you page: the confirmation texts of the market (the registration flow's
                    // navigation source sent as the origin), its error sheet, the dialer for its call-now number.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    String countryCode = appComponent.phoneUserHelperProvider.get().getCountryIso();
                    CorporateRegistrationFormRepositoryImpl repository = new CorporateRegistrationFormRepositoryImpl(appComponent.retrofitProvider.get().create(CorporateApi.class), appComponent.getCrashReporter(), appComponent.profileStatusRepoProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2));
                    CorporateThankYouDataProviderImpl dataProvider = new CorporateThankYouDataProviderImpl(new NavigationSourceSavedState(savedStateHandle), repository, new StringResolver2(appContext), countryCode);
                    return (T) new CorporateThankYouViewModel(new NavigationSourceSavedState(savedStateHandle), dataProvider, new SheetDelegateImpl(), new PhoneDialer(appContext), new CorporateEventRecorder(appComponent.recorderHolder.get()), appComponent.getCrashReporter(), new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), new LoggedInChecker(marketDataSource(appComponent))));
                }
                case 1120: {
                    // The corporate accounts selector: the business accounts the user administers, under the page's
                    // title.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    return (T) new CorporateAccountsSelectorViewModel(new NavigationSourceSavedState(savedStateHandle), appComponent.accountRepositoryProvider.get(), new StringResolver2(appContext), new CorporateEventRecorder(appComponent.recorderHolder.get()));
                }
                case 1121: {
                    // The business subscription overview (an accounts selector pick): the business account's overview
                    // and the private account's payment devices to reuse, through the corporate API, in a scope that
                    // ends with the view model; the page's arguments from its saved state.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope viewModelScope = this.component.scopeEndingWithViewModel();
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    CorporateGetReuseB2CMoPUseCaseImpl reuseUseCase = new CorporateGetReuseB2CMoPUseCaseImpl(new CorporatePaymentsRepositoryImpl(corporateApi, appComponent.getCrashReporter()));
                    BusinessConfigFlags businessConfigFlags = new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), new LoggedInChecker(marketDataSource(appComponent)));
                    CorporateSubscriptionOverviewDataProviderImpl dataProvider = new CorporateSubscriptionOverviewDataProviderImpl(appComponent.accountRepositoryProvider.get(), reuseUseCase, new CompanyNameNamedArgProvider(savedStateHandle), new CanNavigateBackNamedArgProvider(savedStateHandle), new ParkingUserArgs(savedStateHandle), new CorporateAccountOverviewRepositoryImpl(corporateApi, appComponent.getCrashReporter()), businessConfigFlags, viewModelScope);
                    return (T) new CorporateSubscriptionOverviewViewModel(new NavigationSourceSavedState(savedStateHandle), new CompanyNameNamedArgProvider(savedStateHandle), new StringResolver2(appContext), dataProvider);
                }
                case 1122: {
                    // The business payment settings page (single method of payment; the corporate overview's payment
                    // row): the billing account's payment data, its payment settings message and unpaid invoices, as
                    // payment settings reads them (case 73); the page's arguments from its saved state.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    return (T) new net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsSingleMopViewModel(
                            savedStateHandle, new NavigationSourceSavedState(savedStateHandle),
                            appComponent.accountRepositoryProvider.get(), appComponent.paymentDataRepo.get(),
                            new PaymentSettingsRepositoryImpl(appComponent.retrofitProvider.get().create(PaymentSettingsApi.class)),
                            appComponent.invoicesRepositoryProvider.get(), paymentDeviceViewMapper(appComponent),
                            appComponent.configBehaviorProvider2.get(), new InfoMessageTracker(appComponent.recorderHolder.get()));
                }
                case 1123: {
                    // The business payment settings page with several methods of payment (payment settings' business
                    // account row in the multiple method-of-payment layout): the billing account's payment data and
                    // payment settings message, as case 1122 reads them; the card edit sheet's handler as payment
                    // settings has it (case 73).
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    return (T) new net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsMultipleMopViewModel(
                            savedStateHandle, new NavigationSourceSavedState(savedStateHandle),
                            appComponent.accountRepositoryProvider.get(), appComponent.paymentDataRepo.get(),
                            new PaymentSettingsRepositoryImpl(appComponent.retrofitProvider.get().create(PaymentSettingsApi.class)),
                            new AnalyticsRecorderHolder15(appComponent.recorderHolder.get()), paymentDeviceViewMapper(appComponent),
                            new MmopEditPaymentMethodSheetHandlerImpl(this.component.scopeEndingWithViewModel(), appComponent.paymentDataRepo.get(), new EditPaymentMethodsTracking(appComponent.recorderHolder.get())));
                }
                case 1544: {
                    // The registration's marketing consent screen (MarketingConsentScreen): its page and the saved
                    // consent through MarketingConsentApi, in the phone user's country.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new net.quarotro.android.marketingconsent.MarketingConsentViewModel(
                            appComponent.appDispatcherProvider.get(), appComponent.appDispatcherProvider.get(),
                            new net.quarotro.android.marketingconsent.repo.MarketingConsentRepo(
                                    appComponent.retrofitProvider.get().create(MarketingConsentApi.class), appComponent.appDispatcherProvider.get()),
                            new AnalyticsHolder15(appComponent.recorderHolder.get()), appComponent.phoneUserHelperProvider.get());
                }
                case 1545: {
                    // The consent step's fragment view model (MarketingConsentFragment: its navigation event); the
                    // legacy consent page of the phone user's country, whose code both its paths take.
                    AppComponent appComponent = this.component.appComponent;
                    String country = appComponent.phoneUserHelperProvider.get().getCountryIso();
                    return (T) new net.quarotro.android.commonregflow.marketingconsent.MarketingConsentViewModel(
                            (AppContext) appComponent.contextHolder.instance,
                            new AppTrackerProvider(appComponent.analyticsClientProvider.get()), new AppTrackerProvider(appComponent.analyticsClientProvider.get()),
                            new AppTrackerProvider(appComponent.analyticsClientProvider.get()),
                            new ConsentRepository(appComponent.retrofitProvider.get().create(LegacyMarketingConsentApi.class), country, country),
                            appComponent.errorLoggerProvider.get(), appComponent.daoProvider.get(), appComponent.getCrashReporter());
                }
                case 1524: {
                    // The remove payment card sheet (payment settings' card removal): the device of the sheet's
                    // argument in the payment data, its removal through the payment profiles API, the edit payment
                    // method analytics as the edit sheet's handler has them (case 1123).
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new net.quarotro.android.payments.card.remove.RemoveCardViewModel(
                            (AppContext) appComponent.contextHolder.instance, this.component.savedStateHandle,
                            appComponent.paymentDataRepo.get(),
                            new PaymentProfilesRepositoryImpl(appComponent.retrofitProvider.get().create(PaymentProfilesApi.class)),
                            new EditPaymentMethodsTracking(appComponent.recorderHolder.get()));
                }
                case 1568: {
                    // The edit wallet page (payment settings' wallet row): the app's name, the wallet's profile and
                    // device ids from the page's arguments, the wallet repository over the app's Retrofit, the wallet
                    // analytics.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    return (T) new net.quarotro.android.payments.wallet.edit.EditWalletViewModel(
                            appComponent.configBehaviorProvider.get(),
                            new EditWalletParams(
                                    NavArgumentsKt2Kt.requireStringFromHandle(PaymentProfileKeys.paymentProfileIdKey, savedStateHandle),
                                    NavArgumentsKt2Kt.requireStringFromHandle(PaymentProfileKeys.paymentProfileDeviceIdKey, savedStateHandle)),
                            new net.quarotro.android.payments.repo.wallet.PaymentWalletRepositoryImpl(
                                    appComponent.retrofitProvider.get().create(PaymentWalletClient.class), appComponent.getCrashReporter()),
                            new net.quarotro.android.payments.wallet.common.tracking.AddWalletAnalyticsTracker(appComponent.recorderHolder.get()));
                }
                case 1710: {
                    // The credits overview (payment settings' credits row): the page's balances from its arguments (the
                    // saved state), the top-up repository over the app's Retrofit, the accounts, the analytics, the
                    // currency formatter.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new net.quarotro.android.mvvm.payments.credits.ui.viewmodel.CreditsOverviewViewModel(
                            this.component.savedStateHandle,
                            new net.quarotro.android.payments.repo.topup.TopUpRepositoryImpl(
                                    appComponent.retrofitProvider.get().create(PrepaidTopUpApi.class), appComponent.getCrashReporter()),
                            appComponent.accountRepositoryProvider.get(),
                            new AnalyticsRecorderHolder(appComponent.recorderHolder.get()),
                            new CurrencyUtils());
                }
                case 1644: {
                    // The add wallet page (the add payment method page's wallet): its node from the page's saved state
                    // (the card to top up from, the currency, the payment profile, the top-up amounts offered, the
                    // address countries), the wallet repository over the app's Retrofit, the payment data (refreshed
                    // after the add), the form with the node's currency and amounts, the wallet analytics, the app's name.
                    AppComponent appComponent = this.component.appComponent;
                    ParkingContent node = AddWalletScreenNodesKt.addWalletScreenNode(this.component.savedStateHandle);
                    return (T) new net.quarotro.android.payments.wallet.add.AddWalletViewModel(
                            new net.quarotro.android.payments.repo.wallet.PaymentWalletRepositoryImpl(
                                    appComponent.retrofitProvider.get().create(PaymentWalletClient.class), appComponent.getCrashReporter()),
                            appComponent.paymentDataRepo.get(),
                            new WalletFormState(node.getTitle(), node.getCodes()),
                            new net.quarotro.android.payments.wallet.common.tracking.AddWalletAnalyticsTracker(appComponent.recorderHolder.get()),
                            node,
                            appComponent.configBehaviorProvider.get());
                }
                case 1569: {
                    // The remove wallet dialog (the edit wallet page's remove button): the wallet's ids from the
                    // dialog's arguments, the app's name, the payment data (the wallet's account; refreshed after the
                    // removal), the wallet repository over the app's Retrofit, the remove wallet analytics.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new net.quarotro.android.payments.wallet.remove.model.RemoveWalletViewModel(
                            this.component.savedStateHandle, appComponent.configBehaviorProvider.get(),
                            (AppContext) appComponent.contextHolder.instance,
                            new RemoveWalletTracker(appComponent.recorderHolder.get()),
                            new net.quarotro.android.payments.repo.wallet.PaymentWalletRepositoryImpl(
                                    appComponent.retrofitProvider.get().create(PaymentWalletClient.class), appComponent.getCrashReporter()),
                            appComponent.paymentDataRepo.get());
                }
                case 1130: {
                    // The business top-up page (a prepaid business account's payment settings after a payment method
                    // was added): the account's billing account settings and top-up through the corporate API, the
                    // page's error sheet, the profile refresh after a top-up; the page's arguments from its saved state.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    return (T) new net.quarotro.android.corporate.feature.topup.ui.viewmodel.CorporateTopUpViewModel(
                            new NavigationSourceSavedState(savedStateHandle), new ParkingUserArgs(savedStateHandle),
                            appComponent.accountRepositoryProvider.get(),
                            new net.quarotro.android.corporate.repository.implementation.CorporateBillingAccountSettingsRepositoryImpl(corporateApi, appComponent.getCrashReporter()),
                            new SheetDelegateImpl(), new CorporateEventRecorder(appComponent.recorderHolder.get()),
                            appComponent.profileStatusRepoProvider.get(), appComponent.getCrashReporter());
                }
                case 1350: {
                    // The in-app web page (InAppWebActivity's link): the link's address and close parameter in the saved
                    // state, the one-time code over the account's tokens, the realms whose hosts get that code.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new net.quarotro.android.inappwebview.viewmodel.InAppWebViewModel(this.component.savedStateHandle,
                            new OneTimeCodeRepositoryImpl(appComponent.tokenRepositoryProvider.get(), appComponent.retrofitProvider.get().create(OneTimeCodeApi.class)),
                            appComponent.runtimeConfigProvider.get());
                }
                case 1363: {
                    // The business add-employee page (a business account's subscription overview's add employee): the
                    // form of the employee's names, e-mail and phone, the page's info and the add through the corporate
                    // API, its sheets, the deep link's page; the page's arguments from its saved state; in a scope that
                    // ends with the view model.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    return (T) new net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel(
                            savedStateHandle, QuarotroDeepLinkReader.INSTANCE, new NavigationSourceSavedState(savedStateHandle),
                            new ParkingUserArgs(savedStateHandle), new CanNavigateBackNamedArgProvider(savedStateHandle),
                            appComponent.accountRepositoryProvider.get(),
                            new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), new LoggedInChecker(marketDataSource(appComponent))),
                            new net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.delegate.formholder.FormHolderDelegateImpl(),
                            new SheetDelegateImpl(),
                            new net.quarotro.android.corporate.repository.implementation.CorporateAddEmployeeRepositoryImpl(corporateApi, appComponent.getCrashReporter(), MoshiModule.provideMoshi(appComponent.corporateModule2)),
                            new CorporateEventRecorder(appComponent.recorderHolder.get()), new CorporateDeepLinkParser(),
                            appComponent.getCrashReporter(), this.component.scopeEndingWithViewModel());
                }
                case 1364: {
                    // The business expense management page (sampleapp://app/concur/auth): the billing account from the
                    // page's arguments, the authorization and the connection through the corporate API, the page's
                    // texts, the app's brand name and the market's profile settings.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    return (T) new net.quarotro.android.corporate.feature.expensemanagement.ui.viewmodel.ExpenseManagementViewModel(
                            new BillingAccountArgs(savedStateHandle),
                            new net.quarotro.android.corporate.repository.implementation.CorporateExpenseManagementRepositoryImpl(corporateApi, appComponent.getCrashReporter()),
                            new StringResolver2(appContext), new DefaultFlavorName(appComponent.configBehaviorProvider.get()),
                            marketDataSource(appComponent));
                }
                case 1410:
                    // The developer options' debug menu (DebugMenuScreen.DebugMenu): the employee channels of the
                    // app's config store.
                    return (T) new ChannelSelectionViewModel(this.component.appComponent.configBehaviorProvider2.get());
                case 1374: {
                    // The charging area's information page (the charging flow's ChargingAreaInfoRoute2): the area through
                    // the charging repository, its linked parking area's tariff, the taps through the app's recorder.
                    AppComponent appComponent = this.component.appComponent;
                    retrofit2.Retrofit retrofit = appComponent.retrofitProvider.get();
                    net.quarotro.android.tariffrepo.TariffRepoImpl tariffRepo = new net.quarotro.android.tariffrepo.TariffRepoImpl(retrofit.create(TariffApi.class), appComponent.getCrashReporter(), retrofit.<net.quarotro.android.tariffrepo.models.Tariff>responseBodyConverter(net.quarotro.android.tariffrepo.models.Tariff.class, new java.lang.annotation.Annotation[0]));
                    return (T) new net.quarotro.android.parking.flows.charging.start.areainfo.ChargingAreaInfoViewModel(
                            this.component.module.getChargingRepoProvider().get(), tariffRepo, new AnalyticsHolder(appComponent.recorderHolder.get()));
                }
                case 1415:
                    // The MFV reset page (the sign-in's AcquisitionMfvReset route): its taps tracked through the app's recorder.
                    return (T) new net.quarotro.android.mfv.ui.reset.ResetAccountViewModel(this.component.appComponent.appDispatcherProvider.get(),
                            this.component.appComponent.appDispatcherProvider.get(), new AnalyticsReporter3(this.component.appComponent.recorderHolder.get()));
                case 1414: {
                    // The MFV licence plate page (the sign-in's AcquisitionMfvVerify route): the route's input (pending
                    // access token, phone number) from the saved state, the plate checked through the account API, the
                    // tokens it answers stored as a sign-in stores them, the support number dialled.
                    AppComponent appComponent = this.component.appComponent;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    net.quarotro.android.mfv.repo.MfvRepo mfvRepo = new net.quarotro.android.mfv.repo.MfvRepo(appComponent.retrofitProvider.get().create(AccountApi3.class),
                            appComponent.dataStorageHolderProvider.get(), appComponent.profileStatusRepoProvider.get(), appComponent.appDispatcherProvider.get());
                    return (T) new net.quarotro.android.mfv.VerifyLPNViewModel(appComponent.appDispatcherProvider.get(), appComponent.appDispatcherProvider.get(),
                            mfvRepo, appComponent.dataStorageHolderProvider.get(), new PhoneDialer(appContext), appComponent.phoneUserHelperProvider.get(),
                            appComponent.daoProvider.get(), new AnalyticsReporter3(appComponent.recorderHolder.get()), this.component.savedStateHandle);
                }
                case 1580:
                    // The legacy MFV container (quarotro://app/multiFactorVerification): the flow's in-progress state
                    // from the activity's mediator, which its pages share.
                    return (T) new MultifactorVerificationViewModel(this.component.module.getMfvMediatorProvider().get());
                case 1581: {
                    // The legacy MFV first page: the shared mediator, the new-account helper, the input from the
                    // page's arguments.
                    ViewModelProviderModule module = this.component.module;
                    android.app.Application application = ApplicationResolver.getApplication((AppContext) this.component.appComponent.contextHolder.instance);
                    return (T) new MfvViewModel(application, module.getMfvMediatorProvider().get(), module.getEventBusHolderProvider().get(),
                            module.getMfvCreateNewAccountHelperProvider().get(), this.component.savedStateHandle);
                }
                case 1582: {
                    // The legacy MFV licence plate page: the plate checked through the MFV repository
                    // (account/verifyAccountWithLicensePlateNumber), the shared mediator, the masked plate tracking.
                    ViewModelProviderModule module = this.component.module;
                    AppContext appContext = (AppContext) this.component.appComponent.contextHolder.instance;
                    net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvMediator mediator = module.getMfvMediatorProvider().get();
                    return (T) new net.quarotro.android.mvvm.multifactorverification.contanier.verification.MfvVerificationViewModel(appContext,
                            onClicked -> new net.quarotro.android.mvvm.multifactorverification.contanier.verification.NextButtonViewModel(onClicked),
                            new UserInputViewModel(), mediator, mediator, new MfvRepositoryHolder(module.getMfvRepositoryProvider().get()),
                            module.getMaskedPlateEventPublisherProvider().get(), this.component.savedStateHandle);
                }
                case 1583: {
                    // The legacy MFV no-cars and forgotten-plate pages: the support number dialled, the new-account helper.
                    ViewModelProviderModule module = this.component.module;
                    AppContext appContext = (AppContext) this.component.appComponent.contextHolder.instance;
                    return (T) new MfvViewModel3(module.getMfvRepositoryProvider().get(), new PhoneDialer(appContext), module.getMfvMediatorProvider().get(),
                            module.getMfvCreateNewAccountHelperProvider().get(), new EventBusHolder4(this.component.appComponent.busProvider.get()),
                            this.component.savedStateHandle);
                }
                case 1125: {
                    // The terms screen (the terms link, the French right of withdrawal page): the market's terms
                    // through the terms API, the acceptance in the app's local store and the sign-up's session store
                    // (as the enter-phone step reads them, case 6), the reclaim through the registration API; the
                    // page's arguments from its saved state.
                    AppComponent appComponent = this.component.appComponent;
                    TermsRepositoryImpl termsRepository = new TermsRepositoryImpl(appComponent.retrofitProvider.get().create(TermsApi.class), appComponent.userProvider.get(), appComponent.remoteStoreProvider.get());
                    RegistrationRepo registrationRepo = new RegistrationRepo(appComponent.retrofitProvider.get().create(ParkingRegistrationApi.class), appComponent.dataStorageHolderProvider.get(), appComponent.appDispatcherProvider.get());
                    return (T) new net.quarotro.android.termsandconditions.mvi.ui.TermsAndConditionsViewModel(
                            appComponent.appDispatcherProvider.get(), appComponent.appDispatcherProvider.get(), termsRepository, registrationRepo,
                            new AnalyticsReporter3(appComponent.recorderHolder.get()), appComponent.phoneUserHelperProvider.get(),
                            appComponent.installIdHelperProvider.get(), new CountryAvailability(appComponent.configBehaviorProvider2.get(), appComponent.configBehaviorProvider.get()),
                            this.component.savedStateHandle, new AnalyticsRecorderHolder10(appComponent.recorderHolder.get()),
                            new AnalyticsHolder2(appComponent.recorderHolder.get()), appComponent.userProvider.get(), appComponent.defaultCountryProvider.get());
                }
                case 1126: {
                    // The terms and privacy PDF page (the terms screen's links): the documents' links through the
                    // terms API for the user's country.
                    AppComponent appComponent = this.component.appComponent;
                    TermsRepositoryImpl termsRepository = new TermsRepositoryImpl(appComponent.retrofitProvider.get().create(TermsApi.class), appComponent.userProvider.get(), appComponent.remoteStoreProvider.get());
                    return (T) new net.quarotro.android.termsandconditions.pdfviewer.data.PdfViewerViewModel(termsRepository, appComponent.phoneUserHelperProvider.get(), appComponent.appDispatcherProvider.get(), appComponent.appDispatcherProvider.get());
                }
                case 1124: {
                    // The business account details edit page (the account page's edit business details): the form over
                    // the business billing account's settings and the account's e-mail, its updates through the corporate
                    // API, in a scope that ends with the view model; the page's arguments from its saved state.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    CloseableCoroutineScope viewModelScope = this.component.scopeEndingWithViewModel();
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    CorporateRegistrationFormRepositoryImpl repository = new CorporateRegistrationFormRepositoryImpl(corporateApi, appComponent.getCrashReporter(), appComponent.profileStatusRepoProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2));
                    net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate.FormHolderDelegateImpl formHolder = new net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.delegate.FormHolderDelegateImpl(new ParkingUserArgs(savedStateHandle), appComponent.accountRepositoryProvider.get(), new net.quarotro.android.corporate.repository.implementation.CorporateBillingAccountSettingsRepositoryImpl(corporateApi, appComponent.getCrashReporter()), viewModelScope);
                    return (T) new net.quarotro.android.corporate.feature.accountdetails.ui.viewmodel.AccountDetailsViewModel(new NavigationSourceSavedState(savedStateHandle), new ParkingUserArgs(savedStateHandle), new StartRouteArgProvider(savedStateHandle), appComponent.accountRepositoryProvider.get(), appComponent.profileStatusRepoProvider.get(), repository, new CorporateEventRecorder(appComponent.recorderHolder.get()), appComponent.getCrashReporter(), new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), new LoggedInChecker(marketDataSource(appComponent))), formHolder, new BottomSheetStateHolder2(), viewModelScope);
                }
                case 1620: {
                    // The organisation details page (the simplified business flow's add details): the form over the
                    // business billing account's settings and the account's e-mail, its updates through the corporate
                    // API, in a scope that ends with the view model; the page's arguments from its saved state.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    CloseableCoroutineScope viewModelScope = this.component.scopeEndingWithViewModel();
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    CorporateRegistrationFormRepositoryImpl repository = new CorporateRegistrationFormRepositoryImpl(corporateApi, appComponent.getCrashReporter(), appComponent.profileStatusRepoProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2));
                    net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate.FormHolderDelegateImpl formHolder = new net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.delegate.FormHolderDelegateImpl(new ParkingUserArgs(savedStateHandle), appComponent.accountRepositoryProvider.get(), new net.quarotro.android.corporate.repository.implementation.CorporateBillingAccountSettingsRepositoryImpl(corporateApi, appComponent.getCrashReporter()), viewModelScope);
                    return (T) new net.quarotro.android.corporate.feature.organizationdetails.ui.viewmodel.CorporateOrganizationDetailsViewModel(new NavigationSourceSavedState(savedStateHandle), new ParkingUserArgs(savedStateHandle), appComponent.accountRepositoryProvider.get(), appComponent.profileStatusRepoProvider.get(), repository, new CorporateEventRecorder(appComponent.recorderHolder.get()), appComponent.getCrashReporter(), new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), new LoggedInChecker(marketDataSource(appComponent))), formHolder, new BottomSheetStateHolder(), viewModelScope);
                }
                case 1677: {
                    // The corporate product package page (the business registration's package step): the market's product
                    // packages through the corporate API, the registration's arguments from the saved state, its sheet, the
                    // drop-off of a flow left unfinished, the strings, flags and US-market check, in a scope that ends with
                    // the view model.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    LoggedInChecker marketCountryProvider = new LoggedInChecker(marketDataSource(appComponent));
                    CloseableCoroutineScope viewModelScope = this.component.scopeEndingWithViewModel();
                    String countryCode = appComponent.phoneUserHelperProvider.get().getCountryIso();
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    CorporateRegistrationFormRepositoryImpl registrationRepository = new CorporateRegistrationFormRepositoryImpl(corporateApi, appComponent.getCrashReporter(), appComponent.profileStatusRepoProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2));
                    BusinessConfigFlags featureFlags = new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), marketCountryProvider);
                    net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.delegate.ProductPackageFormDelegate formDelegate = new net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.delegate.ProductPackageFormDelegate(new net.quarotro.android.corporate.repository.implementation.CorporateProductPackageRepositoryImpl(corporateApi, appComponent.getCrashReporter()), new StringResolver2(appContext), marketCountryProvider, countryCode, viewModelScope);
                    RegistrationArgsImpl args = new RegistrationArgsImpl(new ParkingUserArgs(savedStateHandle), new NavigationSourceSavedState(savedStateHandle), new CorporateRegistrationFormArgReader(savedStateHandle), new InvoiceDeliverySavedArgs(savedStateHandle), appComponent.accountRepositoryProvider.get(), featureFlags);
                    return (T) new net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.CorporateProductPackageViewModel(savedStateHandle, QuarotroDeepLinkReader.INSTANCE, args, formDelegate, new SheetDelegateImpl(), new CorporateDropOffDelegateImpl(appComponent.tokenStoreProvider.get(), registrationRepository, countryCode, viewModelScope), appComponent.accountRepositoryProvider.get(), appComponent.getCrashReporter(), new CorporateDeepLinkParser(), new CorporateEventRecorder(appComponent.recorderHolder.get()), new StringResolver2(appContext), featureFlags, marketCountryProvider, viewModelScope);
                }
                case 1755: {
                    // The corporate account creation page (the business registration's step after its product package):
                    // the registration's and the package's arguments and the flow variant from the saved state, the
                    // account creation through the corporate API, the private account's payment devices to reuse, the
                    // profile, accounts and payment data, in a scope that ends with the view model.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    CloseableCoroutineScope viewModelScope = this.component.scopeEndingWithViewModel();
                    String countryCode = appComponent.phoneUserHelperProvider.get().getCountryIso();
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    CorporateGetReuseB2CMoPUseCaseImpl reuseUseCase = new CorporateGetReuseB2CMoPUseCaseImpl(new CorporatePaymentsRepositoryImpl(corporateApi, appComponent.getCrashReporter()));
                    BusinessConfigFlags featureFlags = new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), new LoggedInChecker(marketDataSource(appComponent)));
                    net.quarotro.android.corporate.feature.accountcreation.ui.viewmodel.delegate.AccountCreationDelegateImpl delegate = new net.quarotro.android.corporate.feature.accountcreation.ui.viewmodel.delegate.AccountCreationDelegateImpl(new NavigationSourceSavedState(savedStateHandle), new CorporateRegistrationFormArgReader(savedStateHandle), new InvoiceDeliverySavedArgs(savedStateHandle), new ProductPackageNavArgs(savedStateHandle), reuseUseCase, featureFlags, new net.quarotro.android.corporate.repository.implementation.CorporateAccountCreationRepositoryImpl(corporateApi, appComponent.getCrashReporter(), MoshiModule.provideMoshi(appComponent.corporateModule2)), appComponent.profileStatusRepoProvider.get(), appComponent.accountRepositoryProvider.get(), appComponent.paymentDataRepo.get(), new CorporateFlowVariantProvider(savedStateHandle), countryCode, viewModelScope);
                    // The view model records the account created (corporate tracking, the flags) and clears the registration
                    // form's cached fields (the user's key-value store).
                    return (T) new CorporateProductPackageViewModel2(delegate, new CorporateEventRecorder(appComponent.recorderHolder.get()), featureFlags, new ProductPackageNavArgs(savedStateHandle), appComponent.userProvider.get(), viewModelScope);
                }
                case 1890: {
                    // The existing account's first step of the corporate registration: the navigation source and the
                    // registration form's arguments from the saved state, the join request (the share text and link) over
                    // the corporate API on the IO dispatcher, the corporate tracking.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    return (T) new net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountFirstStepViewModel(new NavigationSourceSavedState(savedStateHandle), new CorporateRegistrationFormArgReader(savedStateHandle), new net.quarotro.android.corporate.repository.implementation.CorporateJoinAccountRepositoryImpl(Dispatchers.getIO(), corporateApi, appComponent.getCrashReporter()), new CorporateEventRecorder(appComponent.recorderHolder.get()));
                }
                case 1891: {
                    // The existing account's second step (the contact form): the navigation source from the saved state,
                    // the user's market and phone, the contact request over the corporate API, its form seeded from the
                    // registration form's arguments, its sheet, the corporate tracking, in a scope that ends with the view
                    // model.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    CloseableCoroutineScope viewModelScope = this.component.scopeEndingWithViewModel();
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    AccessibilityManager accessibilityManager = (AccessibilityManager) appComponent.applicationContextModule.applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
                    net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.delegate.formholder.FormHolderDelegateImpl formHolder = new net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.delegate.formholder.FormHolderDelegateImpl(new AccessibilityHelper(accessibilityManager), new CorporateRegistrationFormArgReader(savedStateHandle), viewModelScope);
                    return (T) new net.quarotro.android.corporate.feature.existingaccount.ui.viewmodel.CorporateExistingAccountSecondStepViewModel(new NavigationSourceSavedState(savedStateHandle), appComponent.phoneUserHelperProvider.get().getCountryIso(), appComponent.phoneUserHelperProvider.get().getPhone(), new CorporateDropOffRepositoryImpl(corporateApi, appComponent.getCrashReporter()), formHolder, new SheetDelegateImpl(), new CorporateEventRecorder(appComponent.recorderHolder.get()), viewModelScope);
                }
                case 1740: {
                    // The invoice delivery step of the corporate registration: the registration form's arguments and the
                    // navigation source from the saved state, its form (the SDI code, PEC e-mail and billing address, cached
                    // in the app's key-value store), its sheet, the market's electronic receipt configuration over the
                    // corporate API, the drop-off of a form left unsent, in a scope that ends with the view model.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    LoggedInChecker marketCountryProvider = new LoggedInChecker(marketDataSource(appComponent));
                    CloseableCoroutineScope viewModelScope = this.component.scopeEndingWithViewModel();
                    String countryCode = appComponent.phoneUserHelperProvider.get().getCountryIso();
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    CorporateRegistrationFormRepositoryImpl registrationRepository = new CorporateRegistrationFormRepositoryImpl(corporateApi, appComponent.getCrashReporter(), appComponent.profileStatusRepoProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2));
                    AccessibilityManager accessibilityManager = (AccessibilityManager) appComponent.applicationContextModule.applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE);
                    net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.formHolder.FormHolderDelegateImpl formHolder = new net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.formHolder.FormHolderDelegateImpl(new AccessibilityHelper(accessibilityManager), appComponent.userProvider.get(), viewModelScope);
                    return (T) new net.quarotro.android.corporate.feature.invoicedelivery.ui.viewmodel.CorporateInvoiceDeliveryViewModel(new CorporateRegistrationFormArgReader(savedStateHandle), new NavigationSourceSavedState(savedStateHandle), formHolder, new SheetDelegateImpl(), new net.quarotro.android.corporate.repository.implementation.CorporateInvoiceDeliveryRepositoryImpl(corporateApi, appComponent.getCrashReporter()), new CorporateEventRecorder(appComponent.recorderHolder.get()), new CorporateDropOffDelegateImpl(appComponent.tokenStoreProvider.get(), registrationRepository, countryCode, viewModelScope), new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), marketCountryProvider), appComponent.configBehaviorProvider2.get(), countryCode, viewModelScope);
                }
                case 2140:
                    // The remote notification primer (the set ongoing details' primer page): the notification settings
                    // service and the route's saved state (the parking user whose reminders it switches on).
                    return (T) new net.quarotro.android.parking.flows.components.notificationprimer.remote.RemoteNotificationPrimerViewModel(
                            notificationRepository(this.component.appComponent),
                            this.component.savedStateHandle,
                            new ReminderTracker());
                case 2240:
                    // The beacon permission sheet's (the manual ANPR confirmation's): the beacon pilot's allow-list
                    // over the config store, and the analytics recorder.
                    return (T) new ValidatedAnalyticsViewModel(
                            new FeatureAllowlist(this.component.appComponent.configBehaviorProvider2.get()),
                            new AnalyticsReporter(this.component.appComponent.recorderHolder.get()));
                case 2210:
                    // The set / start-stop ongoing details' primer decision: the pending details input, the ongoing
                    // parkings and the primer's seen flags in the local store.
                    return (T) new OngoingParkingStatusUseCase(
                            new PendingActionQueue(),
                            this.component.appComponent.ongoingParkingRepoProvider.get(),
                            new ParkingNotificationPrimer(this.component.appComponent.userProvider.get()));
                case 2120: {
                    // The reuse B2C payment method page (the business registration's payment step when the private
                    // account has payment devices to reuse): the page's sheet, its arguments from the saved state (the
                    // reuse argument's devices shown as the private account's payment methods), the copy to the business
                    // billing account through the corporate API (the profile refreshed after it), the page's tracker
                    // (corporate and payment events, the registration's origin its navigation source) and the app's result
                    // dispatcher for a caller that waits on a result key.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    NavigationSourceSavedState navigationSource = new NavigationSourceSavedState(savedStateHandle);
                    CorporateReuseArgs dataProvider = new CorporateReuseArgs(navigationSource, new CorporateRegistrationFormArgReader(savedStateHandle), new InvoiceDeliverySavedArgs(savedStateHandle), new ParkingUserArgs(savedStateHandle), new ReusableStateHolder(savedStateHandle), paymentDeviceViewMapper(appComponent), appComponent.profileStatusRepoProvider.get());
                    net.quarotro.android.corporate.domain.reuseb2cmop.CorporatePostReuseB2CMoPUseCaseImpl postUseCase = new net.quarotro.android.corporate.domain.reuseb2cmop.CorporatePostReuseB2CMoPUseCaseImpl(new CorporatePaymentsRepositoryImpl(corporateApi, appComponent.getCrashReporter()), appComponent.profileStatusRepoProvider.get());
                    CorporateRegistrationTracker tracker = new CorporateRegistrationTracker(navigationSource::getNavigationSource, new CorporateEventRecorder(appComponent.recorderHolder.get()), new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), new LoggedInChecker(marketDataSource(appComponent))), new PaymentAnalyticsReporter(appComponent.recorderHolder.get()));
                    return (T) new net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel(new SheetDelegateImpl(), navigationSource, new SavedStateHolder(savedStateHandle), dataProvider, postUseCase, tracker, appComponent.navResultsDispatcherProvider.get());
                }
                case 1676: {
                    // The corporate payments page (the business registration's payment step): its arguments from the
                    // saved state, the account list that holds the business account, the sheet, and the app's result
                    // dispatcher for a caller that waits on a result key.
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    return (T) new net.quarotro.android.corporate.feature.payments.ui.viewmodel.CorporatePaymentsViewModel(savedStateHandle, new CorporateRegistrationFormArgReader(savedStateHandle), new InvoiceDeliverySavedArgs(savedStateHandle), new ParkingUserArgs(savedStateHandle), new NavigationSourceSavedState(savedStateHandle), appComponent.accountRepositoryProvider.get(), new SheetDelegateImpl(), appComponent.getCrashReporter(), appComponent.navResultsDispatcherProvider.get());
                }
                case 150: {
                    // The subscriptions list (the menu's Subscriptions item): plans of the personal account through
                    // the subscriptions client, its actions through the repository, receipts and one-time code; the
                    // page's events go to the app's tracker.
                    AppComponent appComponent = this.component.appComponent;
                    KeyValueStore configBehavior = appComponent.configBehaviorProvider2.get();
                    return (T) new net.quarotro.android.subscriptions.ui.SubscriptionsViewModel(
                            new net.quarotro.android.subscriptions.navigation.NavigationArgs.SubscriptionFlowParams((String) this.component.savedStateHandle.get("navigationSource")),
                            new ResourceFormatter((AppContext) appComponent.contextHolder.instance),
                            appComponent.accountRepositoryProvider.get(),
                            appComponent.profileStatusRepoProvider.get(),
                            appComponent.subscriptionsRepoProvider.get(),
                            appComponent.paymentDataRepo.get(),
                            appComponent.getCrashReporter(),
                            new SubscriptionAnalyticsTracker(appComponent.recorderHolder.get()),
                            new OneTimeCodeRepositoryImpl(appComponent.tokenRepositoryProvider.get(), appComponent.retrofitProvider.get().create(OneTimeCodeApi.class)),
                            appComponent.phoneUserHelperProvider.get(),
                            new ReceiptsSettingsConfig(configBehavior),
                            notificationRepository(appComponent),
                            configBehavior);
                }
                case 151: {
                    // A subscription package's details page (the list's Subscribe): the package as the list loaded
                    // it (the repository's cache), the account's payment method, its action through the repository.
                    AppComponent appComponent = this.component.appComponent;
                    ResourceFormatter resources = new ResourceFormatter((AppContext) appComponent.contextHolder.instance);
                    return (T) new net.quarotro.android.subscriptions.ui.SubscriptionPackageDetailsViewModel(
                            (Long) this.component.savedStateHandle.get("packageId"),
                            new net.quarotro.android.subscriptions.navigation.NavigationArgs.SubscriptionFlowParams((String) this.component.savedStateHandle.get("navigationSource")),
                            resources,
                            appComponent.accountRepositoryProvider.get(),
                            appComponent.subscriptionsRepoProvider.get(),
                            appComponent.getCrashReporter(),
                            new SubscriptionAnalyticsTracker(appComponent.recorderHolder.get()),
                            appComponent.paymentDataRepo.get(),
                            paymentDeviceViewMapper(appComponent),
                            new ReceiptsSettingsConfig(appComponent.configBehaviorProvider2.get()),
                            notificationRepository(appComponent));
                }
                case 510:
                    // The area's important-information page (AreaSpecificInfoScreen): the analytics tracker for its
                    // seen event and the brand condition that picks its title (the US brand check, AppVersionChecker).
                    return (T) new ImportantInformationViewModel(this.component.appComponent.recorderHolder.get(),
                            new AppVersionChecker(this.component.appComponent.getAppVersion()));
                case 560: {
                    // The redesigned camera-park flow's vehicle list: the account's cars and accounts, the cars' region
                    // checks, its analytics, the activation's payment check (as case 500's), the offstreet flags (the
                    // details-v2 flag), the app's brand.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new VehicleListViewModel(appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(),
                            new CarEligibilityChecker(appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get()),
                            new PaymentAnalyticsTracker(appComponent.recorderHolder.get()),
                            new MitPaymentMethodHandlerImpl(appComponent.configBehaviorProvider.get(),
                                    new CardVendorExtractorImpl(appComponent.accountRepositoryProvider.get(),
                                            new PaymentProfilesRepositoryImpl(appComponent.retrofitProvider.get().create(PaymentProfilesApi.class)))),
                            appComponent.configBehaviorProvider2.get(),
                            appComponent.configBehaviorProvider.get());
                }
                case 561:
                    // The redesigned camera-park flow's terms sheet: the terms flag's storage (as case 89's), its analytics,
                    // the account's cars and accounts (the car and account the terms are accepted for), the offstreet flags
                    // (the region check's), the app's brand (the terms' points).
                    return (T) new CarSettingsViewModel(new StorageHolder3(this.component.appComponent.userProvider.get()),
                            new PaymentAnalyticsTracker(this.component.appComponent.recorderHolder.get()),
                            this.component.appComponent.carHolder.get(), this.component.appComponent.accountRepositoryProvider.get(),
                            this.component.appComponent.configBehaviorProvider2.get(), this.component.appComponent.configBehaviorProvider.get());
                case 680: {
                    // The redesigned camera-park flow's details-v2 page: a scope ending with the view model (the payment
                    // state's), its analytics, the account's cars and accounts, the cars' region checks, the offstreet
                    // flags (the payment selector's), the app's brand, the offstreet payment handler (as case 411's: the
                    // camera-park opt-in's payment device) and the account row's resolver.
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Moshi moshi = MoshiModule.provideMoshi(appComponent.corporateModule2);
                    PaymentDeviceViewMapper paymentMapper = paymentDeviceViewMapper(appComponent);
                    AnprRepositoryImpl anprRepository = new AnprRepositoryImpl(appComponent.retrofitProvider.get().create(ParkingAnprApi.class), appComponent.ongoingParkingRepoProvider.get(), new RequestsHandler(appComponent.getCrashReporter(), moshi));
                    net.quarotro.parking.offstreet.payment.handlers.OffstreetPaymentHandler paymentHandler = new net.quarotro.parking.offstreet.payment.handlers.OffstreetPaymentHandler(this.component.module.getOffstreetPaymentLocalRepository(), appComponent.paymentDataRepo.get(), paymentMapper, sharedScope, anprRepository, new ManualAnprState(appComponent.configBehaviorProvider2.get()));
                    return (T) new net.quarotro.android.camerapark.redesigned.vehicledetails.VehicleDetailsViewModel(sharedScope,
                            new PaymentAnalyticsTracker(appComponent.recorderHolder.get()), appComponent.carHolder.get(), appComponent.accountRepositoryProvider.get(),
                            new CarEligibilityChecker(appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get()),
                            appComponent.configBehaviorProvider2.get(), appComponent.configBehaviorProvider.get(), paymentHandler,
                            accountStateResolver(appComponent, paymentMapper));
                }
                case 731:
                    // The charging flow's navigation: the flow's router (the activity's, shared with case 730).
                    return (T) new NavViewModel(this.component.module.getChargingRouter());
                case 740: {
                    // The ongoing charging page (a charging's id in the route): its handler, built once in the view
                    // model's scope (the page's graph asks the provider on each composition), polls the charging
                    // repository for the charging's details and stops, retries or cancels it; the account store, the
                    // car list and the ongoing parkings for its rows; the retry sheet's tracker (AnalyticsTracker5).
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    RetryChargingSheetTracker retryTracker = new AnalyticsTracker5(appComponent.recorderHolder.get());
                    return (T) new net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsViewModel(sharedScope,
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.charging.ongoing.OngoingChargingDetailsHandler(
                                    appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get(), this.component.module.getChargingRepoProvider().get(),
                                    new OngoingChargingTracker(appComponent.recorderHolder.get()), retryTracker, new ScreenStateMapper(appComponent.accountRepositoryProvider.get()),
                                    appComponent.ongoingParkingRepoProvider.get(), new PlateListItemFlag(appComponent.configBehaviorProvider2.get()),
                                    new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()), sharedScope, Clock.System.INSTANCE, this.component.savedStateHandle)));
                }
                case 742: {
                    // The charging summary (a stopped charging's parking and parking user ids in the route): the
                    // summary service, the account's payment label, the account filter and the summary tracker, as
                    // the parking summary's (case 57).
                    AppComponent appComponent = this.component.appComponent;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    ActivitySummaryParams inputParams = activitySummaryParams(this.component.savedStateHandle);
                    ResourceFormatter resources = new ResourceFormatter(appContext);
                    PaymentDeviceViewMapper paymentDeviceViewMapper = paymentDeviceViewMapper(appComponent);
                    ParkingNoteFlowResolver parkingNoteFeature = parkingNoteFeature(appComponent);
                    return (T) new ActivityChargingSummaryViewModel(parkingNoteFeature, noteRepository(appComponent), inputParams,
                            new SummaryRepositoryImpl(summaryClient(appComponent)), appComponent.carHolder.get(),
                            new ParkingNoteAnalytics(appComponent.recorderHolder.get(), parkingNoteFeature),
                            appComponent.accountRepositoryProvider.get(), appContext, new PaymentTypeLabelMapper(appContext),
                            new AccountFilterUseCaseImpl(appComponent.accountRepositoryProvider.get(), AccountSelectionKt.accountSelection(appComponent.accountRepositoryProvider.get(), this.component.scopeEndingWithViewModel()), resources, paymentDeviceViewMapper),
                            appComponent.getCrashReporter());
                }
                case 743: {
                    // The charging cards of the active sessions list: the charging handler (the charging
                    // repository's ongoing chargings, its stop, retry and cancel, the ongoing parkings refreshed after
                    // each) in the view model's scope, each ongoing charging's card with the app's context and clock;
                    // the card's tracker (each event with the charging's details and account looked up).
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    ChargingCardTracker cardTracker = new net.quarotro.android.parking.flows.charging.activeCards.tracking.ChargingCardTrackerImpl(
                            new OngoingChargingTracker(appComponent.recorderHolder.get()), new AnalyticsTracker5(appComponent.recorderHolder.get()),
                            sharedScope, this.component.module.getChargingRepoProvider().get(), appComponent.accountRepositoryProvider.get());
                    net.quarotro.android.parking.flows.charging.activeCards.handlers.ChargingHandler chargingHandler = new net.quarotro.android.parking.flows.charging.activeCards.handlers.ChargingHandler(
                            new net.quarotro.android.parking.flows.charging.activeCards.handlers.ChargingHandlerRepo(this.component.module.getChargingRepoProvider().get(), appComponent.ongoingParkingRepoProvider.get()),
                            cardTracker, sharedScope);
                    net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionItem.ChargingSessionItemFactory itemFactory = (callbacks, chargingInfo) -> new net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionItem((AppContext) appComponent.contextHolder.instance, Clock.System.INSTANCE, callbacks, chargingInfo);
                    return (T) new net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionsViewModel(sharedScope,
                            callbacks -> new net.quarotro.android.parking.flows.charging.activeCards.activeSessions2.ChargingSessionProvider(itemFactory, sharedScope, callbacks, chargingHandler),
                            chargingHandler);
                }
                case 1060: {
                    // The promotions page (the payment settings' promotions row): the private account's promo codes and
                    // credit balance through the promotions API, the amounts formatted in their currency, the page's events.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new PromotionsDetailsViewModel(appComponent.accountRepositoryProvider.get(), promotions(appComponent),
                            new PriceFormatter(appComponent.userProvider.get(), new CurrencyUtils()), appComponent.recorderHolder.get());
                }
                case 1061: {
                    // The add promotions page (the promotions page's add promo code row): the code redeemed for the private
                    // account through the promotions API, the page's events.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new AddPromotionsViewModel(appComponent.accountRepositoryProvider.get(), promotions(appComponent),
                            appComponent.recorderHolder.get());
                }
                case 1240: {
                    // The registration's subscription upsell page: the route's package as the upsell step loaded it (the
                    // repository's cache), the brand, the profile reload after a take, the private account's market, the
                    // OTP flag, the page's seen report.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new net.quarotro.android.subscriptions.ui.SubscriptionUpsellViewModel(
                            appComponent.configBehaviorProvider.get(),
                            (Long) this.component.savedStateHandle.get("packageId"),
                            appComponent.subscriptionsRepoProvider.get(),
                            appComponent.getCrashReporter(),
                            appComponent.profileStatusRepoProvider.get(),
                            appComponent.accountRepositoryProvider.get(),
                            appComponent.configBehaviorProvider2.get(),
                            new SubscriptionsUpsellTracker(appComponent.recorderHolder.get()));
                }
                case 1220: {
                    // The referral invite page (the menu's Invite item, the free-parking link): the referral link's client
                    // with the crash reporter, the accounts' referral program, the terms page's address, the page's events.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new ReferralViewModel(new ReferralLinkRepository(appComponent.retrofitProvider.get().create(ReferralLinkClient.class), appComponent.getCrashReporter()),
                            appComponent.getPermitStoreHelper(),
                            new TermsUrlProvider(appComponent.runtimeConfigProvider.get(), (AppContext) appComponent.contextHolder.instance, appComponent.userProvider.get(), appComponent.phoneUserHelperProvider.get(), appComponent.getLocaleProvider()),
                            appComponent.recorderHolder.get(), new InviteFriendsScreenTracker(appComponent.recorderHolder.get()));
                }
                case 1080:
                    // The account page's company list (the business tab without exactly one business account): the
                    // account store.
                    return (T) new AccountListViewModel(this.component.appComponent.accountRepositoryProvider.get());
                case 1180: {
                    // The account page's business details page: its account data over the account store, in a scope
                    // that ends with the view model, for the route's parking user (the business details route's
                    // argument); the account pager's page (shown for exactly one business account) has no such
                    // argument: its business account's. Its navigation delegate; the feature flags (its edit details
                    // row's); its footer's logout deep link (the account page's). Before them: the route's navigation
                    // source, the edit account details form's field rules (case 270's), the login info and the phone's
                    // country (as case 91's); after the data delegate its tracking.
                    AccountStore accounts = this.component.appComponent.accountRepositoryProvider.get();
                    SavedStateHandle handle = this.component.savedStateHandle;
                    AppComponent appComponent = this.component.appComponent;
                    AppContext app = (AppContext) appComponent.contextHolder.instance;
                    CountryAvailability supportedCountries = new CountryAvailability(appComponent.configBehaviorProvider2.get(), appComponent.configBehaviorProvider.get());
                    return (T) new net.quarotro.android.accountpage.business.BusinessDetailsViewModel(
                            new NavigationSourceArgProvider(handle),
                            new PaymentMethodConfig(), new LastNameValidation(), AccountInputValidator.INSTANCE, new AccountDetailsMapper(),
                            marketDataSource(appComponent),
                            new PhoneCountryResolver(app, appComponent.getTelephonyManager(), appComponent.phoneUserHelperProvider.get(), appComponent.errorLoggerProvider.get(), supportedCountries, appComponent.defaultCountryProvider.get()),
                            new BusinessDetailsNavigationDelegate(),
                            new net.quarotro.android.accountpage.business.BusinessAccountDataDelegateImpl(() -> {
                                Long parkingUserId = handle.get(SavedStateKeys.INSTANCE.getParkingUserIdKey().getName());
                                if (parkingUserId != null) {
                                    return parkingUserId;
                                }
                                for (net.quarotro.android.epclient.web.data.Account account : accounts.accountsFlow().getValue()) {
                                    if (account.isCorporate()) {
                                        return account.parkingUserId;
                                    }
                                }
                                return -1L;
                            }, accounts,
                            // Its banner: the business account's subscription overview under its flag, and the private
                            // account's payment method to reuse under its own, through the corporate API.
                            this.component.appComponent.configBehaviorProvider2.get(),
                            new net.quarotro.android.accountpage.business.data.CorporateSubscriptionOverviewDataProviderImpl(
                                    new CorporateAccountOverviewRepositoryImpl(this.component.appComponent.retrofitProvider.get().create(CorporateApi.class),
                                            this.component.appComponent.getCrashReporter())),
                            new CorporateGetReuseB2CMoPUseCaseImpl(new CorporatePaymentsRepositoryImpl(
                                    this.component.appComponent.retrofitProvider.get().create(CorporateApi.class), this.component.appComponent.getCrashReporter())),
                            this.component.scopeEndingWithViewModel()),
                            new BusinessDetailsTracking(),
                            // The expense management (Concur) of the business account, under its feature flag, through
                            // the expense management API.
                            new net.quarotro.android.accountpage.business.ExpenseManagementDelegateImpl(
                                    this.component.appComponent.configBehaviorProvider2.get(),
                                    new net.quarotro.android.accountrepo.implementation.ExpenseManagementRepositoryImpl(
                                            this.component.appComponent.retrofitProvider.get().create(ExpenseManagementApi.class),
                                            this.component.appComponent.getCrashReporter(), new DateParser(), new LocalDateTimeFormatter()),
                                    this.component.scopeEndingWithViewModel()),
                            this.component.appComponent.configBehaviorProvider2.get(),
                            () -> android.net.Uri.parse("quarotro://action/logout"));
                }
                case 890:
                    // The account discounts page (the payment settings' discounts row): its analytics, the discounts
                    // repository (DiscountsClient on the IO dispatcher), the end dates' formatter, the route's billing account.
                    return (T) new net.quarotro.android.discounts.account.DiscountListViewModel(this.component.appComponent.recorderHolder.get(),
                            discounts(this.component.appComponent),
                            new LocalDateTimeFormatter(), this.component.savedStateHandle);
                case 891:
                    // The add-discount page (the account discounts page's add button): its analytics, the discounts
                    // repository, the route's billing account.
                    return (T) new AddDiscountViewModel(this.component.appComponent.recorderHolder.get(),
                            discounts(this.component.appComponent),
                            this.component.savedStateHandle);
                case 1000:
                    // The scan-discount page (an ongoing parking's discount code row): its analytics.
                    return (T) new ScanDiscountViewModel(this.component.appComponent.recorderHolder.get());
                case 1564:
                    // The parking discounts page (a parking confirmation's discount row): its analytics, the
                    // discounts repository, the end dates' formatter, the route's billing account, area and applied codes.
                    return (T) new net.quarotro.android.discounts.parking.ApplyDiscountsViewModel(this.component.appComponent.recorderHolder.get(),
                            discounts(this.component.appComponent),
                            new LocalDateTimeFormatter(), this.component.savedStateHandle);
                case 941: {
                    // The tap access cards of the active sessions list (as the ticket takeover cards).
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    TapAccessSession.TapAccessSessionFactory sessionFactory = (parking, callbacks) -> new TapAccessSession((AppContext) appComponent.contextHolder.instance, appComponent.carHolder.get(), Clock.System.INSTANCE, parking, callbacks, new PlateListItemFlag(appComponent.configBehaviorProvider2.get()));
                    return (T) new TapAccessSessionsViewModel(sharedScope, callbacks -> new TapAccessActiveSessionsProvider(appComponent.ongoingParkingRepoProvider.get(), sessionFactory, sharedScope, callbacks));
                }
                case 730: {
                    // The charging flow (an EVC area with plugs): its router (the activity's) holds the area the flow
                    // loaded, which the area input reads; the plug selection, the charging time choice (the allowed
                    // duration through the allowed-time API, the chip controller), the parking time choice, the
                    // router's vehicle choice and the account (accountSelection) are the flow's, shared by its
                    // pages, each built once, in the view model's scope; the plug list, the wheel page's input and the
                    // end-time picker's group are built on first use (the common view model's getViewModel); the plug
                    // list's two charging-area flags are read by nothing (ChargingAreaFlags has no implementer).
                    AppComponent appComponent = this.component.appComponent;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Clock clock = Clock.System.INSTANCE;
                    net.quarotro.android.parking.flows.charging.start.navigation.ChargingRouter router = this.component.module.getChargingRouter();
                    VehicleSelectionManager vehicleUserChoice = this.component.module.getChargingVehicleChoice();
                    ChargingRepo chargingRepo = this.component.module.getChargingRepoProvider().get();
                    AccountSelection accountUserChoice = AccountSelectionKt.accountSelection(appComponent.accountRepositoryProvider.get(), sharedScope);
                    net.quarotro.android.parking.flows.charging.start.common.ParkingAreaIdInputImpl areaInput = new net.quarotro.android.parking.flows.charging.start.common.ParkingAreaIdInputImpl(router);
                    ObservableStateHolder plugSelection = new ObservableStateHolder();
                    net.quarotro.android.parking.flows.charging.start.wheelscreen.allowedduration.ChargingAllowedDurationHandlerImpl allowedDurationHandler = new net.quarotro.android.parking.flows.charging.start.wheelscreen.allowedduration.ChargingAllowedDurationHandlerImpl(
                            new AllowedTimeRepoImpl(appComponent.retrofitProvider.get().create(AllowedTimeApi.class), appComponent.getCrashReporter()), this.component.module.getStartStopRouter(), accountUserChoice, vehicleUserChoice, areaInput, sharedScope);
                    AllowedDurationChipController2 chips = new AllowedDurationChipController2(DefaultMinMaxWarningHandler::new, allowedDurationHandler, trackingData -> new AnalyticsWarningTracker(appComponent.recorderHolder.get(), trackingData), areaInput, sharedScope);
                    net.quarotro.android.parking.flows.charging.start.common.TimeSelectionUserChoiceImpl timeSelection = new net.quarotro.android.parking.flows.charging.start.common.TimeSelectionUserChoiceImpl(allowedDurationHandler, chips, clock, sharedScope);
                    VehicleSelectionCheckerImpl vehicleSelectionChecker = vehicleSelectionChecker(appComponent);
                    ChargingAreaFlags chargingAreaFlags = new ChargingAreaFlags() {
                        @Override
                        public boolean isChargingPointsEnabled() {
                            return false;
                        }

                        @Override
                        public boolean isPercentageBasedChargingCutoffEnabled() {
                            return false;
                        }
                    };
                    // The parking side's time and price (the include-parking step's result, ChargingFlowViewModel.updateSelection)
                    // and its parking type, the wheel flow's (the step goes through the wheel parking flow, which stores it).
                    TimeSelectionUserChoiceMutator parkingTimeSelection = new TimeSelectionUserChoiceMutator(StateFlowKt.MutableStateFlow(TimeSpec.None.INSTANCE));
                    WheelParkingFlowStorage wheelStorage = this.component.module.getWheelParkingFlowStorage();
                    ParkingTypeProvider parkingTypeProvider = () -> {
                        ParkingType parkingType = wheelStorage.getParkingType().getValue();
                        if (parkingType == null) throw new IllegalStateException("ParkingType has to be presented by this time");
                        return parkingType;
                    };
                    return (T) new net.quarotro.android.parking.flows.charging.start.common.ChargingFlowViewModel(sharedScope, router, (MixpanelApiWrapper) appComponent.mixpanelProvider.get(),
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.charging.start.wheelscreen.ChargingWheelScreenInputProvider(new PreselectionHandlerImpl(vehicleSelectionChecker, appComponent.getCrashReporter()),
                                    ScopedProvider2.of(() -> new ChargingWheelScreenInput(new net.quarotro.android.parking.flows.charging.start.wheelscreen.price.StartChargingPriceHandlerImpl(timeSelection, chargingRepo, accountUserChoice, vehicleUserChoice, plugSelection, sharedScope, areaInput, clock),
                                            areaInput, timeSelection, timeSelection, chips, appComponent.phoneUserHelperProvider.get(), sharedScope)))),
                            ScopedProvider2.of(() -> new ChargingStartDependencies(allowedDurationHandler, timeSelection, timeSelection, new AnalyticsWrapper(appComponent.recorderHolder.get()), clock)),
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.charging.start.pluglist.PlugListViewModel(areaInput, chargingRepo, new AnalyticsHolder(appComponent.recorderHolder.get()), appComponent.userProvider.get(),
                                    new ChargingLocalStorage(appComponent.userProvider.get()), this.component.module.getParkingAreaRepoProvider().get(), router, sharedScope, chargingAreaFlags, appContext)),
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.charging.start.confirm.ConfirmChargingHandler(chargingRepo, this.component.module.getParkingAreaRepoProvider().get(),
                                    appComponent.accountRepositoryProvider.get(), vehicleUserChoice, appComponent.ongoingParkingRepoProvider.get(), timeSelection, parkingTimeSelection,
                                    accountStateResolver(appComponent, paymentDeviceViewMapper(appComponent)), () -> appComponent.phoneUserHelperProvider.get().getPhone(), parkingTypeProvider,
                                    priceRepo(appComponent), appComponent.recentsRepoProvider.get(), appComponent.configBehaviorProvider2.get(), appComponent.userProvider.get(), sharedScope,
                                    new PlateListItemFlag(appComponent.configBehaviorProvider2.get()), new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()), clock)),
                            plugSelection, timeSelection, parkingTimeSelection, vehicleUserChoice, accountUserChoice,
                            this.component.module.getDeviceLocationProvider().get(), appComponent.configBehaviorProvider2.get(), appComponent.configBehaviorProvider.get());
                }
                case 790: {
                    // The payment device selector's view model: the route's arguments (the entry's handle), the
                    // accounts, the payment data, the device view mapper, the resources, the crash reporter and the tracker.
                    AppComponent appComponent = this.component.appComponent;
                    ResourceFormatter resources = new ResourceFormatter((AppContext) appComponent.contextHolder.instance);
                    return (T) new net.quarotro.android.payments.paymentdeviceselector.PaymentDeviceSelectorViewModel(this.component.savedStateHandle,
                            appComponent.accountRepositoryProvider.get(), appComponent.paymentDataRepo.get(),
                            paymentDeviceViewMapper(appComponent), resources,
                            appComponent.getCrashReporter(), appComponent.recorderHolder::get);
                }
                case 1360:
                    // The "Swish is not installed" sheet of the start parking flow: the app's tracker.
                    return (T) new SwishIsNotInstalledViewModel(this.component.appComponent.recorderHolder.get());
                case 1361:
                    // The Swish finalizer's command handling (handleParkingWithSwishCommand): the last of its
                    // handlers registered in the app (the wait sheet over the home) is served.
                    return (T) new MutexHolder2(this.component.appComponent.swishCommandServingProvider.get());
                case 1362: {
                    // The Swish finalize page: finalizes the parking the Swish app paid (SwishFinalizeApi) and waits until
                    // it shows among the ongoing parkings.
                    AppComponent appComponent = this.component.appComponent;
                    ParkingCoreResponseHandler responseHandler = new ParkingCoreResponseHandler(appComponent.getCrashReporter(), MoshiModule.provideMoshi(appComponent.corporateModule2));
                    return (T) new SwishFinalizeViewModel(new SwishV2FinalizeRepoImpl(responseHandler, appComponent.retrofitProvider.get().create(SwishFinalizeApi.class)), appComponent.ongoingParkingRepoProvider.get(), new ParkingErrorMessageMapper((AppContext) appComponent.contextHolder.instance));
                }
                case 1340: {
                    // The add payment method page (SelectMopTypeNode, the payment device selector's add row): the route's
                    // arguments (the entry's handle), the payment profiles service, the accounts, the payment data, the
                    // crash reporter, the tracker and the flavour.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new net.quarotro.android.payments.paymentmethods.selectmop.AddPaymentMethodsViewModel(this.component.savedStateHandle,
                            new PaymentProfilesRepositoryImpl(appComponent.retrofitProvider.get().create(PaymentProfilesApi.class)),
                            appComponent.accountRepositoryProvider.get(), appComponent.paymentDataRepo.get(),
                            appComponent.getCrashReporter(), appComponent.recorderHolder::get, appComponent.configBehaviorProvider.get());
                }
                case 1390:
                    // The subscriptions churn survey page: the page's events to the app's tracker.
                    return (T) new EventsViewModel(new SubscriptionAnalyticsTracker(this.component.appComponent.recorderHolder.get()));
                case 1391:
                    // The local parker initial choice sheet's tracking: its events to the app's tracker.
                    return (T) new TrackingDelegate(new TrackingEventSender(this.component.appComponent.recorderHolder.get()));
                case 1392:
                    // The local parker subscription-required sheet's tracking: its events to the app's tracker.
                    return (T) new SubscriptionRequiredViewModel(this.component.appComponent.recorderHolder.get());
                case 1468: {
                    // The upsell page (UpsellActivity): the experiment's variant, the upsell package through the upsell
                    // helper, the profile's parking user, the phone's country, the page's seen report.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new net.quarotro.android.upsell.implementation.UpsellViewModel(appComponent.appDispatcherProvider.get(),
                            appComponent.appDispatcherProvider.get(), appComponent.configBehaviorProvider2.get(),
                            appComponent.upsellExperimentProvider.get(), upsellSubscriptionHelper(appComponent),
                            appComponent.profileStatusRepoProvider.get(), appComponent.phoneUserHelperProvider.get(),
                            this.component.module.getUpsellTracker());
                }
                case 1528: {
                    // The update-phone page (UpdatePhoneActivity/UpdatePhoneFragment): the number being typed, the
                    // stores, the bus, the phone user and the app's default country.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new ParkingSessionViewModel(MoshiModule.provideMoshi(appComponent.corporateModule2),
                            appComponent.remoteStoreProvider.get(), appComponent.userProvider.get(), appComponent.busProvider.get(),
                            appComponent.phoneUserHelperProvider.get(), appComponent.getCrashReporter(),
                            appComponent.defaultCountryProvider.get());
                }
                case 1529: {
                    // The legacy verification-code page (LegacyVerificationCodeFragment, the update-phone page's code
                    // step): the authentication and welcome clients, the account store, the token store, the stores,
                    // the remote config, the feature flags, the app's tracker (codes and resends) and the login
                    // repository, as LoginPresenter's factory builds it.
                    AppComponent appComponent = this.component.appComponent;
                    CountryAvailability countryAvailability = new CountryAvailability(appComponent.configBehaviorProvider2.get(), appComponent.configBehaviorProvider.get());
                    LoginRepository loginRepository = new LoginRepository((AppContext) appComponent.applicationContextModule.applicationContext, appComponent.getQuaroTroClient(), appComponent.getWelcomeClient(), appComponent.getAuthenticationClient(), appComponent.daoProvider.get(), appComponent.userProvider.get(), appComponent.phoneUserHelperProvider.get(), appComponent.errorLoggerProvider.get(), countryAvailability, appComponent.createRetrofitService(), appComponent.createPlatformInfo(), new AppTrackerHolder(appComponent.analyticsClientProvider.get()), appComponent.getLocaleProvider(), appComponent.installIdHelperProvider.get(), appComponent.defaultCountryProvider.get());
                    loginRepository.setTelephonyManager(appComponent.getTelephonyManager());
                    loginRepository.setSettingsHelper(appComponent.configBehaviorProvider2.get());
                    return (T) new ParkingVerificationCodeViewModel(
                            new SessionDependencies(appComponent.getAuthenticationClient(), appComponent.getWelcomeClient(), appComponent.daoProvider.get(),
                                    appComponent.dataStorageHolderProvider.get(), appComponent.createPlatformInfo(), appComponent.installIdHelperProvider.get(),
                                    appComponent.getPermitStoreHelper()),
                            appComponent.busProvider.get(), appComponent.daoProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2),
                            appComponent.remoteStoreProvider.get(), appComponent.userProvider.get(), appComponent.remoteConfigProvider.get(),
                            appComponent.configBehaviorProvider2.get(), new AnalyticsRecorderHolder(appComponent.recorderHolder.get()),
                            new AnalyticsRecorderHolder(appComponent.recorderHolder.get()), appComponent.phoneUserHelperProvider.get(),
                            loginRepository, appComponent.dataStorageHolderProvider.get());
                }
                case 1556: {
                    // The AfterPay invoice page (quarotro://app/mop/afterpay/change): the accounts' billing information
                    // (the current distribution type), the distribution change through the AfterPay API and the profile
                    // refresh after it, the phone user (the SMS number), the payment flow told of the success.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new net.quarotro.android.payments.afterpay.invoice.AfterPayInvoiceViewModel(
                            new UserBillingInformation(appComponent.accountRepositoryProvider.get()),
                            new net.quarotro.android.payments.afterpay.invoice.repository.AfterPayInvoiceRepository(
                                    appComponent.retrofitProvider.get().create(AfterPayDirectDebitApi.class), appComponent.profileStatusRepoProvider.get()),
                            appComponent.phoneUserHelperProvider.get(), appComponent.sessionProvider.get());
                }
                case 1750: {
                    // The update charging flow: the charging its navigation stored in the activity's storage before
                    // navigating; the page's handlers share the view model's scope, one time selection (clamped to the
                    // allowed range, which the chip shows) and one allowed duration handler, as the start/stop update
                    // flow's (case 76).
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    Clock clock = Clock.System.INSTANCE;
                    InputStorage storage = this.component.module.getUpdateChargingFlowStorage();
                    ChargingRepo chargingRepo = this.component.module.getChargingRepoProvider().get();
                    Provider<net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler> allowedDurationHandler = ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.handlers.allowedtime.UpdateFlowAllowedDurationHandler(new AllowedTimeRepoImpl(appComponent.retrofitProvider.get().create(AllowedTimeApi.class), appComponent.getCrashReporter()), storage.get(), sharedScope, clock));
                    Provider<AllowedDurationChipViewModel2> chipViewModel = ScopedProvider2.of(() -> new AllowedDurationChipViewModel2(DefaultMinMaxWarningHandler::new, allowedDurationHandler.get(), trackingData -> new AnalyticsWarningTracker(appComponent.recorderHolder.get(), trackingData), storage.get(), sharedScope));
                    Provider<net.quarotro.android.parking.flows.charging.update.viewmodel.TimeSelectionImpl> timeSelection = ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.charging.update.viewmodel.TimeSelectionImpl(storage.get(), allowedDurationHandler.get(), chipViewModel.get(), clock, sharedScope));
                    Provider<AllowedDurationPresenter> endTimePickerHandler = ScopedProvider2.of(() -> new AllowedDurationPresenter(allowedDurationHandler.get(), timeSelection.get(), timeSelection.get(), clock));
                    Provider<ChargingSessionTracker> tracker = ScopedProvider2.of(() -> new ChargingSessionTracker(storage.get(), new AnalyticsRecorderHolder4(appComponent.recorderHolder.get())));
                    // The page's view model is one for the flow: the page takes it from the provider on each composition.
                    return (T) new net.quarotro.android.parking.flows.charging.update.viewmodel.UpdateChargingFlowViewModel(sharedScope, storage,
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.UpdateChargingViewModel(new ChargingUpdateState(timeSelection.get(), tracker.get()),
                                    new net.quarotro.android.parking.flows.charging.update.updatepage.viewmodel.handlers.ChargingPriceHandler(chargingRepo, appComponent.getCrashReporter(), timeSelection.get(), storage.get(), clock, sharedScope),
                                    chipViewModel.get(), timeSelection.get(), tracker.get(),
                                    new ChargingUpdateDependencies(appComponent.accountRepositoryProvider.get(), timeSelection.get(), new AnalyticsRecorderHolder4(appComponent.recorderHolder.get()), clock),
                                    endTimePickerHandler.get(), clock, sharedScope, storage.get())),
                            endTimePickerHandler);
                }
                case 1751:
                    // The update charging flow's storage, the activity's (the flow's navigation stores into it).
                    return (T) new InputStorageHolder(this.component.module.getUpdateChargingFlowStorage());
                case 1752:
                    // The charging repository, for the update charging flow's navigation (the ongoing charging it opens for).
                    return (T) new ChargingRepoHolder(this.component.module.getChargingRepoProvider().get());
                case 1656: {
                    // The migration welcome page (quarotro://app/welcome?countryCode&migrationId): the app's context (its
                    // resources), the welcome API, the permit store reset after the migration completes, the error
                    // formatter, the analytics client and the rx bus, the link dispatcher, and the page's arguments.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new net.quarotro.android.mvvm.migrationterms.viewmodels.MigrationTermsAndConditionsViewModel(
                            (AppContext) appComponent.contextHolder.instance, new WelcomeClientHolder(appComponent.getWelcomeClient()),
                            appComponent.daoProvider.get(), appComponent.errorLoggerProvider.get(),
                            new AppTrackerProvider(appComponent.analyticsClientProvider.get()), new RxBusHolder(appComponent.busProvider.get()),
                            appComponent.getDeepLinkHandler(), this.component.savedStateHandle);
                }
                case 1400:
                    // The US map's view model, built by the module with its map-view connector; the map's
                    // parts run in a scope that ends with the view model.
                    return (T) this.component.module.usMainMapViewModel(this.component.scopeEndingWithViewModel());
                case 1440: {
                    // The account filter (the history's account row and the filter page) over the account filter
                    // use case, as the summaries build it.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new AccountFilterViewModel(new AccountFilterUseCaseImpl(appComponent.accountRepositoryProvider.get(),
                            AccountSelectionKt.accountSelection(appComponent.accountRepositoryProvider.get(), this.component.scopeEndingWithViewModel()),
                            new ResourceFormatter((AppContext) appComponent.contextHolder.instance), paymentDeviceViewMapper(appComponent)));
                }
                case 1401: {
                    // The US map screen's view model: the map counts into the store and the screen reads its
                    // snapshot, so both roles are the one store of this view model (as case 19's); its tracker
                    // records on the app's analytics recorder.
                    CounterStore counterStore = new CounterStore();
                    return (T) new net.quarotro.android.usmap.viewmodel.UsMapScreenViewModel(counterStore,
                            this.component.appComponent.configBehaviorProvider2.get(), counterStore,
                            new UsMapTracker(this.component.appComponent.recorderHolder.get()));
                }
                case 1548:
                    // The US map's content sheet (the nearby list): the visible areas mapped to the list's rows, the
                    // HideVisibleAreasList flag, the device location and the location permission state, its events.
                    return (T) new net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel(new ParkingAreaMapMapper(),
                            this.component.appComponent.configBehaviorProvider2.get(), this.component.module.getDeviceLocationProvider().get(),
                            this.component.appComponent.locationPermissionHandlerProvider.get(),
                            new AnalyticsRecorderHolder(this.component.appComponent.recorderHolder.get()));
                case 1460:
                    // The US map's selected-area card: the selection mapped to the card's model, its events to the
                    // app's tracker, the condensed tariff from parkingarea/area-details-slim.
                    return (T) new net.quarotro.android.sac.viewmodel.SelectedAreaCardViewModel(new SelectedFeatureMapper(),
                            new SelectedAreaCardTracker(this.component.appComponent.recorderHolder.get()),
                            this.component.appComponent.getCrashReporter(), this.component.module.getDeviceLocationProvider().get(),
                            new net.quarotro.android.sac.repository.TariffInfoSlimRepository(
                                    this.component.appComponent.retrofitProvider.get().create(TariffInfoSlimClient.class)));
                case 700:
                    // The park-by-order space selector's start input store (StartInputDataStorageProvider).
                    return (T) new WrappedInstance(new ViewStateStore());
                case 701:
                    // The park-by-order space selector's confirmation input store (rememberUpdateStartInputDataStorage).
                    return (T) new WrappedUpdateInstance(new ParkingAreaViewModel());
                case 702:
                    // The park-by-order flow's navigation: the flow's router (the activity's).
                    return (T) new ParkByOrderRouterViewModel(this.component.module.getParkByOrderRouter());
                case 2155:
                    // The park-by-order no-parking-allowed page: the reason the flow's session stored before it
                    // opened the page (the flow's router's session, as the flow's common view model reads it), its
                    // tracker over the app's analytics.
                    return (T) new NoParkingAllowedViewModel(
                            ((ParkingSessionFacade) this.component.module.getParkByOrderRouter().getDialog()).policyNoParkingReasonStorage.getValue(),
                            new ConfirmationScreenTracker(this.component.appComponent.recorderHolder.get()));
                case 705:
                    // The local notification primer: the double-denied flag, the notification settings service and
                    // the parking user of the primer's route.
                    return (T) new net.quarotro.android.parking.flows.components.notificationprimer.local.viewModel.LocalNotificationPrimerViewModel(
                            new DoubleDeniedFlag(this.component.appComponent.userProvider.get()),
                            notificationRepository(this.component.appComponent),
                            new ReminderParams((Long) this.component.savedStateHandle.get("parkingUserId")));
                case 704: {
                    // The park-by-order flow's common view model (scoped to the flow's start entry): its
                    // durations handler, built once in the view model's scope, fetches the loaded area's durations for
                    // the flow's vehicle choice (the router's) and the session's parking space, and maps them through
                    // the router's flow type chooser into the chooser to open; the duration choice is the flow's. The
                    // other pages' handlers are not in the build (their pages are not registered): their providers
                    // refuse.
                    AppComponent appComponent = this.component.appComponent;
                    CloseableCoroutineScope sharedScope = this.component.scopeEndingWithViewModel();
                    net.quarotro.android.parking.flows.parkbyorder.navigation.impl.ParkByOrderFlowNavigation router = this.component.module.getParkByOrderRouter();
                    ParkByOrderSession session = router.getDialog();
                    Moshi moshi = MoshiModule.provideMoshi(appComponent.corporateModule2);
                    // The flow's duration choice is the durations page's, the wheel's and the price
                    // calculation's; the calculation (built once in the view model's scope, for the wheel handler and
                    // later the confirmation) prices the flow's choices at the server. Its Google Pay button preparation
                    // is GooglePayStateHandler.
                    // The flow's vehicle choice is the session's (its vehicle page's pick lands there:
                    // ParkByOrderNavigationImpl.onVehicleResult -> session.selectVehicle), not a second manager.
                    VehicleSelectionManager sessionVehicles = ((ParkingSessionFacade) session).vehicleRepo.state;
                    net.quarotro.android.parking.flows.parkbyorder.common.choices.vehicle.VehicleUserChoiceImpl vehicleChoice = new net.quarotro.android.parking.flows.parkbyorder.common.choices.vehicle.VehicleUserChoiceImpl(sharedScope, sessionVehicles);
                    DurationStateHolder durationChoice = new DurationStateHolder();
                    // The discounts, the payment choice and the last priced request are the calculation's and the
                    // confirmation's (its start request is built from them).
                    DiscountsRepository discounts = new DiscountsRepository();
                    SharedStateHolder paymentChoice = new SharedStateHolder((PaymentUserRepo) session, sharedScope);
                    LastRequestHolder lastRequest = new LastRequestHolder();
                    // The flow's Google Pay handler, one per view model: the calculation's Google Pay state handler
                    // prepares it for a priced order paid by Google Pay (else resets it), the confirmation reads its
                    // button state and the flow's Google Pay sheet loads the payment data through it.
                    net.quarotro.android.payments.button.googlepay.GooglePayHandlerImpl googlePay =
                            new net.quarotro.android.payments.button.googlepay.GooglePayHandlerImpl((AppContext) appComponent.contextHolder.instance);
                    Provider<net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandlerImpl> calculateOrder = ScopedProvider2.of(() ->
                            new net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandlerImpl(
                                    vehicleChoice,
                                    durationChoice, sharedScope, discounts,
                                    paymentChoice,
                                    new net.quarotro.android.parkbyorderrepo.start.calculate.ParkByOrderCalculateRepoImpl(appComponent.retrofitProvider.get().create(CalculateApi.class),
                                            new net.quarotro.android.parkbyorderrepo.start.RequestsHandler(appComponent.getCrashReporter(), moshi)),
                                    new ParkByOrderRouterAdapter(router),
                                    new net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.GooglePayStateHandler(
                                            new ParkByOrderRouterAdapter(router), paymentChoice, googlePay,
                                            appComponent.recorderHolder.get()),
                                    session, lastRequest));
                    return (T) new net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.StartParkByOrderViewModel(sharedScope,
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.DurationOptionsHandlerImpl(
                                    vehicleChoice, sharedScope,
                                    new net.quarotro.android.parkbyorderrepo.durations.AreaDurationsRepoImpl(appComponent.retrofitProvider.get().create(AreaDurationsService.class),
                                            new net.quarotro.android.parkbyorderrepo.durations.DurationsResponseHandlerImpl(appComponent.getCrashReporter(), moshi),
                                            new TariffAnalyticsReporter(appComponent.recorderHolder.get())),
                                    new ParkByOrderRouterAdapter(router), session,
                                    new net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.PolicyDurationMapperImpl(), session)),
                            // The confirmation's handler: the flow's choices (the vehicle as the router chooses it), the
                            // calculation, its start request (the request factory over the same choices), the duration
                            // texts, the flags, the payment device views, the Google Pay handler's button state;
                            // the screen's tracker is declared nowhere (no tracking).
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.parkbyorder.confirmation.ConfirmationHandlerImpl(
                                    (AppContext) appComponent.contextHolder.instance, sharedScope,
                                    calculateOrder.get(), calculateOrder.get(), paymentChoice, vehicleChoice,
                                    sessionVehicles, durationChoice,
                                    new ParkByOrderRouterAdapter(router), session,
                                    new ParkByOrderRequestFactory(session, discounts, paymentChoice, durationChoice, calculateOrder.get(),
                                            new ParkByOrderRouterAdapter(router), lastRequest,
                                            new CardNetworkChecker(appComponent.recorderHolder.get(), appComponent.configBehaviorProvider2.get())),
                                    new DurationFormatter((AppContext) appComponent.contextHolder.instance),
                                    googlePay.getState(),
                                    new PlateListItemFlag(appComponent.configBehaviorProvider2.get()),
                                    new DefaultVehicleFlag(appComponent.configBehaviorProvider2.get()), discounts,
                                    new ConfirmationCallbacks2() {
                                        public void onBack() { }
                                        public void onClose() { }
                                        public void onResult(net.quarotro.android.parking.flows.parkbyorder.confirmation.BannerState.AdjustedParkingTypeState a,
                                                net.quarotro.android.parking.flows.parkbyorder.confirmation.BannerState.FreeParkingBannerState f, boolean d, String t) { }
                                        public void onRetry() { }
                                        public void onStart() { }
                                        public void onStop() { }
                                    },
                                    paymentDeviceViewMapper(appComponent),
                                    new ParkByOrderFeatureFlagsImpl(appComponent.configBehaviorProvider2.get()),
                                    kotlin.time.Clock.System.INSTANCE, new AdjustedStateHandler())),
                            () -> { throw new IllegalStateException("the park-by-order scroll chooser's handler is not in the build"); },
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.parkbyorder.choosers.wheelchooser.WheelDurationHandlerImpl(
                                    calculateOrder.get(),
                                    durationChoice, durationChoice, new ParkByOrderRouterAdapter(router),
                                    new DurationFormatter((AppContext) appComponent.contextHolder.instance),
                                    new DurationChooserTracker() {
                                        public void trackAdjustedType(EndTimeAdjustment t) { }
                                        public void trackTimeUpdated(long a, long b, long c) { }
                                    },
                                    kotlin.time.Clock.System.INSTANCE, new AdjustedStateHandler())),
                            // The policy duration chooser's handler: the area (the router's), the calculation, the
                            // duration choice and its mutator (the flow's), no scroll picker tracking (its tracker is declared
                            // nowhere), the end time adjustment, the view model's scope.
                            ScopedProvider2.of(() -> new net.quarotro.android.parking.flows.parkbyorder.choosers.policydurationchooser.viewModel.PolicyDurationChooserHandlerImpl(
                                    new ParkByOrderRouterAdapter(router), calculateOrder.get(), durationChoice, durationChoice,
                                    new RouteEventListener() {
                                        public void onRouteEvent(EndTimeAdjustment t) { }
                                        public void onRouteRange(long start, long end) { }
                                    },
                                    new AdjustedStateHandler(), sharedScope)),
                            () -> { throw new IllegalStateException("the park-by-order multi tariff chooser's handler is not in the build"); },
                            () -> { throw new IllegalStateException("the park-by-order multi policy chooser's handler is not in the build"); },
                            () -> googlePay,
                            durationChoice,
                            () -> { throw new IllegalStateException("the park-by-order spaces handler is not in the build"); },
                            router);
                }
                case 703:
                    // The park-by-order buy-time chooser's input store (rememberBuyTimeChooserNavigation).
                    return (T) new DataStorageHolder(new ActionSheetState());
                case 1200: {
                    // The mandatory note page: the route's note, ongoing parking id (-1 when the page was opened for no
                    // ongoing parking, as from a flow's confirmation) and parking user id (the route's areaId argument:
                    // BuildRouteAction binds the caller's first value there), the resources, the note repository, the tracker.
                    AppComponent appComponent = this.component.appComponent;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    SavedStateHandle handle = this.component.savedStateHandle;
                    return (T) new net.quarotro.android.parking.note.ui.mandatory.viewmodel.NoteMandatoryViewModel(
                            new SavedStateValueProvider(handle),
                            () -> {
                                Long ongoingParkingId = handle.get(OngoingParkingIdArgument.INSTANCE.getOngoingParkingIdArg().getName());
                                return ongoingParkingId == null ? -1L : ongoingParkingId;
                            },
                            () -> NavArgumentsKt2Kt.getLongFromHandle(AreaIdArgument.INSTANCE.getAreaIdArg(), handle),
                            new ResourceStringFormatter(appContext), noteRepository(appComponent),
                            new ParkingNoteAnalytics2(appComponent.recorderHolder.get()));
                }
                case 1260: {
                    // The optional note page: as the mandatory one (case 1200); its route binds the ongoing parking id
                    // (the summary's parking) and the parking user id under areaId (BuildOptionalRouteAction).
                    AppComponent appComponent = this.component.appComponent;
                    AppContext appContext = (AppContext) appComponent.contextHolder.instance;
                    SavedStateHandle handle = this.component.savedStateHandle;
                    return (T) new net.quarotro.android.parking.note.ui.optional.viewmodel.NoteOptionalViewModel(
                            new SavedStateValueProvider(handle),
                            () -> NavArgumentsKt2Kt.getLongFromHandle(OngoingParkingIdArgument.INSTANCE.getOngoingParkingIdArg(), handle),
                            () -> NavArgumentsKt2Kt.getLongFromHandle(AreaIdArgument.INSTANCE.getAreaIdArg(), handle),
                            new ResourceStringFormatter(appContext), noteRepository(appComponent),
                            new ParkingNoteAnalytics2(appComponent.recorderHolder.get()));
                }
                case 1920: {
                    // The select-zone sheet: the super zones' child areas from the parking-area search API (as the
                    // search sheet's, case 24), its analytics through the app's tracker.
                    AppComponent appComponent = this.component.appComponent;
                    return (T) new net.quarotro.android.zoneselection.viewmodels.SelectZoneViewModel(new CombinedSearchBarRepository(new RetrofitServiceFactory(appComponent.runtimeConfigProvider.get().getMainRealmUrl(), appComponent.addHeadersToRequestInterceptorProvider, appComponent::realmInterceptor, appComponent.authenticatorFactoryProvider.get(), null, new DuplicateRequestInterceptor(), appComponent.cacheProvider.get(), appComponent.getCrashReporter()).createService(ParkingAreaApi2.class, configurator -> { configurator.configureMoshi(new SectionItemMoshiConfig()); return Unit.INSTANCE; })), new SelectZoneTracker(appComponent.recorderHolder.get()));
                }
                case 1386: {
                    // The AI chatbot page (the menu's "AI chatbot"): the chat's address and token from the chatbot API,
                    // the device, the profile (accounts, vehicles, region) and the active decagon flags as the chat's
                    // metadata, rebuilt on each sign-in change; the web view's file chooser and the chat's open event.
                    AppComponent appComponent = this.component.appComponent;
                    net.quarotro.android.ai.chatbot.providers.ChatbotMetadataProviderImpl metadataProvider =
                            new net.quarotro.android.ai.chatbot.providers.ChatbotMetadataProviderImpl(
                                    new net.quarotro.android.ai.chatbot.providers.ChatbotServiceProviderImpl(appComponent.retrofitProvider.get().create(ChatbotApi.class)),
                                    new DeviceMetadataProvider(),
                                    new ProfileMetadataFactory(appComponent.configBehaviorProvider2.get(), appComponent.profileStatusRepoProvider.get(),
                                            appComponent.accountRepositoryProvider.get(), appComponent.carHolder.get(), appComponent.getAppVersion(),
                                            appComponent.phoneUserHelperProvider.get()),
                                    appComponent.featureFlagListProvider.get());
                    return (T) new ChatbotViewModel(new net.quarotro.android.ai.chatbot.ChatbotImpl(metadataProvider,
                            new ChatbotProvider((AppContext) appComponent.contextHolder.instance, PackedFloats.INSTANCE,
                                    MoshiModule.provideMoshi(appComponent.corporateModule2), new FilePickerState()),
                            appComponent.recorderHolder.get(), appComponent.tokenRepositoryProvider.get()));
                }
                case 1950: {
                    // The revamp V2 variant B product package page (the business registration's package step under the
                    // experiment): the market's first package from the corporate API's v2 product packages (with the
                    // experiment's variant), the registration's arguments from the saved state, the drop-off of a flow
                    // left unfinished and the flags, in a scope that ends with the view model; its tracking records
                    // nothing (UnrecordedItemSink).
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    CloseableCoroutineScope viewModelScope = this.component.scopeEndingWithViewModel();
                    String countryCode = appComponent.phoneUserHelperProvider.get().getCountryIso();
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    CorporateRegistrationFormRepositoryImpl registrationRepository = new CorporateRegistrationFormRepositoryImpl(corporateApi, appComponent.getCrashReporter(), appComponent.profileStatusRepoProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2));
                    BusinessConfigFlags featureFlags = new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), new LoggedInChecker(marketDataSource(appComponent)));
                    CorporateRegistrationState dataProvider = new CorporateRegistrationState(countryCode, viewModelScope, new NavigationSourceSavedState(savedStateHandle), new ParkingUserArgs(savedStateHandle), new CorporateRegistrationFormArgReader(savedStateHandle), new InvoiceDeliverySavedArgs(savedStateHandle), appComponent.accountRepositoryProvider.get(), new net.quarotro.android.corporate.domain.productpackage.CorporateGetProductPackageUseCaseImpl(new net.quarotro.android.corporate.repository.implementation.CorporateProductPackageV2RepositoryImpl(corporateApi, appComponent.getCrashReporter())), featureFlags);
                    return (T) new net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantB.ui.viewmodel.CorporateProductPackageRevampV2VariantBViewModel(savedStateHandle, appComponent.accountRepositoryProvider.get(), QuarotroDeepLinkReader.INSTANCE, new CorporateDropOffDelegateImpl(appComponent.tokenStoreProvider.get(), registrationRepository, countryCode, viewModelScope), dataProvider, featureFlags, new CorporateDeepLinkParser(), appComponent.getCrashReporter(), new UnrecordedItemSink());
                }
                case 1970: {
                    // The revamp V2 variant D product package page (the business registration's package step under the
                    // experiment's EU variant D): the market's packages from the corporate API's v2 product packages (with
                    // the experiment's variant), the registration's arguments from the saved state as the variant B page
                    // reads them (its navigation source, registration form, invoice delivery and the account's billing
                    // account), the drop-off of a flow left unfinished and the flags, in a scope that ends with the view
                    // model; its tracking records nothing (UnrecordedItemSink).
                    AppComponent appComponent = this.component.appComponent;
                    SavedStateHandle savedStateHandle = this.component.savedStateHandle;
                    CloseableCoroutineScope viewModelScope = this.component.scopeEndingWithViewModel();
                    String countryCode = appComponent.phoneUserHelperProvider.get().getCountryIso();
                    CorporateApi corporateApi = appComponent.retrofitProvider.get().create(CorporateApi.class);
                    CorporateRegistrationFormRepositoryImpl registrationRepository = new CorporateRegistrationFormRepositoryImpl(corporateApi, appComponent.getCrashReporter(), appComponent.profileStatusRepoProvider.get(), MoshiModule.provideMoshi(appComponent.corporateModule2));
                    BusinessConfigFlags featureFlags = new BusinessConfigFlags(appComponent.configBehaviorProvider2.get(), new LoggedInChecker(marketDataSource(appComponent)));
                    net.quarotro.android.corporate.domain.productpackage.CorporateGetProductPackageUseCaseImpl getProductPackageUseCase = new net.quarotro.android.corporate.domain.productpackage.CorporateGetProductPackageUseCaseImpl(new net.quarotro.android.corporate.repository.implementation.CorporateProductPackageV2RepositoryImpl(corporateApi, appComponent.getCrashReporter()));
                    CorporateRegistrationState registrationArgs = new CorporateRegistrationState(countryCode, viewModelScope, new NavigationSourceSavedState(savedStateHandle), new ParkingUserArgs(savedStateHandle), new CorporateRegistrationFormArgReader(savedStateHandle), new InvoiceDeliverySavedArgs(savedStateHandle), appComponent.accountRepositoryProvider.get(), getProductPackageUseCase, featureFlags);
                    CorporateArgs args = new CorporateArgs() {
                        @Override
                        public net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider.Companion.ArgModel registrationFormArgs() {
                            return registrationArgs.getRegistrationForm();
                        }

                        @Override
                        public String getReferenceId() {
                            return registrationArgs.getCorporateId();
                        }

                        @Override
                        public Long expiryMillis() {
                            return registrationArgs.getInvoiceDeliveryId();
                        }

                        @Override
                        public net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider.Companion.ArgModel invoiceDeliveryArgs() {
                            return registrationArgs.getInvoiceDelivery();
                        }
                    };
                    net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment.RevampV2Variant variant = featureFlags.getRevampV2Variant();
                    VariantDProductPackagesLoader loader = new VariantDProductPackagesLoader(countryCode, getProductPackageUseCase, variant != null ? variant.getName() : null);
                    return (T) new net.quarotro.android.corporate.feature.experiments.productpackagerevampv2.variantD.ui.viewmodel.CorporateProductPackageRevampV2VariantDViewModel(savedStateHandle, appComponent.accountRepositoryProvider.get(), QuarotroDeepLinkReader.INSTANCE, args, new CorporateDropOffDelegateImpl(appComponent.tokenStoreProvider.get(), registrationRepository, countryCode, viewModelScope), loader, featureFlags, new CorporateDeepLinkParser(), appComponent.getCrashReporter(), new UnrecordedItemSink(), countryCode);
                }
                default:
                    throw new AssertionError(this.id);
            }
        }
    }
}
