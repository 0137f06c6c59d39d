/*
 * Adds the registration, organization-query and thank-you destinations to one NavGraphBuilder,
 * with every exit delegated to the CorporateArguments navigator. The organization query hands its
 * result back through setOrganizationQueryResult, and the registration graph reads it through
 * getOrganizationQueryResult. Both the thank-you screen and the registration flow's finish end
 * onboarding the same way.
 */
package net.quarotro.android.corporate.feature.entrypoint.ui.navigation.internal.graph

import net.quarotro.android.corporate.feature.organizationquery.ui.navigation.graph.organizationQueryNavGraph
import net.quarotro.android.corporate.feature.thankyou.ui.navigation.graph.thankYouNavGraph
import unnamed.CorporateArguments
import androidx.navigation.NavGraphBuilder
import unnamed.OrganizationQueryRoutes.OrganizationQueryRoute
import unnamed.RegistrationEntrypoints
import unnamed.ThankYouRoute
import unnamed.registrationNavGraph

class RegistrationNavGraphBuilder(
    @JvmField val navigator: CorporateArguments,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // run makes the navigator the receiver, so each this:: reference binds to it.
        return navigator.run {
            // The three feature flags are fixed to false here, so the registration graph always
            // sees them off from this builder.
            navGraphBuilder.registrationNavGraph(
                registrationEntrypoint = RegistrationEntrypoints.RegistrationEntrypoint,
                navigateToCorporateInfoScreen = this::navigateToCorporateInfoScreen,
                navigateToOrganizationQueryScreen = this::navigateToOrganizationQueryScreen,
                isCorporateFeatureFlagEnabled = { false },
                isB2CFlagEnabled = { false },
                isReadPaymentFromEntryEnabled = { false },
                navigateToThankYouScreen = this::navigateToThankYouScreen,
                finishFlow = { finishOnboarding() },
                onNavigateToSubscriptionOverview = this::navigateToSubscriptionOverview,
                onNavigateToAccountSelector = this::navigateToAccountSelector,
                getOrganizationQueryResult = this::getOrganizationQueryResult,
                navigateToRegistrationComplete = { navigateToRegistrationComplete() },
            )

            // Choosing a result stores it on the navigator rather than navigating, and the
            // registration graph picks it up through its getter.
            navGraphBuilder.organizationQueryNavGraph(
                route = OrganizationQueryRoute,
                onNavigateToCorporateScreen = { navigateToCorporateInfoScreen() },
                onNavigateToRegistrationNavigationScreen = { result -> setOrganizationQueryResult(result) },
            )

            // Continuing finishes onboarding exactly as the registration graph's finishFlow does.
            navGraphBuilder.thankYouNavGraph(
                route = ThankYouRoute,
                onContinueClick = { finishOnboarding() },
            )
        }
    }
}
