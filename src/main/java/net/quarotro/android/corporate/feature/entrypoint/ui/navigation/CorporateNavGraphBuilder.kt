package net.quarotro.android.corporate.feature.entrypoint.ui.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navDeepLink
import net.quarotro.android.corporate.feature.accountdetails.navigation.AccountDetailsNavContent
import net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph.AddEmployeeScreen
import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.AccountSelectorNavGraphBuilder
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.CorporateEntryNavGraphBuilder
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.SubscriptionOverviewNavGraphBuilder
import net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration.CorporateRegistrationFlowNavGraphBuilder
import net.quarotro.android.corporate.feature.organizationdetails.navigation.OrganizationDetailsNavContent
import net.quarotro.android.corporate.feature.reuseb2cmop.navigation.ReuseB2CMoPNavContent
import unnamed.AddEmployeeModalRoute
import unnamed.AddEmployeeRoute
import unnamed.BillingAddress
import unnamed.CorporateAccountsSelectorRoute
import unnamed.CorporateNavigatorImpl
import unnamed.CorporateRoute
import unnamed.CorporateSubscriptionOverviewRoute
import unnamed.EntryStartRoute
import unnamed.OrganisationDetailsModalRoute
import unnamed.PaymentMethodsRoute
import unnamed.RegistrationEntrypoints
import unnamed.TypedNavigator

/**
 * Registers every corporate destination on a navigation graph; the route set depends on the
 * package experiment flag and on whether the user already has corporate access.
 */
class CorporateNavGraphBuilder(
    val navigation: CorporateNavigatorImpl,
    val navigator: TypedNavigator
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graph: NavGraphBuilder) {
        // The flag is read once, so the route set is fixed for this build of the graph.
        val simplifiedFlowEnabled = navigation.shouldNavigateToRegistrationSimplifiedVariant()
        val corporateNavigation = navigation

        // Both branches register RegistrationRoute, so exactly one registration graph exists
        // whichever way the flag goes.
        if (simplifiedFlowEnabled) {
            /**
             * Corporate + Registration
             */
            val onBackClick = { corporateNavigation.dismissPage() }
            val onDismissClick = { corporateNavigation.dismissFlow() }
            val onBackWithResult = corporateNavigation.dismissPageWithResult
            checkNotNull(corporateNavigation) {
                "use rememberCorporateNavigation to create CorporateNavigation"
            }
            // The simplified registration graph (SimplifiedRegistrationFlowNavGraphBuilder, declared nowhere) is the
            // registration flow's builder with the Simplified variant: it takes the same inputs as the standard
            // branch's; its start (RegistrationFlowRoute.Start) is the registration form's RegistrationEntrypoints.Entrypoint.
            graph.navigation(
                RegistrationEntrypoints.Entrypoint.contentDescription,
                CorporateRoute.ContactRoute.EntryPoint.contentDescription,
                CorporateRoute.ContactRoute.EntryPoint.children,
                deepLinks = listOf("quarotro://app/corporateRegistration").map { navDeepLink { uriPattern = it } },
                builder = CorporateRegistrationFlowNavGraphBuilder(
                    corporateNavigation,
                    onBackClick,
                    onDismissClick,
                    navigator,
                    onBackWithResult,
                    CorporateAcquisitionFlowVariant.Simplified,
                )
            )

            // Corporate info (corporateInfoNavGraph) stands in src/outside's CorporateNavGraphBuilder.2.kt (nothing drawn opens it).

            // In the simplified flow the contact deep link opens its own ContactModeRoute graph
            // (CorporateRoute.ContactRoute.ContactMode), which also starts at RegistrationFlowRoute.Start. Its builder
            // (ContactModeNavGraphBuilder, declared nowhere, given only the navigation) is the registration flow's
            // builder with the navigation's own back and dismiss actions.
            graph.navigation(
                RegistrationEntrypoints.Entrypoint.contentDescription,
                CorporateRoute.ContactRoute.ContactMode.contentDescription,
                CorporateRoute.ContactRoute.ContactMode.children,
                deepLinks = listOf("quarotro://app/corporateContact").map { navDeepLink { uriPattern = it } },
                builder = CorporateRegistrationFlowNavGraphBuilder(
                    corporateNavigation,
                    onBackClick,
                    onDismissClick,
                    navigator,
                    onBackWithResult,
                    CorporateAcquisitionFlowVariant.Simplified,
                )
            )

            // Organization details only has a deep link in the simplified flow (OrganizationDetailsRoute is the
            // navigator's OrganisationDetailsModalRoute; its dismiss action dismisses the flow, as the branch's other
            // dismiss actions do).
            val onOrganizationDetailsDismiss = { corporateNavigation.dismissFlow() }
            val organizationDetailsContent = OrganizationDetailsNavContent(onOrganizationDetailsDismiss)
            graph.composable(
                OrganisationDetailsModalRoute.contentDescription,
                OrganisationDetailsModalRoute.children,
                deepLinks = listOf("quarotro://app/corporateAddDetails").map { navDeepLink { uriPattern = it } },
            ) { entry -> organizationDetailsContent(this, entry) }
        } else {
            /**
             * Corporate + Registration
             */
            val onBackClick = { corporateNavigation.dismissPage() }
            val onDismissClick = { corporateNavigation.dismissFlow() }
            val onBackWithResult = corporateNavigation.dismissPageWithResult
            checkNotNull(corporateNavigation) {
                "use rememberCorporateNavigation to create CorporateNavigation"
            }
            // Both deep links land on the same standard registration graph, because no separate
            // contact route exists in this branch.
            graph.navigation(
                RegistrationEntrypoints.Entrypoint.contentDescription,
                CorporateRoute.ContactRoute.EntryPoint.contentDescription,
                CorporateRoute.ContactRoute.EntryPoint.children,
                deepLinks = listOf(
                    "quarotro://app/corporateRegistration",
                    "quarotro://app/corporateContact"
                ).map { navDeepLink { uriPattern = it } },
                builder = CorporateRegistrationFlowNavGraphBuilder(
                    corporateNavigation,
                    onBackClick,
                    onDismissClick,
                    navigator,
                    onBackWithResult,
                    CorporateAcquisitionFlowVariant.Standard,
                )
            )
        }

        // The popup dialog (standard flow) waits in CorporateNavGraphBuilder.2.kt (nothing opens it). The payments route
        // (CorporatePaymentsEntrypoint) is registered inside the registration graph, by CorporateRegistrationFlowNavGraphBuilder.

        // The reuse B2C payment method page (ReuseRoute: the route the navigator's navigateToPaymentMethodsWithReuse opens,
        // PaymentMethodsRoute; the compiled ReuseB2CMoPComposable written as ReuseB2CMoPNavContent), registered in both
        // flows: adding another payment method opens the navigator's payments page with the page's result key (the
        // navigator's navigateToPaymentsScreen: navigateToPaymentMethodsFromRegistration), a reused one goes on where the
        // navigator says after a payment method (navigateToNextAfterMoP: navigateAfterMoP, as the payments page), and
        // its dismissal (ReuseDismissAction(navigation, 1), as the payments page's) closes the page.
        val reuseContent = ReuseB2CMoPNavContent(
            corporateNavigation::navigateToPaymentMethodsFromRegistration,
            navigator,
            { paymentDevice, navigationSource, parkingUserId, registrationFormArg, invoiceDeliveryArg ->
                corporateNavigation.navigateAfterMoP(parkingUserId, paymentDevice, navigationSource, invoiceDeliveryArg, registrationFormArg)
            },
            { corporateNavigation.dismissPage() },
        )
        graph.composable(PaymentMethodsRoute.contentDescription, PaymentMethodsRoute.children) { entry -> reuseContent(this, entry) }

        // The add-employee route exists only outside the US market (the navigator's isPMUSMarketRealm, where adding
        // employees is not offered). Its deep link (quarotro://app/corporateAddEmployee, through AddEmployeeDeeplinkConfig,
        // declared nowhere) waits: the link carries none of the route's mandatory arguments, which navigation refuses.
        if (corporateNavigation.isPMUSMarketRealm().not()) {
            val onBackClick = { corporateNavigation.dismissPage() }
            val onDismissClick = { corporateNavigation.dismissFlow() }
            /**
             * Corporate + AddEmployee
             */
            graph.composable(AddEmployeeRoute.contentDescription, AddEmployeeRoute.children) {
                // The page's payment-setup event (a user who may not manage the business account's payment) went to
                // the navigator's navigateToCorporate, which the navigator does not declare: it waits, and the event
                // is consumed without navigating.
                AddEmployeeScreen({ _, _ -> }, onDismissClick, onBackClick)
            }
            /**
             * Corporate + AddEmployee Modal
             */
            // The modal route (AddEmployeeModalRoute, "addEmployeeWrapper": the navigator's step after a payment method,
            // navigateToTopUpOrAddEmployee with useRoute false, and its navigateToAddEmployee) is a nested graph that
            // starts at the add-employee page and hands it the route's arguments (navigationRoute is androidx's
            // navigation(...)). Its compiled builder CorporateAddEmployeeNavGraph (src/outside) registers the page with
            // its deep link, whose classes are declared nowhere: its lines are written here without it, the same page with
            // the same back and dismiss actions (AddEmployeeBackAction(navigation, 2) and AddEmployeeDismissAction(navigation,
            // 1), the navigator's dismissPage and dismissFlow). The page's payment-setup event went to the navigator's
            // navigateToCorporate, declared nowhere: as on the plain route, it is consumed without navigating.
            graph.navigation(
                AddEmployeeRoute.contentDescription,
                AddEmployeeModalRoute.contentDescription,
                AddEmployeeModalRoute.children,
            ) {
                composable(AddEmployeeRoute.contentDescription, AddEmployeeRoute.children) {
                    AddEmployeeScreen({ _, _ -> }, onDismissClick, onBackClick)
                }
            }
        }

        // The business account details page (the navigator's updateStatus: the account page's edit business details;
        // its route is BillingAddress): back closes the page, close dismisses the flow, back to the flow's start route
        // when the page has one.
        val accountDetailsContent = AccountDetailsNavContent(
            { navigation.dismissPage() },
            { startRoute -> if (startRoute != null) navigation.dismissFlowOverrideStartRoute(startRoute) else navigation.dismissFlow() },
        )
        graph.composable(BillingAddress.contentDescription, BillingAddress.children) { entry -> accountDetailsContent(this, entry) }

        // The accounts selector (the navigator's navigateToAccountSelector: a user who administers several business
        // accounts) is registered in both flows, at its own start route; the nested graph takes no arguments of its own
        // (its start route reads the navigation source).
        graph.navigation(
            CorporateAccountsSelectorRoute.contentDescription,
            CorporateRoute.AccountSelector.contentDescription,
            builder = AccountSelectorNavGraphBuilder(navigation),
        )

        // The corporate entry graph (the account selector's add business account goes to its route, "corporate"): its
        // start page opens the corporate flow's start destination for the entry's navigation source.
        graph.navigation(
            EntryStartRoute.contentDescription,
            CorporateRoute.EntryPoint.contentDescription,
            CorporateRoute.EntryPoint.children,
            builder = CorporateEntryNavGraphBuilder(navigation),
        )

        // The business subscription overview (the navigator's navigateToSubscriptionOverview: an accounts selector pick,
        // a registration's end) is registered in both flows: its nested graph takes the overview route's arguments (the
        // parking user, the navigation source, the company name and whether the page may go back) and hands them to its
        // start route.
        graph.navigation(
            CorporateSubscriptionOverviewRoute.contentDescription,
            CorporateRoute.SubscriptionOverview.ROUTE.contentDescription,
            CorporateRoute.SubscriptionOverview.ROUTE.children,
            builder = SubscriptionOverviewNavGraphBuilder(navigation, navigator),
        )
    }
}
