/*
 * Registers the corporate product package screen as a navigation destination and connects it to
 * its view model and the surrounding navigation. The view model's screen state is collected while
 * the lifecycle allows, and drives three effects: one-time tracking of the offered packages, a
 * check of the account-creation result, and routing of one-shot flow events to the caller's
 * navigation lambdas. Each handled event is followed by setting the view model's formStateFlow to
 * CorporateFlowEvent.None. UI interactions reach the view model because it is passed to the screen
 * as its callbacks object.
 */
package net.quarotro.android.corporate.feature.productpackage.ui.navigation.graph

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import kotlinx.coroutines.flow.update

import net.quarotro.android.configdata.models.CoreStringFields
import net.quarotro.android.corporate.feature.common.configdata.models.BusinessProductPackageExperiment
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateInvoiceDeliveryArgProvider
import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import net.quarotro.android.corporate.feature.productpackage.ui.screen.CorporateProductPackageScreen
import net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.CorporateProductPackageViewModel
import net.quarotro.android.corporate.tracking.confirmationExperimentVariantOf
import net.quarotro.android.corporate.tracking.registrationFlowVariantOf

import unnamed.CorporateFlowEvent
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import net.quarotro.android.navigation.NavRoute
import androidx.navigation.compose.composable
import unnamed.enumFromStringField

/**
 * Every navigation action is left to the caller through lambdas, so this graph holds no
 * NavController. onAccountCreationResult receives the back stack entry and returns whether the
 * view model should be told of an account creation failure.
 */
fun NavGraphBuilder.productPackageNavGraph(
    startRoute: NavRoute,
    onBackClick: () -> Unit,
    onDismissClick: () -> Unit,
    onNavigateToAccount: () -> Unit,
    onNavigateToAccountCreation: (
        productPackageName: String?,
        registrationFormArg: CorporateRegistrationFormArgProvider.Companion.ArgModel,
        invoiceDeliveryArg: CorporateInvoiceDeliveryArgProvider.Companion.ArgModel?,
        productPackageId: Long,
        navigationSource: String,
        privateBillingAccountId: Long?
    ) -> Unit,
    onNavigateToSubscriptionOverview: (
        navigationSource: String,
        parkingUserId: Long,
        companyName: String?,
        shouldShowAsBottomSheet: Boolean
    ) -> Unit,
    onNavigateToAccountSelector: (navigationSource: String) -> Unit,
    onAccountCreationResult: (NavBackStackEntry) -> Boolean
) {
    // The route is built from startRoute.contentDescription and startRoute.children, taken as they
    // stand.
    composable(startRoute.contentDescription, startRoute.children) { entry ->
        val viewModel: CorporateProductPackageViewModel = hiltViewModel()
        // A new state value restarts both effects keyed on screenState.
        val screenState by viewModel.screenState.collectAsStateWithLifecycle()
        // Because it is saveable, the flag outlives recomposition and configuration changes, so
        // the tracking effect does not fire again after a rotation.
        val hasTrackedSubscriptions = rememberSaveable { mutableStateOf(false) }

        // Tracks the offered packages once, as soon as the list is loaded
        LaunchedEffect(screenState) {
            // The tracking effect reruns on every state change, but it does nothing until the list
            // has at least one package and the flag is still false.
            if (!hasTrackedSubscriptions.value && screenState.formState.model.productPackageList.isNotEmpty()) {
                // The flag is set before tracking runs, so a state change that arrives during
                // tracking cannot record the same packages twice.
                hasTrackedSubscriptions.value = true

                val availablePackages = screenState.formState.model.productPackageList
                val featureFlags = viewModel.featureFlag
                val trackingRecorder = viewModel.tracking

                // These three lists are built from the same source list in the same order, so
                // position i in each describes the same package.
                val packageIds = ArrayList(availablePackages.map { it.id.toString() })
                val packageNames = ArrayList(availablePackages.map { it.name })
                val recurrenceFrequencies = ArrayList(availablePackages.map { it.recurrenceFrequency })

                val flowVariant = registrationFlowVariantOf(featureFlags.isSimplifiedRegistrationFlowEnabled)

                // The value may be null, and the chain below keeps that null.
                val experimentVariant = featureFlags.configBehavior.enumFromStringField(
                    CoreStringFields.BusinessProductPackageConfirmationExperimentVariant,
                    BusinessProductPackageExperiment.ConfirmationStepVariant::class.java,
                )
                // When no variant is resolved, null is passed to tracking in place of a
                // confirmation variant.
                val confirmationExperimentVariant = experimentVariant?.name?.let {
                    it.confirmationExperimentVariantOf()
                }

                trackingRecorder.trackSubscriptionRecurrence(
                    viewModel.pageSource,
                    packageIds,
                    packageNames,
                    recurrenceFrequencies,
                    flowVariant,
                    confirmationExperimentVariant,
                    null,
                    featureFlags.isSubscriptionOverviewEnabled
                )
            }
        }

        // Keyed on Unit, this runs once each time the destination enters composition, not on every
        // state change.
        LaunchedEffect(Unit) {
            if (onAccountCreationResult(entry)) {
                viewModel.onAccountCreationFailure()
            }
        }

        // Exactly one branch runs for the current event, and None does nothing.
        LaunchedEffect(screenState) {
            when (
                val event = screenState.event) {
                is CorporateFlowEvent.OnCreateAccountRequest -> onNavigateToAccountCreation(
                    event.productPackageName,
                    event.registrationFormArg,
                    event.invoiceDeliveryArg,
                    event.productPackageId,
                    event.navigationSource,
                    event.privateBillingAccountId,
                )

                is CorporateFlowEvent.OnDismissFlow -> {
                    onDismissClick()
                }

                is CorporateFlowEvent.OnDismissPage -> {
                    onBackClick()
                }

                is CorporateFlowEvent.OnNavigateToAccountSelector -> {
                    onNavigateToAccountSelector(event.navigationSource)
                }

                is CorporateFlowEvent.OnNavigateToCorporateAccount -> {
                    onNavigateToAccount()
                }

                is CorporateFlowEvent.OnNavigateToSubscriptionOverview -> {
                    // This screen always asks for the subscription overview as a full page, never
                    // as a bottom sheet.
                    onNavigateToSubscriptionOverview(
                        event.navigationSource,
                        event.parkingUserId,
                        event.companyName,
                        false
                    )
                }

                is CorporateFlowEvent.None -> {
                    // Noop
                }
            }

            // This runs after every branch, None included. It keeps a later restart of the effect
            // from dispatching the same navigation event again.
            viewModel.formStateFlow.update { CorporateFlowEvent.None }
        }

        // The sheet state is passed separately, although it is also part of screenState.
        CorporateProductPackageScreen(
            state = screenState,
            sheetState = screenState.sheetState,
            callbacks = viewModel,
        )
    }
}
