/*
 * Shows an offer to subscribe to a parking package and routes the user onward or out of the flow.
 * The screen entry point collects the view model's state and hands a result from the previous
 * navigation step to the view model once. Its callbacks feed a stateless content tree that picks
 * one of four views from the package fetching state: a loading indicator, the upsell, an error or
 * a not-eligible notice. Declining the upsell does not close the screen: it opens a confirmation
 * sheet, and the user then leaves the flow or proceeds with the package from there.
 */
package net.quarotro.android.subscriptions.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.repo.SubscriptionActionError
import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult
import net.quarotro.rally.components.ActionType
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.SecondaryButton
import net.quarotro.rally.components.TextButton
import net.quarotro.rally.components.indicator
import unnamed.ActionBar
import unnamed.ActionButtonState
import unnamed.ActionResult2
import unnamed.ErrorMapper2
import unnamed.ErrorUiInfo
import unnamed.LeadingIcon2.ImageIcon
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.LocalRallyIllustrations
import unnamed.RallyActionSheetAction
import unnamed.SubscriptionPackage
import unnamed.SubscriptionUpsell
import unnamed.TopBar as TopBarContent
import unnamed.TopBarConfig
import net.quarotro.rally.components.TopBarMode
import net.quarotro.android.R

/**
 * Wires the view model to the stateless content. Closing records a tracking call before the
 * caller's onClose runs, and proceeding hands the package together with the latest collected state
 * to the view model, which chooses between phone validation and details.
 */
@Composable
fun SubscribeToParkScreen(
    onClose: () -> Unit,
    onNavigateToDetails: (SubscriptionPackage) -> Unit,
    onNavigateToPhoneValidation: (SubscriptionPackage, String, String) -> Unit,
    getOperationResult: () -> SubscriptionsNavigation.SubscriptionNavigationResult?,
    onProceedWithParking: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SubscribeToParkViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so the state stops updating while the screen is below the
    // started state and resumes with the latest value afterwards.
    val viewState: SubscribeToParkViewModel.State by viewModel.uiState.collectAsStateWithLifecycle()
    // The result of the previous navigation step is read only once
    val operationResult = remember { getOperationResult() }
    // Both callbacks are wrapped so the long-lived effect below always calls the latest lambdas
    // from the caller, even if the caller passes new instances on recomposition.
    val currentOnNavigateToDetails by rememberUpdatedState(onNavigateToDetails)
    val currentOnProceedWithParking by rememberUpdatedState(onProceedWithParking)

    // The key is a remembered value, so it stays the same across recompositions and the view model
    // gets the result once per entry into composition. A null result is passed on as well, and the
    // view model decides what it means.
    LaunchedEffect(operationResult) {
        viewModel.handleOperationResult(
            result = operationResult,
            onClose = onClose,
            onProceedWithParking = { currentOnProceedWithParking() },
            onNavigateToDetails = { currentOnNavigateToDetails(it) },
        )
    }

    // The lambda passed as onProceed captures the viewState of the current composition. After each
    // new state emission it is rebuilt, so a tap always sends the state that is on screen.
    SubscribeToParkContent(
        onClose = {
            viewModel.trackSubscribeToParkClosed()
            onClose()
        },
        onRetryPackageLoading = viewModel::retryLoadPackageDetails,
        onProceed = { subscriptionPackage ->
            viewModel.proceedWithPackage(
                subscriptionPackage = subscriptionPackage,
                viewState = viewState,
                onNavigateToPhoneValidation = onNavigateToPhoneValidation,
                onNavigateToDetails = onNavigateToDetails,
            )
        },
        viewState = viewState,
        modifier = modifier,
        onDismiss = viewModel::trackSubscribeToParkOfferRejected,
    )
}

const val zeroValue = 0

private val previewSubscriptionPackage = createPackage(title = "Get Parking Plus", subtitle = "SEK 49/month")

/**
 * Stateless layout that renders the given state and reports user actions through callbacks, so it
 * can be driven without a view model. A system back press and the top bar's arrow both call the
 * same onClose.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SubscribeToParkContent(
    onClose: () -> Unit,
    onRetryPackageLoading: () -> Unit,
    onProceed: (SubscriptionPackage) -> Unit,
    viewState: SubscribeToParkViewModel.State,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = { },
) {
    // Intercepts system back while this content is composed, so leaving the screen goes through
    // onClose and its tracking instead of plain back navigation.
    BackHandler(onBack = onClose)
    // One scroll behavior instance is shared by the scaffold's nested scroll and the top bar.
    // Scrolling content first collapses the bar, and the bar expands again only when the content
    // is scrolled back to its top.
    val scrollBehavior: TopAppBarScrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopBar(
                scrollBehavior = scrollBehavior,
                onNavigateBack = onClose,
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // Only the package fetching part of the state reaches this level. Every other
                // field of the view model state is read only when proceeding.
                SubscribeToParkStateContent(
                    viewState = viewState.upsellingPackageFetchingState,
                    onProceed = onProceed,
                    onRetry = onRetryPackageLoading,
                    onClose = onClose,
                    onDismiss = onDismiss,
                )
            }
        },
    )
}

/**
 * The ColumnScope receiver makes weight available, and each branch gets weight(1f). Whatever view
 * is shown therefore fills the height left in the column below the top bar.
 */
@Composable
private fun ColumnScope.SubscribeToParkStateContent(
    viewState: ActionResult2<Unit, SubscriptionPackage, SubscriptionOperationResult>?,
    onProceed: (SubscriptionPackage) -> Unit,
    onRetry: () -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
) {
    // A missing state is shown as loading
    val state = viewState ?: ActionResult2.Loading(Unit)
    // A single base modifier is shared by all branches, and each adds its own weight to it.
    val modifier = Modifier.fillMaxWidth()
    // Loading, Content and Error are the handled cases. Any other ActionResult2 subtype throws
    // during composition and crashes the screen.
    when (state) {
        is ActionResult2.Loading -> {
            indicator(
                modifier = modifier.weight(1f),
                color = IndicatorColor.Accent,
            )
        }

        is ActionResult2.Content -> {
            SubscribeToParkUpsellContent(
                subscriptionPackage = state.value,
                onProceed = onProceed,
                onClose = onClose,
                modifier = modifier.weight(1f),
                onDismiss = onDismiss,
            )
        }

        is ActionResult2.Error -> {
            val error = state.error
            // The error branch separates generic operation failures, which come with retry or
            // close handling, from the case where the user cannot buy the package at all.
            when (error) {
                is SubscriptionOperationResult.OperationError -> {
                    ErrorContent(
                        error = error,
                        onRetry = onRetry,
                        onClose = onClose,
                        modifier = modifier.weight(1f),
                    )
                }

                SubscriptionOperationResult.UserIsNotEligibleToPurchaseThePackage -> {
                    NotEligibleContent(
                        modifier = modifier.weight(1f),
                        onClose = onClose,
                    )
                }
            }
        }

        else -> throw IllegalStateException("this should not happen: $state")
    }
}

/**
 * Renders the upsell and owns the visibility of the exit confirmation sheet. That visibility is
 * remembered locally, starts hidden and is reset whenever this content leaves composition.
 */
@Composable
private fun SubscribeToParkUpsellContent(
    modifier: Modifier = Modifier,
    subscriptionPackage: SubscriptionPackage,
    onProceed: (SubscriptionPackage) -> Unit,
    onClose: () -> Unit,
    onDismiss: () -> Unit,
) {
    val exitConfirmationSheetState =
        remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    // These three strings replace the package's own content items through copy, so the bullet list
    // always shows this screen's texts. Only the first item is formatted with the app name.
    val contentItems: List<String> =
        listOf(
            stringResource(
                R.string.b2cs_subscribe_to_park_content_item_1,
                stringResource(R.string.app_name),
            ),
            stringResource(R.string.b2cs_subscribe_to_park_content_item_2),
            stringResource(R.string.b2cs_subscribe_to_park_content_item_3),
        )

    // Declining shows the confirmation sheet and calls onDismiss, which at screen level records
    // the rejection. The user stays on the upsell until they act inside the sheet.
    SubscriptionUpsell(
        modifier = modifier,
        subscriptionPackage = subscriptionPackage.copy(contentItems = contentItems),
        onProceed = onProceed,
        onDecline = {
            exitConfirmationSheetState.value = RallyBottomSheetEvent.VISIBLE
            onDismiss()
        },
        iconRes = LocalRallyIllustrations.current.airport,
        title = stringResource(
            R.string.b2cs_subscribe_to_park_title,
            stringResource(R.string.app_name),
        ),
        subtitle = stringResource(
            R.string.b2cs_subscribe_to_park_subtitle,
            stringResource(R.string.app_name),
        ),
        declineCaptionRes = R.string.b2cs_subscribe_to_park_exit_button,
    )
    // Each sheet callback hides the sheet before forwarding. Dismissing only hides it, so the user
    // returns to the upsell without closing or proceeding.
    ExitConfirmationSheet(
        exitConfirmationSheetState = exitConfirmationSheetState.value,
        subscriptionPackage = subscriptionPackage,
        onProceed = { selectedPackage ->
            exitConfirmationSheetState.value = RallyBottomSheetEvent.HIDDEN
            onProceed(selectedPackage)
        },
        onDismiss = {
            exitConfirmationSheetState.value = RallyBottomSheetEvent.HIDDEN
        },
        onExitFlow = {
            exitConfirmationSheetState.value = RallyBottomSheetEvent.HIDDEN
            onClose()
        },
    )
}

/**
 * Wraps the confirmation dialog in a dismissible bottom sheet driven by the given event. A dismiss
 * request from the sheet goes to onDismiss, which is separate from the dialog's explicit exit
 * action.
 */
@Composable
fun ExitConfirmationSheet(
    exitConfirmationSheetState: RallyBottomSheetEvent,
    subscriptionPackage: SubscriptionPackage,
    onProceed: (SubscriptionPackage) -> Unit,
    onDismiss: () -> Unit,
    onExitFlow: () -> Unit,
) {
    ModalBottomSheet(
        event = exitConfirmationSheetState,
        isDismissible = true,
        onDismissRequest = onDismiss,
        content = {
            ExitConfirmationDialog(
                onExitFlow = {
                    onExitFlow()
                },
                subscriptionPackage = subscriptionPackage,
                onProceed = {subscriptionPackage ->
                    onProceed(subscriptionPackage)
                },
            )
        },
    )
}

/**
 * Builds the exit confirmation actions. The primary action always exits the flow. The secondary
 * action exists only when the package has an action, uses that action's title as its label and
 * proceeds with the same package. Without an action, actionTwo is null and only the exit choice is
 * offered.
 */
@Composable
fun ExitConfirmationDialog(
    onExitFlow: () -> Unit,
    subscriptionPackage: SubscriptionPackage,
    onProceed: (SubscriptionPackage) -> Unit,
) {
    ActionBar(
        leadingIcon = ImageIcon(
            LocalIcons.current.warningIcon,
            null,
        ),
        title =
            stringResource(
                R.string.b2cs_subscribe_to_park_exit_confirmation_title,
                stringResource(R.string.app_name),
            ),
        subtitle =
            stringResource(
                R.string.b2cs_subscribe_to_park_exit_confirmation_subtitle,
                stringResource(R.string.app_name),
            ),
        actionOne =
            RallyActionSheetAction(
                type = ActionType.DEFAULT,
                slot = net.quarotro.rally.components.ActionSlot.PRIMARY,
                button =
                    ActionButtonState(
                        label = stringResource(R.string.b2cs_subscribe_to_park_exit_confirmation_confirm_action),
                        onClick = onExitFlow,
                    ),
            ),
        actionTwo =
            subscriptionPackage.action?.let { subscriptionAction ->
                RallyActionSheetAction(
                    type = ActionType.DEFAULT,
                    slot = net.quarotro.rally.components.ActionSlot.TERTIARY,
                    button =
                        ActionButtonState(
                            label = subscriptionAction.title,
                            onClick = {
                                onProceed(subscriptionPackage)
                            },
                        ),
                )
            },
    )
}

/**
 * Turns an operation error into a title, a message and a retry flag, then shows them with a
 * matching button. For example, a repository error shows retry and reloads the package, while a
 * missing user id shows close and leaves the screen.
 */
@Composable
private fun ErrorContent(
    modifier: Modifier,
    error: SubscriptionOperationResult.OperationError,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val errorInfo: ErrorUiInfo =
            when (val repoError = error.error) {
                // The three errors that are not from the repository all map to the same generic,
                // non-retriable texts, so the user can only close.
                SubscriptionActionError.FailedToSetPaymentDeviceForSubscriptions ->
                    ErrorUiInfo(
                        titleResId = R.string.unexpected_api_call_error_generic_title,
                        messageResId = R.string.generic_something_went_wrong,
                        isRetriable = false,
                    )
                SubscriptionActionError.NoBillingAccountIdError ->
                    ErrorUiInfo(
                        titleResId = R.string.unexpected_api_call_error_generic_title,
                        messageResId = R.string.generic_something_went_wrong,
                        isRetriable = false,
                    )
                SubscriptionActionError.NoUserIdError -> {
                    ErrorUiInfo(
                        titleResId = R.string.unexpected_api_call_error_generic_title,
                        messageResId = R.string.generic_something_went_wrong,
                        isRetriable = false,
                    )
                }
                is SubscriptionActionError.SubscriptionRepoError -> {
                    // The mapper returns a pair of string resource ids, which are destructured
                    // into the title and the message.
                    val (title, message) = ErrorMapper2.mapError(repoError.repoError)
                    ErrorUiInfo(
                        titleResId = title,
                        messageResId = message,
                        isRetriable = true,
                    )
                }

            }
        Icon(
            painter = painterResource(LocalIcons.current.importantIcon),
            contentDescription = "important indicator icon",
            modifier = Modifier.Companion.size(36.dp),
            tint = LocalColorPalette.current.iconError,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(errorInfo.titleResId),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.titleMedium,
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = stringResource(errorInfo.messageResId),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium,
        )
        Spacer(Modifier.height(24.dp))
        // When the error is retriable, the button calls onRetry, which reloads the package
        // details. Otherwise it calls onClose, the same path as back.
        if (errorInfo.isRetriable) {
            SecondaryButton(
                text = stringResource(R.string.b2cs_subscribe_to_park_retry_loading_button),
                onClick = onRetry,
            )
        } else {
            SecondaryButton(
                text = stringResource(R.string.b2cs_subscribe_to_park_close_button),
                onClick = onClose,
            )
        }
    }
}

/**
 * Shown when the user cannot buy the package. It scrolls vertically so the texts and the close
 * button stay reachable on short screens, and its close button and back are the only ways out.
 */
@Composable
private fun NotEligibleContent(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
    ) {
        // Reuses the airport illustration from the upsell, at a fixed width and centered, while
        // the texts below keep the column's default start alignment.
        Image(
            painter = painterResource(LocalRallyIllustrations.current.airport),
            contentDescription = null,
            modifier =
                Modifier.Companion
                    .width(250.dp)
                    .align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.Companion.height(32.dp))
        Text(
            text =
                stringResource(
                    R.string.b2cs_subscribe_to_park_not_eligible_title,
                    stringResource(R.string.app_name),
                ),
            color = LocalColorPalette.current.textPrimary,
            style = LocalAppTypography.current.heading,
        )
        Spacer(modifier = Modifier.Companion.height(8.dp))

        Text(
            text = stringResource(R.string.b2cs_subscribe_to_park_not_eligible_message),
            color = LocalColorPalette.current.textSecondary,
            style = LocalAppTypography.current.bodyMedium,
        )

        Spacer(modifier = Modifier.Companion.height(32.dp))
        TextButton(
            text = stringResource(R.string.b2cs_subscribe_to_park_not_eligible_close_cta),
            onClick = onClose,
        )
    }
}

/** The page's top bar: no title, a back arrow that closes the page. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    onNavigateBack: () -> Unit,
) {
    // Passes an empty text in dynamic mode, and the same scroll behavior that the scaffold uses,
    // so the bar collapses together with the scrolling content.
    TopBarContent(
        scrollBehavior,
        config = TopBarConfig.Text("", TopBarMode.Dynamic),
        showBackArrow = true,
        onBackClick = onNavigateBack
    )
}
