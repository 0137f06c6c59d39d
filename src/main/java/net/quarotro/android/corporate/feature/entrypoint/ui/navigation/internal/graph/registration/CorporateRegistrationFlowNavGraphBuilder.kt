package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment
import unnamed.CorporateFlowLauncher
import unnamed.addRevampV2Graph
import unnamed.CorporateNavigatorImpl
import net.quarotro.android.corporate.feature.thankyou.ui.navigation.graph.thankYouNavGraph
import unnamed.RegistrationEntrypoints
import unnamed.ThankYouRoute
import unnamed.TypedNavigator
import net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph.registrationFormNavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import net.quarotro.android.corporate.feature.payments.ui.navigation.graph.PaymentsNavContent
import net.quarotro.android.corporate.feature.productpackage.ui.navigation.graph.productPackageNavGraph
import unnamed.ProductPackagesEntryPoint
import unnamed.IndexedNavigatorCallback
import unnamed.ProductPackageAcquisitionFlowLauncher
import unnamed.CorporatePaymentsEntrypoint
import net.quarotro.android.corporate.feature.invoicedelivery.ui.navigation.graph.InvoiceDeliveryScreenContent
import unnamed.InvoiceDeliveryEntrypoint
import net.quarotro.android.corporate.feature.topup.ui.navigation.graph.TopUpNavGraphContent
import unnamed.TopUpEntrypoint
import unnamed.AcquisitionFlowRoute
import unnamed.AccountCreationRoutes
import unnamed.addAccountCreationGraph
import unnamed.ExistingAccountFirstStepRoute
import net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph.ExistingAccountScreenContent
import net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph.ExistingAccountSecondStepScreenContent
import unnamed.SecondStepRoute

/**
 * Registers every destination of the corporate registration flow on one builder, so a single
 * instance can be handed wherever a `(NavGraphBuilder) -> Unit` graph lambda is expected.
 */
internal class CorporateRegistrationFlowNavGraphBuilder(
    private val navigator: CorporateNavigatorImpl,
    private val onBackClick: () -> Unit,
    private val onDismissClick: () -> Unit,
    private val navigationArgs: TypedNavigator,
    private val organizationQueryHandler: (String?) -> Unit,
    private val acquisitionFlowVariant: CorporateAcquisitionFlowVariant?
) : (NavGraphBuilder) -> Unit {
    /**
     * Each destination is registered exactly once per call, and all screens share the same
     * `onBackClick` and `onDismissClick` handlers.
     */
    override fun invoke(
        builder: NavGraphBuilder
    ) {
        // The registration graph starts at `RegistrationEntrypoints.Registration` and reads the
        // organization query result back through `navigator`, so it depends on the organization
        // query graph below.
        builder.registrationFormNavGraph(
            RegistrationEntrypoints.Entrypoint,
            navigator::navigateToCorporateInfoScreen,
            navigator::navigateToOrganizationQueryScreen,
            { navigationSource, registrationFormArg -> navigator.navigateToCorporateDetails(navigationSource, null, registrationFormArg) },
            navigator::navigateToExistingAccountScreen,
            navigator::navigateToInvoiceDeliveryScreen,
            navigator::navigateToThankYouScreen,
            { navigator.navigateToAccount() },
            navigator::navigateToSubscriptionOverview,
            navigator::navigateToAccountSelector,
            navigator::getOrganizationQueryResult,
            onBackClick
        )
        // Only `onDismissClick` is given, so the thank-you graph has no back handler of its own.
        builder.thankYouNavGraph(ThankYouRoute, onDismissClick)
        // Only the revamp V2 variant gets its own graph; every other value uses the regular product package graph
        // (the piece's navigator.experiment() is the navigator's shouldNavigateToProductPackageVariant(); its
        // AcquisitionFlowLauncher(navigator, acquisitionFlowVariant) is CorporateFlowLauncher, its
        // CorporateFlowLauncher(navigator) the account callback IndexedNavigatorCallback(navigator, 1), its
        // getAccountCreationStateResult the navigator's readBooleanFlag).
        val experiment = navigator.shouldNavigateToProductPackageVariant()
        // Both branches register under `ProductPackagesEntryPoint`, so exactly one product package
        // graph is added whichever variant is active.
        // A null `acquisitionFlowVariant` is passed through unchanged to both launchers.
        if (experiment is BusinessProductPackageExperiment.RevampV2Variant) {
            builder.addRevampV2Graph(
                ProductPackagesEntryPoint,
                experiment,
                onBackClick,
                onDismissClick,
                IndexedNavigatorCallback(navigator, 1),
                CorporateFlowLauncher(navigator, acquisitionFlowVariant),
                navigator::navigateToSubscriptionOverview,
                navigator::navigateToAccountSelector,
                navigator::readBooleanFlag
            )
        } else {
            builder.productPackageNavGraph(
                ProductPackagesEntryPoint,
                onBackClick,
                onDismissClick,
                IndexedNavigatorCallback(navigator, 1),
                ProductPackageAcquisitionFlowLauncher(navigator, acquisitionFlowVariant),
                navigator::navigateToSubscriptionOverview,
                navigator::navigateToAccountSelector,
                navigator::readBooleanFlag
            )
        }
        // The payments page (CorporatePaymentsEntrypoint; the first commit registers it in CorporateNavGraphBuilder.2.kt
        // as PaymentsNavGraphComposable(navigateToNextAfterMoP, PaymentsDismissAction(navigation, 1)), src/outside) goes on
        // after a payment method is added where the navigator says (navigateAfterMoP); its dismissal here is onBackClick.
        val paymentsContent = PaymentsNavContent(
            { paymentDevice, navigationSource, parkingUserId, registrationFormArg, invoiceDeliveryArg ->
                navigator.navigateAfterMoP(parkingUserId, paymentDevice, navigationSource, invoiceDeliveryArg, registrationFormArg)
            },
            onBackClick
        )
        builder.composable(CorporatePaymentsEntrypoint.contentDescription, CorporatePaymentsEntrypoint.children) { entry ->
            paymentsContent(this, entry)
        }
        // The account creation page, where the product packages page's continue goes (ProductPackageAcquisitionFlowLauncher:
        // the navigator's navigateToAcquisitionFlow, to AcquisitionFlowRoute, whose arguments the page's delegate reads).
        // The first commit registers it in the .2 piece as builder.navigateToPayments(navigationArgs, PaymentsRoute,
        // navigator::navigateToPaymentsScreen, navigator::navigateToReuseB2CMoPScreen, organizationQueryHandler): that is
        // addAccountCreationGraph (its parameters in that order), PaymentsRoute the route the navigator opens. The
        // navigator's navigateToPaymentsScreen and navigateToReuseB2CMoPScreen (the first commit's references to them,
        // CorporateRegistrationFlowNavGraphRef22/23, call them navigateToPaymentMethod and
        // navigateToReusedPaymentMethod) are its payment method steps without a result: navigateToPaymentMethodsWithoutResult
        // and navigateToPaymentMethodsWithReuseAndModel (the first commit's delegate sends no event that calls them). The page's exit result (true
        // for a failed creation) goes to the product package page under AccountCreationRoutes.accountCreationRoute, where
        // its account creation result (the navigator's readBooleanFlag) reads it.
        builder.addAccountCreationGraph(
            navigationArgs,
            AcquisitionFlowRoute,
            navigator::navigateToPaymentMethodsWithoutResult,
            navigator::navigateToPaymentMethodsWithReuseAndModel,
            { result ->
                navigator.dismissPage()
                navigationArgs.navController.currentBackStackEntry?.savedStateHandle?.set(AccountCreationRoutes.accountCreationRoute.name, result)
            }
        )
        // Invoice delivery continues into the product package screens registered above (the first commit registers it
        // in the .2 piece as z3c.d(builder, InvoiceDeliveryEntrypoint, ..., composableLambdaInstance(1652176124, true,
        // InvoiceDeliveryScreenContent(onBackClick, onDismissClick, navigator::navigateToProductPackagesScreen)), 62);
        // the navigator's product packages navigation is navigateToCorporateDetails).
        val invoiceDeliveryContent = InvoiceDeliveryScreenContent(onBackClick, onDismissClick, navigator::navigateToCorporateDetails)
        builder.composable(InvoiceDeliveryEntrypoint.contentDescription, InvoiceDeliveryEntrypoint.children) { entry ->
            invoiceDeliveryContent(this, entry)
        }
        // Top-up moves on to adding an employee or dismisses the flow; it has no back handler. (The first commit's
        // TopUpScreenContent(navigator::navigateToAddEmployeeScreen, onDismissClick), whose compiled body is
        // TopUpNavGraphContent: the navigator's add employee step with the top-up's navigation source, parking user and
        // payment device is navigateToTopUpOrAddEmployee's modal route, as after a payment method.)
        val topUpContent = TopUpNavGraphContent(
            { navigationSource, parkingUserId, paymentDevice ->
                navigator.navigateToTopUpOrAddEmployee(parkingUserId, paymentDevice, navigationSource, false)
            },
            onDismissClick
        )
        builder.composable(TopUpEntrypoint.contentDescription, TopUpEntrypoint.children) { entry ->
            topUpContent(this, entry)
        }
        // The existing account's two steps (ExistingAccountRoute of the .2 piece is ExistingAccountFirstStepRoute).
        val existingAccountContent = ExistingAccountScreenContent(navigator::navigateToRegistrationFormCompletion, onBackClick)
        builder.composable(ExistingAccountFirstStepRoute.contentDescription, ExistingAccountFirstStepRoute.children) { entry -> existingAccountContent(this, entry) }
        val existingAccountSecondStepContent = ExistingAccountSecondStepScreenContent(navigator::navigateToThankYouScreen, onBackClick)
        builder.composable(SecondStepRoute.contentDescription, SecondStepRoute.children) { entry -> existingAccountSecondStepContent(this, entry) }
        // The organisation query, product package, reuse B2C MoP, existing account and corporate info
        // destinations wait in CorporateRegistrationFlowNavGraphBuilder.2.kt.
    }
}
