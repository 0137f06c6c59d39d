// Piece of CorporateNavGraphBuilder.kt: the lines that wait, verbatim. WAITS FOR:
// CorporateInfoAction, corporateInfoNavGraph, PopupDialogEntryPoint, PopupDialogContent,
// PopupDismissAction, dialogRoute (in src/outside or declared nowhere). Nothing in the running app opens either route:
// - corporate info (CorporateInfoModalRoute, "corporateInfoWrapper") is opened only by the navigator's
//   navigateToCorporateInfoScreen, which the registration form hands to RegistrationFormCallbacks as its dismissHandler;
//   that handler waits in RegistrationFormCallbacks.2.kt (DismissHandler: the view model's analytics, screenName,
//   formState and CorporateTrackingMapper are declared nowhere) and the form's read-more link is not drawn. The graph's
//   chain needs CorporateInfoViewModel (declared nowhere: its state, buildScreenState, onDialNumberClick,
//   phoneCallAction; the page's texts are in no resource), CorporateInfoScreen (DialerScreenKt.kt's DialerScreen, over
//   theme names and a state.infoSection declared nowhere), CorporateInfoGraphRoute, CallbackLambda, CustomerCareResponse:
//   they would be guesses, so the graph is not registered.
// - the popup dialog (PopupDialogEntryPoint, "popupDialog", in src/outside) is rendered by no navigator or event; its
//   argument PopupDialogNavArg, PopupDialogContent(dismiss), PopupDismissAction(navigation) and PopupViewModel's
//   PopupArgProvider are declared nowhere, so it is not registered either (dialogRoute would be androidx's dialog(...)).
// The payments route (PaymentsEntrypoint: the first commit's CorporatePaymentsEntrypoint, "corporatePayments", the
// route the navigator's navigateToPaymentMethodsFromRegistration renders; PaymentsNavGraphComposable written as
// PaymentsNavContent; navigateToNextAfterMoP the navigator's navigateAfterMoP; PaymentsDismissAction(navigation, 1)
// its dismissPage) stands in CorporateRegistrationFlowNavGraphBuilder.kt, inside each registration graph
// rather than beside it: routes in nested graphs are reached from the whole graph (the reuse page's add-payment-method
// opens it). In the file: the class's navigation is CorporateNavigatorImpl (the first commit's
// DefaultCorporateNavigation/CorporateFlowFlags casts: its flag is shouldNavigateToRegistrationSimplifiedVariant), its
// navigator TypedNavigator, the graph NavGraphBuilder; the standard registration graph is androidx's navigation(...)
// at RegistrationEntrypoints.Entrypoint (RegistrationFlowRoute.Start) under CorporateRoute.ContactRoute.EntryPoint
// (ContactRoute.RegistrationRoute). The account details route stands in the .kt (its route BillingAddress, where the
// navigator's updateStatus goes; its back and dismiss actions the navigator's dismissPage and dismissFlow, to the start
// route when the page has one). The nested-flow route (the business subscription overview: CorporateRoute.SubscriptionOverview's
// ROUTE, start CorporateSubscriptionOverviewRoute, SubscriptionOverviewNavGraphBuilder) stands in the .kt.
// The plain add-employee route (AddEmployeeRoute, outside the US market: hasCorporateAccess is the navigator's
// isPMUSMarketRealm; AddEmployeeNavEntry's AddEmployeeScreen(onResult, dismiss, back); back and dismiss the navigator's
// dismissPage and dismissFlow) stands in the .kt, without its deep link (AddEmployeeDeeplinkConfig: the
// link carries none of the route's mandatory arguments); the modal route is written in the .kt too (below).
// The entry route (CorporateRoute.EntryRoute: CorporateRoute.EntryPoint, route "corporate", where the account selector's
// add business account goes; start EntryStartRoute, CorporateEntryNavGraphBuilder, written from the navigator's
// dismissAndNavigateToCorporateFlow) stands in the .kt.
// The organisation details route of the simplified branch (OrganizationDetailsRoute: the navigator's
// OrganisationDetailsModalRoute; OrganizationDetailsNavContent; its dismiss action the navigator's dismissFlow; its deep
// link quarotro://app/corporateAddDetails through androidx's navDeepLink) stands in the .kt.
// The simplified branch's registration graph and contact-mode graph stand in the .kt: RegistrationRoute is
// CorporateRoute.ContactRoute.EntryPoint, ContactModeRoute CorporateRoute.ContactRoute.ContactMode, RegistrationFlowRoute.Start
// RegistrationEntrypoints.Entrypoint; SimplifiedRegistrationFlowNavGraphBuilder and ContactModeNavGraphBuilder are the
// registration flow's builder (CorporateRegistrationFlowNavGraphBuilder) with the Simplified variant; the Simplified*
// actions the navigator's dismissPage, dismissFlow and dismissPageWithResult; navigationRoute androidx's navigation(...),
// buildDeepLink(RegistrationDeeplinkConfig/ContactDeeplinkConfig) navDeepLink; corporate info waits.
// The reuse route (ReuseRoute: PaymentMethodsRoute, "corporatePaymentMethods"; ReuseB2CMoPComposable written as
// ReuseB2CMoPNavContent; the navigator's navigateToPaymentsScreen its navigateToPaymentMethodsFromRegistration,
// navigateToNextAfterMoP its navigateAfterMoP, ReuseDismissAction(navigation, 1) its dismissPage) stands in the .kt
// navigateToNextAfterMoP its navigateAfterMoP, ReuseDismissAction(navigation, 1) its dismissPage) stands in the .kt.
// The add-employee modal route (outside the US market: hasCorporateAccess the navigator's isPMUSMarketRealm; the
// navigator's AddEmployeeModalRoute, "addEmployeeWrapper", where navigateAfterMoP's add-employee step goes) stands in
// the .kt: navigationRoute(AddEmployeeModalRoute, AddEmployeeRoute, graphBuilder) is androidx's navigation(...)
// starting at AddEmployeeRoute; its builder CorporateAddEmployeeNavGraph (in src/outside: it registers the page with its
// deep link AddEmployeeDeeplinkConfig, which carries none of the route's mandatory arguments) is written there without
// the deep link, the page as AddEmployeeNavEntry's AddEmployeeScreen(onResult, dismiss, back), AddEmployeeBackAction(navigation, 2)
// and AddEmployeeDismissAction(navigation, 1) the navigator's dismissPage and dismissFlow; the page's payment-setup event
// goes to the navigator's navigateToCorporate, declared nowhere: it is consumed without navigating, as on the plain route.


import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.corporateinfo.navigation.corporateInfoNavGraph
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.ContactModeNavGraphBuilder
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration.CorporateRegistrationFlowNavGraphBuilder
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration.SimplifiedRegistrationFlowNavGraphBuilder
import net.quarotro.android.corporate.feature.reuseb2cmop.navigation.ReuseB2CMoPComposable
import unnamed.AddEmployeeBackAction
import unnamed.AddEmployeeDeeplinkConfig
import unnamed.AddEmployeeDismissAction
import unnamed.AddEmployeeModalRoute
import unnamed.AddEmployeeNavEntry
import unnamed.AddEmployeeRoute
import unnamed.AppNavigator
import unnamed.ContactDeeplinkConfig
import unnamed.CorporateAddEmployeeNavGraph
import unnamed.CorporateArguments
import unnamed.CorporateFlowFlags
import unnamed.CorporateInfoAction
import unnamed.CorporateRoute
import unnamed.DefaultCorporateNavigation
import unnamed.NavigationGraphBuilder
import unnamed.PopupDialogContent
import unnamed.PopupDialogEntryPoint
import unnamed.PopupDismissAction
import unnamed.RegistrationBackAction
import unnamed.RegistrationBackWithResultAction
import unnamed.RegistrationDeeplinkConfig
import unnamed.RegistrationFlowRoute
import unnamed.ReuseDismissAction
import unnamed.ReuseRoute
import unnamed.SimplifiedBackAction
import unnamed.SimplifiedBackWithResultAction
import unnamed.SimplifiedDismissAction
import unnamed.StandardDeeplinkConfig
import unnamed.NavigationDismissAction
import unnamed.buildDeepLink
import unnamed.dialogRoute
import unnamed.navigationRoute


// --- invoke(graph), the simplified branch (if (simplifiedFlowEnabled) { ... })
            // Corporate info is only registered in the simplified flow.
            graph.corporateInfoNavGraph(CorporateInfoAction(corporateNavigation, 0))


// --- invoke(graph), the standard branch, after the registration graph
            // The popup dialog destination is only registered in the standard flow.
            graph.dialogRoute(
                PopupDialogEntryPoint,
                content = composableLambdaInstance(
                    396680432,
                    true,
                    PopupDialogContent(PopupDismissAction(corporateNavigation))
                )
            )
