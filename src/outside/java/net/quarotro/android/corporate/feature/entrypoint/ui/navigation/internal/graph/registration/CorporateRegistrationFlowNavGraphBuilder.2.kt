// Piece of CorporateRegistrationFlowNavGraphBuilder.kt: the graphs after the registration form in
// invoke(builder), verbatim. WAITS FOR: organizationQueryNavGraph, OrganizationQueryCallback, addRevampV2Graph,
// CorporateFlowLauncher, AcquisitionFlowLauncher, z3c.d, ExistingAccountScreenContent,
// ExistingAccountSecondStepScreenContent, corporateInfoNavGraph (in src/outside or declared nowhere); the navigator's members
// experiment,
// getAccountCreationStateResult, navigateToReuseB2CMoPScreen,
// navigateToExistingAccountSecondStepScreen, navigateToAddEmployeeScreen (the class's
// navigator is CorporateNavigatorImpl, which declares none of them under these names; ExistingAccountRoute is
// ExistingAccountFirstStepRoute). The top-up destination (TopUpEntrypoint, TopUpScreenContent: its compiled body
// TopUpNavGraphContent; navigateToAddEmployeeScreen the navigator's navigateToTopUpOrAddEmployee, modal) stands in the
// .kt.
// The account creation graph (navigateToPayments: unnamed/AccountCreationNavigation.kt's addAccountCreationGraph, PaymentsRoute
// the navigator's AcquisitionFlowRoute) stands in the .kt; the navigator's navigateToPaymentsScreen and
// navigateToReuseB2CMoPScreen are its navigateToPaymentMethodsWithoutResult and navigateToPaymentMethodsWithReuseAndModel
// there.

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment
import net.quarotro.android.corporate.feature.corporateinfo.navigation.corporateInfoNavGraph
import net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph.ExistingAccountScreenContent
import net.quarotro.android.corporate.feature.existingaccount.ui.navigation.graph.ExistingAccountSecondStepScreenContent
import net.quarotro.android.corporate.feature.organizationquery.ui.navigation.graph.organizationQueryNavGraph
import unnamed.AcquisitionFlowLauncher
import unnamed.BrazeThunk
import unnamed.CorporateArguments
import unnamed.CorporateFlowLauncher
import unnamed.DispatchCallback2
import unnamed.ExistingAccountRoute
import unnamed.IndexedNavigatorAction
import unnamed.IndexedNavigatorCallback
import unnamed.NavigationCallback
import unnamed.OrganizationQueryCallback
import unnamed.OrganizationRouteArgs
import unnamed.PaymentsRoute
import unnamed.ProductPackageAcquisitionFlowLauncher
import unnamed.ProductPackagesEntryPoint
import unnamed.RegistrationEntrypoints
import unnamed.RegistrationNavigatorAction
import unnamed.SecondStepRoute
import unnamed.UriPatternRouteFactory
import unnamed.addRevampV2Graph
import unnamed.navigateToPayments
import net.quarotro.android.corporate.feature.registrationform.ui.navigation.graph.registrationFormNavGraph
import androidx.navigation.NavGraphBuilder
import unnamed.z3c


// --- invoke(builder: NavGraphBuilder), after the registration form's graph
        // `organizationQueryHandler` is passed here wrapped with index 1 and again unwrapped to
        // the payments graph, so both graphs report through the same handler.
        builder.organizationQueryNavGraph(
            OrganizationRouteArgs.OrganizationQueryRoute,
            onBackClick,
            OrganizationQueryCallback(organizationQueryHandler, 1)
        )
        // (The experiment switch, `val experiment = navigator.experiment()` and `if (experiment is
        // BusinessProductPackageExperiment.RevampV2Variant) builder.addRevampV2Graph(ProductPackagesEntryPoint, experiment,
        // onBackClick, onDismissClick, CorporateFlowLauncher(navigator), AcquisitionFlowLauncher(navigator,
        // acquisitionFlowVariant), navigator::navigateToSubscriptionOverview, navigator::navigateToAccountSelector,
        // navigator::getAccountCreationStateResult) else` the regular product package graph, stands in the .kt:
        // experiment() is the navigator's shouldNavigateToProductPackageVariant(), AcquisitionFlowLauncher the class
        // CorporateFlowLauncher (its constructor and body), CorporateFlowLauncher(navigator) the account callback
        // IndexedNavigatorCallback(navigator, 1), getAccountCreationStateResult readBooleanFlag.)
        // (`navigationArgs` and `organizationQueryHandler` are used only by the payments graph: builder.navigateToPayments(
        // navigationArgs, PaymentsRoute, navigator::navigateToPaymentsScreen, navigator::navigateToReuseB2CMoPScreen,
        // organizationQueryHandler), the account creation graph, stands in the .kt as addAccountCreationGraph at
        // AcquisitionFlowRoute; the navigator's navigateToPaymentsScreen and navigateToReuseB2CMoPScreen are its
        // navigateToPaymentMethodsWithoutResult and navigateToPaymentMethodsWithReuseAndModel there.)
        // These references are bound once so each screen captures a fixed navigator target rather
        // than resolving it during composition.
        // (The existing account's two destinations, z3c.d(builder, ExistingAccountRoute, ..., composableLambdaInstance(
        // 1827124279, true, ExistingAccountScreenContent(navigator::navigateToExistingAccountSecondStepScreen, onBackClick)),
        // 62) and z3c.d(builder, SecondStepRoute, ..., composableLambdaInstance(-1939796384, true,
        // ExistingAccountSecondStepScreenContent(navigator::navigateToThankYouScreen, onBackClick)), 62), stand in the .kt
        //, registered with builder.composable: ExistingAccountRoute is ExistingAccountFirstStepRoute, the
        // navigator's navigateToExistingAccountSecondStepScreen its navigateToRegistrationFormCompletion.)
        // (the thank-you graph, `builder.thankYouNavGraph(ThankYouRoute, onDismissClick)`, stands in the .kt)
        // (The invoice delivery destination, z3c.d(builder, InvoiceDeliveryEntrypoint, null, null, null, null, null,
        // composableLambdaInstance(1652176124, true, InvoiceDeliveryScreenContent(onBackClick, onDismissClick,
        // navigator::navigateToProductPackagesScreen)), 62), stands in the .kt, registered with builder.composable, the
        // navigator's navigateToProductPackagesScreen read as its navigateToCorporateDetails.)
        // (the top-up destination, TopUpEntrypoint with TopUpScreenContent(navigator::navigateToAddEmployeeScreen,
        // onDismissClick), stands in the .kt)
        // The corporate info graph takes only the back handler; the registration graph navigates
        // to it through `navigator`.
        builder.corporateInfoNavGraph(onBackClick)
