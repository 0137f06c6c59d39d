/*
 * Builds the registration part of the corporate flow's navigation graph. The `NavGraphBuilder`
 * calls `invoke`, which asks the navigator which product package experiment applies. It then adds
 * one registration graph shape, starting at `RegistrationEntrypoint`, for that experiment. After
 * that it adds the payments graph in every case. All screen-to-screen moves are forwarded to
 * `CorporateFlowNavigator`, so this code only wires destinations to callbacks and holds no state
 * of its own. The constructor values are captured once and reused by every graph added.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph.registration

import net.quarotro.android.corporate.feature.common.CorporateAcquisitionFlowVariant
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantA.ui.navigation.graph.ProductPackageVariantAGraphDestination
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph.ProductPackageConfirmationDestination
import net.quarotro.android.corporate.feature.experiments.productpackageconfirmation.variantB.ui.navigation.graph.ProductPackageSelectionDestination
import net.quarotro.android.corporate.feature.productpackage.ui.navigation.graph.productPackageNavGraph
import unnamed.CorporateFlowNavigator
import unnamed.MoPArgs
import androidx.navigation.NavGraphBuilder
import unnamed.PaymentsEntrypoint
import unnamed.RegistrationArgs
import unnamed.RegistrationEntrypoints.RegistrationEntrypoint
import unnamed.ReuseMoPEntrypoint
import unnamed.addNavGraph
import unnamed.addPaymentsGraph
import unnamed.addRevampV2Graph

/**
 * Implements the function type `(NavGraphBuilder) -> Unit`, so an instance can be passed wherever
 * a graph-building lambda is expected. `registrationArgs` and `moPArgs` may be null; they are
 * passed unchanged only to the payments graph. `acquisitionFlowVariant` is only forwarded to
 * `navigateToFillFormScreen`.
 */
internal class RegistrationNavGraphBuilder(
    private val navigator: CorporateFlowNavigator,
    private val onBackClick: () -> Unit,
    private val onDismissClick: () -> Unit,
    private val registrationArgs: RegistrationArgs?,
    private val moPArgs: MoPArgs?,
    private val acquisitionFlowVariant: CorporateAcquisitionFlowVariant,
) : (NavGraphBuilder) -> Unit {

    /**
     * Adds graphs in a fixed order: first the experiment-specific registration graph, then the
     * payments graph. A value matching none of the branches below adds no registration graph, but
     * the payments graph is still added.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // The experiment is read each time the graph is built, so the graph shape follows whatever
        // the navigator returns at that moment.
        val productPackageExperiment = navigator.productPackageExperiment()

        when (productPackageExperiment) {
            is BusinessProductPackageExperiment.DefaultVariant -> {
                // The default variant uses the shared product package graph. The account-creation
                // lambda captures `acquisitionFlowVariant`, so the form screen receives the flow
                // variant this builder was created with.
                graphBuilder.productPackageNavGraph(
                    startDestination = RegistrationEntrypoint,
                    onBackClick = onBackClick,
                    onDismissClick = onDismissClick,
                    onNavigateToAccount = navigator::navigateToPaymentsScreen,
                    onNavigateToAccountCreation = {
                        navigator.navigateToFillFormScreen(acquisitionFlowVariant)
                    },
                    onNavigateToSubscriptionOverview = navigator::navigateToSubscriptionOverview,
                    onNavigateToAccountSelector = navigator::navigateToAccountSelector,
                    onAccountCreationResult = navigator::getAccountCreationStateResult
                )
            }
            is BusinessProductPackageExperiment.RevampV2Variant -> {
                // Unlike the other branches, this passes the experiment value itself into the
                // graph, along with the same navigator callbacks under different parameter names.
                graphBuilder.addRevampV2Graph(
                    startDestination = RegistrationEntrypoint,
                    productPackageVariant = productPackageExperiment,
                    onDismissClick = onDismissClick,
                    onBackClick = onBackClick,
                    navigateToPaymentsScreen = navigator::navigateToPaymentsScreen,
                    navigateToCreateAccount = {
                        navigator.navigateToFillFormScreen(acquisitionFlowVariant)
                    },
                    navigateToSubscriptionOverview = navigator::navigateToSubscriptionOverview,
                    navigateToAccountSelector = navigator::navigateToAccountSelector,
                    accountCreationResult = navigator::getAccountCreationStateResult
                )
            }
            is BusinessProductPackageExperiment.ConfirmationStepVariant -> {
                // Inside this branch the subject is smart-cast to `ConfirmationStepVariant`. It is
                // then compared by equality against the three values `Control`, `VariantA` and
                // `VariantB`.
                when (productPackageExperiment) {
                    BusinessProductPackageExperiment.ConfirmationStepVariant.Control -> {
                        // `Control` produces exactly the same graph and callbacks as
                        // `DefaultVariant`, so users in the control group see the default flow.
                        graphBuilder.productPackageNavGraph(
                            startDestination = RegistrationEntrypoint,
                            onBackClick = onBackClick,
                            onDismissClick = onDismissClick,
                            onNavigateToAccount = navigator::navigateToPaymentsScreen,
                            onNavigateToAccountCreation = {
                                navigator.navigateToFillFormScreen(acquisitionFlowVariant)
                            },
                            onNavigateToSubscriptionOverview = navigator::navigateToSubscriptionOverview,
                            onNavigateToAccountSelector = navigator::navigateToAccountSelector,
                            onAccountCreationResult = navigator::getAccountCreationStateResult
                        )
                    }

                    // `VariantA` builds a single graph from a destination builder. Compared with
                    // the default flow, this adds navigation to the corporate info screen.
                    BusinessProductPackageExperiment.ConfirmationStepVariant.VariantA -> {
                        graphBuilder.addNavGraph(
                            startDestination = RegistrationEntrypoint,
                            builder = ProductPackageVariantAGraphDestination(
                                accountCreationResult = navigator::getAccountCreationStateResult,
                                onNavigateToAccount = navigator::navigateToPaymentsScreen,
                                onDismissClick = onBackClick,
                                onNavigateToAccountCreation = {
                                    navigator.navigateToFillFormScreen(acquisitionFlowVariant)
                                },
                                onNavigateToCorporateInfoScreen = navigator::navigateToCorporateInfoScreen,
                            )
                        )
                    }

                    // `VariantB` splits the flow across two graphs. The first is a selection graph
                    // at `RegistrationEntrypoint` that hands off through
                    // `navigateToProductPackageConfirmationScreen` instead of creating the account
                    // itself.
                    BusinessProductPackageExperiment.ConfirmationStepVariant.VariantB -> {
                        graphBuilder.addNavGraph(
                            startDestination = RegistrationEntrypoint,
                            builder = ProductPackageSelectionDestination(
                                onNavigateToAccount = navigator::navigateToPaymentsScreen,
                                onDismissClick = onBackClick,
                                onNavigateToProductPackageConfirmation = navigator::navigateToProductPackageConfirmationScreen,
                                onNavigateToCorporateInfoScreen = navigator::navigateToCorporateInfoScreen
                            )
                        )

                        // The second `VariantB` graph holds the confirmation step under
                        // `ReuseMoPEntrypoint`. It is added to the same builder so both
                        // destinations exist in one navigation graph. Account creation and the
                        // creation result are wired here rather than on the selection graph.
                        graphBuilder.addNavGraph(
                            startDestination = ReuseMoPEntrypoint,
                            builder = ProductPackageConfirmationDestination(
                                accountCreationResult = navigator::getAccountCreationStateResult,
                                onNavigateToAccountCreation = {
                                    navigator.navigateToFillFormScreen(acquisitionFlowVariant)
                                },
                                onDismissClick = onDismissClick,
                                onBackClick = onBackClick
                            )
                        )
                    }
                }
            }
        }

        // Payments nav graph
        graphBuilder.addPaymentsGraph(
            startDestination = registrationArgs,
            entrypoint = PaymentsEntrypoint,
            accountsEntrypoint = navigator::navigateToPaymentsScreen,
            addPaymentMethodsEntrypoint = navigator::navigateToReuseB2CMoPScreen,
            moPPaymentArgs = moPArgs
        )
    }
}
