/*
 * Builds the AfterPay direct debit onboarding view model for one invoice and one parking area. It
 * pulls every dependency from the components reachable through the switching provider. The
 * repository is built directly from router component parts, one feature flag is read at creation,
 * and everything is passed by name to the view model constructor. Each create call asks the
 * providers again, so whether instances are shared depends on how those providers are scoped.
 */
package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel
import net.quarotro.android.payments.afterpay.directdebit.repo.AfterPayDirectDebitRepoImpl

public class AfterPayDirectDebitOnboardingViewModelFactory(
    val component: ParkingFlowsComponent.SwitchingProvider,
) : AfterPayDirectDebitOnboardingViewModel.Factory {

    override fun create(
        invoiceId: Long,
        parkingAreaId: Long,
    ): AfterPayDirectDebitOnboardingViewModel {
        // Dependencies come from three components. The repository's API service and crash reporter
        // come from the router component's own appComponent, not from the local appComponent used
        // for the other values.
        val appComponent = component.appComponent
        val dispatcherProvider = appComponent.provideDispatcher()
        val parkingFlowsComponent = component.parkingFlowsComponent
        val savedStateHandle = parkingFlowsComponent.savedStateHandle
        val routerComponent = component.routerComponent

        val repo = AfterPayDirectDebitRepoImpl(
            paymentMethodsRepository = routerComponent.paymentMethodsRepositoryProvider.get(),
            api = routerComponent.appComponent.createApiService(),
            crashReporter = routerComponent.appComponent.getCrashReporter(),
        )
        val phoneUserHelper = appComponent.phoneUserHelperProvider.get()
        val paymentRepository = appComponent.paymentRepositoryProvider.get()
        val paymentAnalyticsReporter = routerComponent.createAnalyticsReporter()
        val parkingCacheRepository = appComponent.parkingCacheProvider.get()
        val corporateRepository = appComponent.getCorporateRepository()
        val configBehavior = parkingFlowsComponent.appComponent2.configBehaviorProvider2.get()
        // The flag is read once here and passed on as a plain Boolean, so a later config change
        // does not reach a view model that already exists.
        val isPayRiverTyOrgNumberEnabled =
            configBehavior.hasFlag(CoreFeatureFlags.PayRivertyOrgDetailsTextFieldsEnabled)
        val singleCoroutine = parkingFlowsComponent.accountDetailsProvider.get()
        val creditsModule = parkingFlowsComponent.creditsModule
        val provider = parkingFlowsComponent.afterPayOnboardingStateProvider
        // Both onboarding states come from providers and go through requireNonNullProvides before
        // they are passed on.
        val afterPayOnboardingState = provider.get().requireNonNullProvides()
        val creditsModule2 = parkingFlowsComponent.creditsModule
        val provider2 = parkingFlowsComponent.afterPayBottomSheetStateProvider
        val afterPayBottomSheetState = provider2.get().requireNonNullProvides()
        // Despite the variable name, this holds whatever provideMoshi returns, and it is passed as
        // the moshi argument.
        val mainOkhttpClient = appComponent.corporateModule2.provideMoshi()

        // Only invoiceId and parkingAreaId come from the caller; every other argument is gathered
        // above.
        return AfterPayDirectDebitOnboardingViewModel(
            dispatcherProvider = dispatcherProvider,
            savedStateHandle = savedStateHandle,
            repo = repo,
            phoneUserProcessor = phoneUserHelper,
            paymentRepository = paymentRepository,
            paymentsAnalyticsReporter = paymentAnalyticsReporter,
            parkingCacheRepository = parkingCacheRepository,
            corporateRepository = corporateRepository,
            isPayRiverTyOrgNumberEnabled = isPayRiverTyOrgNumberEnabled,
            accountDetails = singleCoroutine,
            afterpayOnboardingState = afterPayOnboardingState,
            afterPayBottomSheetState = afterPayBottomSheetState,
            invoiceId = invoiceId,
            parkingAreaId = parkingAreaId,
            moshi = mainOkhttpClient,
        )
    }
}
