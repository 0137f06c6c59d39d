// Piece of PaymentSettingsNavGraphBuilder.kt (same package in src/main; not compiled). These lines wait, each at its
// place in invoke(...):
// - the imports of the first commit's file (the names below are this builder's vocabulary: PaymentSettingsScreenContent is
//   PaymentSettingsComposable, NavigationGraphBuilder androidx's NavGraphBuilder, NavigationRoute the route type (NavRoute),
//   getDeepLinkPatterns the navigator's getRouteNames, DeepLinkFactory.create(DeepLinkPatternBuilder(pattern, 1)) navDeepLink
//   { uriPattern = pattern }, PaymentSettingsRoute.INSTANCE PaymentSettingsScreenRoute, PaymentSettingsAnalytics the home's
//   TypedNavigator; the navigator members named here wait in PaymentSettingsNavigator.2.kt or are declared nowhere);
// - the first commit's arguments of the payment settings content, for which the file passes null where the member or class
//   is declared nowhere (getResultFromChangingPaymentMethod is parseSavedState, AccountLocalHandler openAccountUri,
//   navigateToDiscount navigateToDiscountDetails: those are in the file; the third, navigateTo(paymentMethod), is in the
//   file as showRoute(paymentMethod), the navigator's inclusive pop of a route);
// - the other destinations (declared nowhere: their routes, contents and actions).
// In the file, under its own names: the change and add payment method destinations (PaymentsChangePaymentMethodScreen /
// PaymentsAddPaymentMethodScreen, the compiled contents, with the compiled enter transitions
// PaymentsChangePaymentMethodSlideIn / PaymentsAddPaymentMethodSlideIn where the first commit wrote
// slideInVertically(initialOffsetY = { it }); their back actions return the changed / added flag) and the content's slots 6
// (add item) and 7 (card row, PaymentSettingsClickHandler); slot 4 (navigator::navigateToChromeTabScreen below) as
// navigator.openUrl(url, null), with the chrome tab page (ChromeTabScreenRoute) after the add payment method page; the
// top-up destination (CorporateTopUpRoute is unnamed.PaymentCorporateTopUpRoute, CorporateTopUpScreenContent its compiled
// body CorporateTopUpComposable, as source); the edit wallet page (EditWalletRoute, EditWalletScreenContent as
// EditWalletScreen in the destination, RemoveWalletSelectedAction(navigator) the navigator's navigateToEditWallet...
// navigateToRemoveWallet) and the remove wallet dialog (RemoveWalletRoute; WalletRemovalCompleteAction(navigator, 3),
// declared nowhere, the navigator's hideRoute of the payment settings page), with the content's slot 15
// (SeeHistoryAction(navigator), declared nowhere: the multiple layout's wallet row) opening the edit wallet page; the
// remove payment card sheet (RemovePaymentCardRoute is unnamed.RemovePaymentCardBottomSheetRoute,
// RemovePaymentCardScreenContent the composable written in unnamed/RemoveCard.kt, addBottomSheet the tree's bottomSheet)
// with slot 18 (OverviewPromotionsNavigationAction(navigator, 0): navigator::navigateToPaymentDevice); the credits overview
// (CreditsOverviewRoute is unnamed.PaymentCreditsOverviewRoute, the module helper
// CreditsOverviewNavigationKt.creditsOverviewScreen its paymentsCreditsOverviewScreen, dismissPage navigateBack), which
// slot 12 (navigator::navigateToCreditsOverViewScreen: the single layout's credits row) opens; slot 14
// (AddPromotionAction(navigator, 2), declared nowhere: the single layout's pay fine row) as navigator.openUrl(url, null),
// the settings' payFineUrl in the chrome tab page; slot 16 (navigator::navigateToRemoveWalletDialogs) as
// navigator::navigateToRemoveWallet.
import androidx.compose.animation.slideInVertically
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.payments.wallet.edit.navigation.EditWalletScreenContent
import net.quarotro.android.payments.wallet.remove.navigation.RemoveWalletDialogContent
import net.quarotro.android.promotions.addpromotions.navigation.AddPromotionsNavigationKt
import net.quarotro.android.promotions.navigation.PromotionsOverviewNavigationKt
import unnamed.AccountLocalHandler
import unnamed.AddPaymentMethodBackAction
import unnamed.AddPaymentMethodClickAction
import unnamed.AddPaymentMethodClickProvider
import unnamed.AddPromotionAction
import unnamed.AddPromotionsNavigationAction
import unnamed.AddPromotionsRoute
import unnamed.BookingCompletionRoute
import unnamed.BookingCompletionScreenContent
import unnamed.ChangePaymentMethodBackAction
import unnamed.ChangePaymentMethodClickAction
import unnamed.CorporatePaymentRoute
import unnamed.CorporatePaymentScreenContent
import unnamed.DeepLinkFactory
import unnamed.DeepLinkPatternBuilder
import unnamed.EditWalletClickAction
import unnamed.EditWalletRoute
import unnamed.InvoicesClickAction
import unnamed.NavGraphDestinations
import unnamed.NavigationGraphBuilder
import androidx.navigation.NavHostController
import unnamed.NavigationRoute
import unnamed.OpenWalletAction
import unnamed.OverviewPromotionsNavigationAction
import unnamed.PaymentMethodRoutes
import unnamed.PaymentMethodsRoute
import unnamed.PaymentMethodsScreenContent
import unnamed.PaymentSettingsAnalytics
import unnamed.PaymentSettingsListener
import unnamed.PaymentSettingsNavigator
import unnamed.PaymentSettingsRoute
import unnamed.PromotionsOverviewRoute
import unnamed.PurchaseRoute
import unnamed.PurchaseScreenContent
import unnamed.RemovePaymentCardClickAction
import unnamed.RemoveWalletRoute
import unnamed.RemoveWalletSelectedAction
import unnamed.SeeHistoryAction
import unnamed.SelectCarRegistrationAction
import unnamed.SelectDiscountAction
import unnamed.SelectPaymentMethodAction
import unnamed.WalletRemovalCompleteAction


// In invoke(...), the payment settings content as the first commit built it:
        val paymentSettingsContent = PaymentSettingsScreenContent(
            navigator::getResultFromChangingPaymentMethod,
            AddPromotionsNavigationAction(analytics),
            { navigator.navigateTo(paymentMethod) },
            navigator::navigateToChromeTabScreen,
            AccountLocalHandler(navigator),
            SelectDiscountAction(navigator, 0),
            PaymentSettingsListener(navigator),
            navigator::navigateToBusinessRegistrationScreen,
            SelectPaymentMethodAction(navigator),
            OpenWalletAction(navigator, 1),
            navigator::navigateToPromotionsOverviewScreen,
            navigator::navigateToCreditsOverViewScreen,
            SelectCarRegistrationAction(navigator),
            AddPromotionAction(navigator, 2),
            SeeHistoryAction(navigator),
            navigator::navigateToRemoveWalletDialogs,
            navigator::navigateToDiscount,
            OverviewPromotionsNavigationAction(navigator, 0),
        )

// In invoke(...), after the payment settings destination:
        // Promotions overview and add promotions register themselves through their own module
        // helpers instead of addScreen.
        PromotionsOverviewNavigationKt.promotionsOverviewScreen(
            graphBuilder,
            navController,
            PromotionsOverviewRoute.INSTANCE,
            navigator::navigateToAddPromotionScreen,
            navigator::dismissPage,
        )
        AddPromotionsNavigationKt.addPromotionsScreen(
            graphBuilder,
            navController,
            AddPromotionsRoute.INSTANCE,
            navigator::dismissPage,
        )

        // Top-up from this screen goes through navigator.navigateToTopUpScreen, which is separate
        // from the top-up destination registered below.
        val corporatePaymentContent = CorporatePaymentScreenContent(
            navigator::getResultFromChangingPaymentMethod,
            AddPaymentMethodClickAction(navigator, 3),
            ChangePaymentMethodClickAction(navigator, 1),
            navigator::navigateToTopUpScreen,
            InvoicesClickAction(navigator, 3),
            navigator::dismissPage,
        )
        // Uses no deep links or transitions, so only the content lambda is supplied.
        NavGraphDestinations.addScreen(
            graphBuilder,
            CorporatePaymentRoute.INSTANCE,
            null,
            null,
            null,
            null,
            null,
            composableLambdaInstance(921525696, true, corporatePaymentContent),
            62,
        )

        // The add-payment-method click is built from analytics and not from the navigator, unlike
        // the other actions here.
        val paymentMethodsContent = PaymentMethodsScreenContent(
            AddPaymentMethodClickProvider(analytics),
            navigator::dismissPage,
            EditWalletClickAction(navigator),
            RemovePaymentCardClickAction(navigator, 0),
        )
        // Registered with the same mask and null slots as the corporate payment screen.
        NavGraphDestinations.addScreen(
            graphBuilder,
            PaymentMethodsRoute.INSTANCE,
            null,
            null,
            null,
            null,
            null,
            composableLambdaInstance(1308465250, true, paymentMethodsContent),
            62,
        )

        // The purchase screen exits only through dismissPage.
        val purchaseContent = PurchaseScreenContent(navigator::dismissPage)
        NavGraphDestinations.addScreen(
            graphBuilder,
            PurchaseRoute.INSTANCE,
            null,
            null,
            null,
            null,
            null,
            composableLambdaInstance(16291781, true, purchaseContent),
            62,
        )

        // The booking completion screen exits only through dismissPage.
        val bookingCompletionContent = BookingCompletionScreenContent(navigator::dismissPage)
        NavGraphDestinations.addScreen(
            graphBuilder,
            BookingCompletionRoute.INSTANCE,
            null,
            null,
            null,
            null,
            null,
            composableLambdaInstance(-1080192092, true, bookingCompletionContent),
            62,
        )


