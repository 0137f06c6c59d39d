package net.quarotro.android.payments.paymentsettings.navigation

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import net.quarotro.android.navigation.NavRoute
import unnamed.AccountLocalHandler
import unnamed.ChromeTabScreen
import unnamed.ChromeTabScreenRoute
import unnamed.Function1Provider
import unnamed.InvoicesListRoute
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.payments.invoices.ui.InvoicesListScreen
import net.quarotro.android.payments.invoices.viewmodel.InvoicesListViewModel
import unnamed.NavGraphDestinations
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.EntryPoints
import net.quarotro.android.payments.paymentmethods.add.AddPaymentMethodsNavController
import unnamed.NavControllerHost
import unnamed.ResultKey
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.corporate.feature.topup.ui.viewmodel.CorporateTopUpViewModel
import net.quarotro.android.payments.businesspaymentsettings.viewmodel.BusinessPaymentSettingsSingleMopViewModel
import net.quarotro.android.utils.singleevent.handleSingleEvent
import unnamed.NavigationSourceSavedState
import unnamed.PaymentCorporateTopUpRoute
import unnamed.RemovePaymentCardBottomSheetRoute
import unnamed.RemovePaymentCardScreenContent
import unnamed.bottomSheet
import unnamed.TopUpContent
import unnamed.PaymentMethodRoutes
import unnamed.PaymentSettingsClickHandler
import unnamed.PaymentSettingsResultKeys
import unnamed.PaymentSettingsScreenRoute
import unnamed.TypedNavigator
import unnamed.EditWalletRoute
import unnamed.RemoveWalletRoute
import androidx.navigation.compose.dialog
import net.quarotro.android.payments.wallet.remove.navigation.RemoveWalletDialogContent
import unnamed.EditWalletScreen
import androidx.compose.runtime.LaunchedEffect
import net.quarotro.android.payments.wallet.edit.EditWalletViewModel
import net.quarotro.android.payments.wallet.edit.navigation.onEditWalletScreenShown
import unnamed.PromotionsOverviewRoute
import unnamed.AddPromotionsRoute
import unnamed.BusinessPaymentSettingsScreenRoute
import unnamed.BusinessPaymentSettingsSingleMopRoute
import net.quarotro.android.payments.businesspaymentsettings.ui.BusinessPaymentSettingsMultipleMopScreen
import net.quarotro.android.payments.businesspaymentsettings.ui.BusinessPaymentSettingsSingleMopScreen
import net.quarotro.android.promotions.navigation.paymentsPromotionsOverviewScreen
import net.quarotro.android.promotions.addpromotions.navigation.paymentsAddPromotionScreen
import net.quarotro.android.mvvm.payments.credits.navigation.paymentsCreditsOverviewScreen
import unnamed.PaymentCreditsOverviewRoute

/**
 * Registers every payment-settings destination on a graph builder; each route is added once per
 * invoke call.
 * The payment settings destination is registered with the change and add payment method pages and the promotions,
 * invoices, chrome tab, credits overview, business payment settings, top-up, edit wallet, remove wallet and remove
 * card pages below; the first commit's other destinations and the screen callbacks whose navigator members are
 * declared nowhere (PaymentSettingsNavigator.2.kt) stand in src/outside's PaymentSettingsNavGraphBuilder.2.kt. The
 * third argument is the graph's route (the home graph's PaymentSettingsRouteHolder), the fourth the
 * home's TypedNavigator (read by Function1Provider, see PaymentSettingsComposable).
 */
class PaymentSettingsNavGraphBuilder(
    private val navigator: PaymentSettingsNavigator,
    private val navController: NavHostController,
    private val paymentMethod: NavRoute,
    private val analytics: TypedNavigator,
) : (NavGraphBuilder) -> Unit {
    /**
     * Every addScreen passes nulls for its optional slots and a trailing mask value, so reordering
     * or adding arguments requires the mask to change with them.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // The last argument of the NavGraphDestinations calls is the default-parameter mask.
        val deepLinks = navigator.getRouteNames().map { pattern ->
            navDeepLink { uriPattern = pattern }
        }
        // Argument order must match the PaymentSettingsScreenContent parameters, because most
        // entries share similar function types and a swap would still compile.
        // PaymentSettingsScreenContent is PaymentSettingsComposable (this package,
        // the destination's compiled content, 18 captured values in this order): 1 the saved-state
        // lambda (entry -> PaymentMethodChangeResult, the navigator's resume/parseSavedState), 2
        // Function1Provider(TypedNavigator) (so this class's fourth argument is the home's
        // TypedNavigator, not analytics), 3 Function0, 4 Function1, 5 AccountLocalHandler
        // (openAccountUri: the screen's onNavigate), 6 EditCardHandler, 7 PaymentSettingsListener,
        // 8 Function0, 9 PaymentHandler (a Function1; unnamed.PaymentHandler is another type),
        // 10 PayCallback, 11 Function0, 12 Function3 (navigateToCreditBalance), 13 ErrorHandler,
        // 14 B2cPaymentSettingsCallback (navigateToPaymentDetails with "B2C_PAYMENT_SETTINGS"),
        // 15 SettingsChangeHandler, 16 Function2, 17 Function1, 18 StateSnapshot(navigator, 0)
        // (navigateToPaymentDevice). EditCardHandler, PaymentSettingsListener, PayCallback,
        // SettingsChangeHandler and PaymentMethodChangeResult are declared nowhere; unnamed.ErrorHandler
        // (the registration's Action1<Throwable>) is of another shape.
        // The navigator is named in three vocabularies (main's PaymentSettingsNavigator /
        // PaymentSettingsNavigation, unnamed.PaymentSettingsNavigator, this builder's names): see
        // PaymentSettingsNavigator.2.kt's note.
        // null stands for each value whose navigator member or class is declared nowhere
        // (the first commit's arguments: PaymentSettingsNavGraphBuilder.2.kt); the page's back pops
        // the graph's route inclusive (showRoute), navigateToDiscount is navigateToDiscountDetails.
        // Slot 6 (the private account's add item) opens the add payment method page,
        // slot 7 (the card row, the compiled PaymentSettingsClickHandler) the change payment method page.
        // Slot 13 (the private account's invoices row) opens the invoices page.
        // Slot 11 (the private account's promotions row) opens the promotions page.
        // Slot 4 (the top bar's help icon, with the settings' help address) opens the chrome tab page.
        // Slot 9 (a business account's row, the first commit's SelectPaymentMethodAction(navigator))
        // opens that account's business payment settings (single method of payment; the action holds no source).
        // Slot 10 (a business account's row in the multiple method-of-payment layout, the first commit's
        // OpenWalletAction(navigator, 1)) opens that account's business payment settings with several methods of payment.
        // Slot 8 (the single layout's add business account row, the first commit's
        // navigator::navigateToBusinessRegistrationScreen) opens the corporate flow's start.
        // Slot 2 (the multiple method-of-payment layout's private add payment method row, the
        // first commit's AddPromotionsNavigationAction(analytics)) is Function1Provider(analytics): the add payment method
        // page of the private profile.
        // Slot 15 (the multiple method-of-payment layout's wallet row, with the wallet's profile and device
        // ids; the first commit's SeeHistoryAction(navigator), declared nowhere) opens the edit wallet page.
        // Slot 12 (the single layout's credits row, with the balance, the promotions credit and the
        // parking credit; the first commit's navigator::navigateToCreditsOverViewScreen) opens the credits overview.
        // Slot 18 (a card's removal: the edit sheet's remove button, an Apple Pay recurring row;
        // the first commit's OverviewPromotionsNavigationAction(navigator, 0)) opens the remove payment card sheet.
        // Slot 14 (the single layout's pay fine row, with the settings' payFineUrl; the first commit's
        // AddPromotionAction(navigator, 2), declared nowhere) opens that address in the chrome tab page, as the help icon does.
        // Slot 16 (the multiple layout's wallet removal, the first commit's navigator::navigateToRemoveWalletDialogs)
        // is the navigator's navigateToRemoveWallet (the remove wallet dialog of the profile's wallet device).
        val paymentSettingsContent = PaymentSettingsComposable(
            navigator::parseSavedState,
            Function1Provider(analytics),
            { navigator.showRoute(paymentMethod) },
            { url: String -> navigator.openUrl(url, null) },
            AccountLocalHandler(navigator),
            { billingId: Long? -> navigator.navigateToAddPaymentMethod(billingId!!, "B2C_PAYMENT_SETTINGS") },
            PaymentSettingsClickHandler(navigator),
            navigator::navigateToBusinessRegistrationScreen,
            { billingAccountId: Long -> navigator.navigateToBusinessPaymentSettingsSingleMop(billingAccountId, null) },
            { billingAccountId: Long -> navigator.navigateToBusinessPaymentSettingsMultipleMop(billingAccountId, null) },
            navigator::navigateToPromotionsOverviewScreen,
            navigator::navigateToCreditsOverViewScreen,
            { billingAccountId: Long -> navigator.navigateToInvoices(billingAccountId, false, "B2C_PAYMENT_SETTINGS") },
            { url: String -> navigator.openUrl(url, null) },
            { paymentProfileId: String, walletId: String -> navigator.navigateToEditWallet(paymentProfileId, walletId) },
            navigator::navigateToRemoveWallet,
            navigator::navigateToDiscountDetails,
            navigator::navigateToPaymentDevice,
        )
        // Only this destination receives the navigator's deep-link patterns; the others can be
        // reached only by in-app navigation.
        NavGraphDestinations.addScreen(
            graphBuilder,
            PaymentSettingsScreenRoute,
            deepLinks,
            null,
            null,
            null,
            null,
            composableLambdaInstance(-288640956, true, paymentSettingsContent),
            60,
        )

        // The change payment method page (the card row's PaymentSettingsClickHandler
        // opens it): it launches the payment methods page for the entry's billing account; its result
        // (true once a method was saved) goes back to payment settings as the "changed" flag
        // (the first commit's ChangePaymentMethodBackAction(navigator, 1), compiled as case 1 of
        // TransitionCallback2: returnResult of HAS_MOP_CHANGED).
        val changePaymentMethodContent = PaymentsChangePaymentMethodScreen { changed ->
            navigator.returnResult(mutableMapOf(PaymentSettingsResultKeys.skippedRefresh.key to changed))
        }
        NavGraphDestinations.addScreen(
            graphBuilder,
            PaymentMethodRoutes.changePaymentMethod,
            null,
            PaymentsChangePaymentMethodSlideIn,
            null,
            null,
            null,
            composableLambdaInstance(-1435600371, true, changePaymentMethodContent),
            58,
        )

        // The add payment method page (the private account's add item without a method opens it), as
        // the change page: its result goes back as the "added" flag (the first commit's
        // AddPaymentMethodBackAction(navigator, 3)).
        val addPaymentMethodContent = PaymentsAddPaymentMethodScreen { added ->
            navigator.returnResult(mutableMapOf(PaymentSettingsResultKeys.hasChanges.key to added))
        }
        NavGraphDestinations.addScreen(
            graphBuilder,
            PaymentMethodRoutes.addPaymentMethod,
            null,
            PaymentsAddPaymentMethodSlideIn,
            null,
            null,
            null,
            composableLambdaInstance(-1663007016, true, addPaymentMethodContent),
            58,
        )

        // The chrome tab page (the help icon's openUrl opens it; no graph of the first commit registers
        // it): it opens the address in a custom tab and goes back to payment settings when the tab returns.
        graphBuilder.composable(ChromeTabScreenRoute.contentDescription, ChromeTabScreenRoute.children) {
            ChromeTabScreen(onDismiss = navigator::navigateBack)
        }

        // The promotions page and its add promotions page register themselves through their own
        // helpers (the first commit's order and callbacks: PaymentSettingsNavGraphBuilder.2.kt; its dismissPage is the
        // navigator's navigateBack).
        graphBuilder.paymentsPromotionsOverviewScreen(
            navController,
            PromotionsOverviewRoute,
            navigator::navigateToAddPromotionScreen,
            navigator::navigateBack,
        )
        graphBuilder.paymentsAddPromotionScreen(
            navController,
            AddPromotionsRoute,
            navigator::navigateBack,
        )

        // The credits overview (the first commit's CreditsOverviewNavigationKt.creditsOverviewScreen(
        // graphBuilder, CreditsOverviewRoute.INSTANCE, navigator::dismissPage), PaymentSettingsNavGraphBuilder.2.kt: the
        // module's helper is paymentsCreditsOverviewScreen, its route PaymentCreditsOverviewRoute, dismissPage the
        // navigator's navigateBack).
        graphBuilder.paymentsCreditsOverviewScreen(PaymentCreditsOverviewRoute, navigator::navigateBack)

        // The invoices page (the invoices row opens it; no graph of the first commit registers
        // it): the compiled InvoicesNavComposable's body, the view model from the entry and the page's back.
        graphBuilder.composable(InvoicesListRoute.contentDescription, InvoicesListRoute.children) {
            InvoicesListScreen(hiltViewModel<InvoicesListViewModel>(), navigator::navigateBack)
        }

        // The business payment settings page, single method of payment (the first commit's
        // CorporatePaymentScreenContent at CorporatePaymentRoute, PaymentSettingsNavGraphBuilder.2.kt, in its order):
        // the result the add or change payment method page left (parseSavedState), the add and change buttons and the
        // invoices row for the page's billing account with "B2B_PAYMENT_SETTINGS" (the compiled AddPaymentMethodClickAction
        // (navigator, 3), ChangePaymentMethodClickAction(navigator, 1) and InvoicesClickAction(navigator, 3)), back. The
        // top-up step after an add on a prepaid account (navigateToTopUpScreen) opens the top-up page of the page's
        // business account (its parking user), from the page's own navigation source.
        graphBuilder.composable(BusinessPaymentSettingsSingleMopRoute.contentDescription, BusinessPaymentSettingsSingleMopRoute.children) { entry ->
            val model = hiltViewModel<BusinessPaymentSettingsSingleMopViewModel>()
            BusinessPaymentSettingsSingleMopScreen(
                navigator.parseSavedState(entry),
                { state -> state.billingAccountId?.let { navigator.navigateToAddPaymentMethod(it, "B2B_PAYMENT_SETTINGS") } },
                { state -> state.billingAccountId?.let { navigator.navigateToChangePaymentMethod(it, "B2B_PAYMENT_SETTINGS") } },
                {
                    model.parkingUserId?.let {
                        navigator.navigateToTopUpScreen(it, NavigationSourceSavedState(entry.savedStateHandle).getNavigationSource())
                    }
                },
                { state -> state.billingAccountId?.let { navigator.navigateToInvoices(it, true, "B2B_PAYMENT_SETTINGS") } },
                navigator::navigateBack,
                model,
            )
        }

        // The business top-up page (the first commit's CorporateTopUpScreenContent(navigator::dismissPage) at
        // CorporateTopUpRoute, which is PaymentCorporateTopUpRoute; its compiled body CorporateTopUpComposable, as
        // source): the view model's state, its event (a top-up applied or the page dismissed) goes back, the amounts and
        // the top-up button call the view model.
        graphBuilder.composable(PaymentCorporateTopUpRoute.contentDescription, PaymentCorporateTopUpRoute.children) {
            val viewModel = hiltViewModel<CorporateTopUpViewModel>()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            val onComplete = remember(navigator) { CorporateTopUpCompletionCollector(navigator::navigateBack) }
            state.event.handleSingleEvent { onComplete(it) }
            val onAmountSelect = remember(viewModel) { corporateTopUpSelectAmount(viewModel) }
            val onCtaClick = remember(viewModel) { corporateTopUpCtaClick(viewModel) }
            TopUpContent(state, onAmountSelect, onCtaClick, state.sheet)
        }

        // The edit wallet page (the first commit's EditWalletScreenContent(navigator::dismissPage,
        // RemoveWalletSelectedAction(navigator)) at EditWalletRoute, PaymentSettingsNavGraphBuilder.2.kt; its compiled body
        // EditWalletNavComposable in src/outside): the view model's seen event and amounts load once, back goes back;
        // the wallet's cancellation button opens the remove wallet dialog.
        graphBuilder.composable(EditWalletRoute.contentDescription, EditWalletRoute.children) {
            val viewModel: EditWalletViewModel = hiltViewModel()
            val state by viewModel.uiState.collectAsStateWithLifecycle()
            LaunchedEffect(Unit) { onEditWalletScreenShown(viewModel) }
            EditWalletScreen(state, viewModel, onBack = navigator::navigateBack, onScreenAction = navigator::navigateToRemoveWallet)
        }

        // The remove wallet dialog (the first commit's RemoveWalletDialogContent(navigator::dismissPage,
        // WalletRemovalCompleteAction(navigator, 3)) added as a dialog at RemoveWalletRoute): its sheets' dismissal goes
        // back; the removed popup's dismissal (WalletRemovalCompleteAction, declared nowhere) goes back to payment settings,
        // whose list the removal refreshed.
        graphBuilder.dialog(RemoveWalletRoute.contentDescription, RemoveWalletRoute.children) { entry ->
            RemoveWalletDialogContent(entry, navigator::navigateBack) { navigator.hideRoute(PaymentSettingsScreenRoute) }
        }

        // The remove payment card sheet (the first commit's RemovePaymentCardScreenContent(
        // navigator::dismissPage, navigator::dismissPage) at RemovePaymentCardRoute, the graph's one bottom sheet,
        // PaymentSettingsNavGraphBuilder.2.kt): a removed card and a dismissed sheet both go back.
        graphBuilder.bottomSheet(RemovePaymentCardBottomSheetRoute) {
            RemovePaymentCardScreenContent(navigator::navigateBack, navigator::navigateBack)
        }

        // The business payment settings page with several methods of payment (no graph of the first commit registers
        // it; payment settings' business account row in the multiple method-of-payment layout opens it): back; its add
        // payment method row (the profile's id) opens the add payment method page of that profile (as the payment
        // device selector's add does, from payment settings); a wallet's edit waits for its page, which no graph
        // registers; a device's removal opens the remove payment card sheet.
        graphBuilder.composable(BusinessPaymentSettingsScreenRoute.contentDescription, BusinessPaymentSettingsScreenRoute.children) {
            val context = LocalContext.current.applicationContext
            val addPaymentMethods = remember(context) { EntryPoints.get(context, NavControllerHost::class.java).getNavController() }
            BusinessPaymentSettingsMultipleMopScreen(
                navigator::navigateBack,
                { paymentProfileId ->
                    addPaymentMethods.navigateToAddPaymentMethod(
                        analytics,
                        ResultKey("FIRE_AND_FORGET", null),
                        paymentProfileId,
                        AddPaymentMethodsNavController.From.PAYMENT_SETTINGS,
                    )
                },
                { _, _ -> },
                navigator::navigateToPaymentDevice,
            )
        }
    }

}
