/*
 * Builds the subscriptions list screen in Compose. SubscriptionsListScreen collects the view
 * model's state and passes it down to SubscriptionsScaffold. The scaffold shows
 * SubscriptionsContent (subtitle, top banner, plan rows, info link and an upsell bottom sheet)
 * once data is loaded, and a loading indicator before that. User actions travel back up as
 * callbacks into view model methods, which receive the navigation lambdas and decide whether to
 * navigate. Operation results, whether passed in through navigation or reported by
 * RenderActionState, go through one shared state value; handling one marks a refresh as pending,
 * and that pending refresh triggers a new fetch.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.android.subscriptions.ui

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation
import net.quarotro.android.subscriptions.repo.models.BannerType
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import net.quarotro.android.subscriptions.ui.components.RenderActionState
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.IndicatorSize
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.ModalBottomSheet
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.TopBarMode
import com.laimiux.lce.UC
import unnamed.ActionResult2
import unnamed.Banner as BannerInfo
import unnamed.UpsellInfo as B2bUpsell
import unnamed.ErrorBanner
import unnamed.InfoBanner
import unnamed.LocalColorPalette
import unnamed.LocalAppTypography
import unnamed.PackageRow
import unnamed.SubscriptionAction
import unnamed.SubscriptionPackageHeader as SubscriptionHeader
import unnamed.SubscriptionPackage
import unnamed.SubscriptionsInfo
import unnamed.TopBar as TopBarContent
import androidx.compose.material3.TopAppBarScrollBehavior
import unnamed.TopBarConfig
import unnamed.WarningBanner
import unnamed.linkifyToHtml
import unnamed.toAnnotatedString
import unnamed.toSpanned

// Sample data for previews.
private val previewSubscriptions = SubscriptionsInfo(
    "Pricing plans",
    "What service fee you pay depends on your pricing plan. These are your options",
    null,
    listOf(
        createPackage(
            "Acme Go",
            "SEK 49/month",
            "Price excludes parking and charging costs",
            "Current plan",
            true,
            "Manage subscription"
        ),
        createPackage(
            title = "Acme Small",
            subtitle = "SEK 0/month",
            isCurrent = false,
            actionText = null
        )
    ),
    true,
    true,
    "local <a href=\"http://someWeb\">parker</a> info"
)

/**
 * Pairs the sample info with loaded content and an action state that has already been consumed.
 */
private val previewState = SubscriptionsViewModel.SubscriptionState(
    ActionResult2.Content(previewSubscriptions),
    actionState = UC.Content(SubscriptionUiAction.Consumed)
)

/**
 * copy replaces only the package list, so the title, subtitle, flags and localParkerInfo link from
 * previewSubscriptions stay as they are; the single package uses -1 ids and a LOCAL_PARKER action.
 */
private val previewLocalParkerSubscriptions = previewSubscriptions.copy(
    packages = listOf(
        SubscriptionPackage(
            id = -1L,
            epicId = -1L,
            name = "Acme Local",
            type = "LOCAL_PARKER",
            isFreeTrial = false,
            isCurrent = false,
            header = SubscriptionHeader(
                title = "Acme Local",
                subtitle = "Limited to this city",
                note = null,
                badge = null
            ),
            topBanner = null,
            bottomBanner = null,
            contentItems = listOf("Acme Local offers you limited features for on-street parking in the local area, with no service fee."),
            action = SubscriptionAction(
                title = "Manage Acme Local",
                type = SubscriptionActionType.LOCAL_PARKER,
                alert = null,
                details = null
            ),
            b2bUpsell = null
        )
    )
)

/**
 * Same shape as previewState, but built on the single local-parker package.
 */
private val previewLocalParkerState = SubscriptionsViewModel.SubscriptionState(
    ActionResult2.Content(previewLocalParkerSubscriptions),
    actionState = UC.Content(SubscriptionUiAction.Consumed)
)

/**
 * Each row's callback forwards the tapped package together with
 * subscriptions.isPrimaryPhoneNumberVerified. Because SubscriptionsContent passes onAction here,
 * that verification flag is what arrives as requestConfirmation. With an empty package list, only
 * the leading 16dp spacer is drawn.
 */
@Composable
fun PlanList(
    subscriptions: SubscriptionsInfo,
    onSelected: (SubscriptionPackage, Boolean) -> Unit
) {
    Spacer(modifier = Modifier.height(16.dp))
    subscriptions.packages.forEach { item ->
        PackageRow(
            item,
            { subscriptionPackage -> onSelected(subscriptionPackage, subscriptions.isPrimaryPhoneNumberVerified) },
            null
        )
        // The 24dp gap also follows the last row, which separates it from the info link below.
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * Draws nothing when localParkerInfo is null. Otherwise the body is linkified to HTML, turned into
 * spanned text, and then converted to an annotated string using the palette's link and primary
 * text colours.
 */
@Composable
private fun InfoLink(
    subscriptions: SubscriptionsInfo,
    onClick: () -> Unit,
) {
    subscriptions.localParkerInfo?.let { body ->
        val text = body.linkifyToHtml().toSpanned()
            .toAnnotatedString(LocalColorPalette.current.textLink, LocalColorPalette.current.textPrimary, false)
        // A tap fires onClick only when the tapped offset carries a string annotation, so tapping
        // plain text does nothing. The annotation's value is never read, so every link in the body
        // triggers the same callback.
        ClickableText(
            text,
            Modifier.padding(top = 4.dp, bottom = 4.dp),
            style = LocalAppTypography.current.body,
            onClick = { offset ->
                text.getStringAnnotations(offset, offset).firstOrNull()?.let { onClick() }
            }
        )
    }
}

/**
 * Renders nothing when the subtitle is null.
 */
@Composable
private fun Subtitle(subscriptions: SubscriptionsInfo) {
    subscriptions.subtitle?.let { title ->
        Text(
            text = title,
            modifier = Modifier.padding(top = 4.dp),
            style = LocalAppTypography.current.body,
            color = LocalColorPalette.current.textSecondary
        )
    }
}

/**
 * Only topBanner is shown here. The banner type only chooses the component; each branch passes
 * just the title and applies the same 24dp top padding. A null banner renders nothing.
 */
@Composable
private fun Banner(subscriptions: SubscriptionsInfo) {
    subscriptions.topBanner?.let { banner ->
        when (banner.type) {
            BannerType.INFO -> {
                InfoBanner(
                    body = banner.title,
                    modifier = Modifier.padding(top = 24.dp)
                )
            }

            BannerType.WARNING -> {
                WarningBanner(
                    body = banner.title,
                    modifier = Modifier.padding(top = 24.dp)
                )
            }

            BannerType.ERROR -> {
                ErrorBanner(
                    body = banner.title,
                    modifier = Modifier.padding(top = 24.dp)
                )
            }
        }
    }
}

/**
 * The inner column fixes the vertical order: subtitle, banner, plans, then info link. The bottom
 * sheet is composed outside both columns, so it is not part of the padded list.
 */
@Composable
fun SubscriptionsContent(
    subscriptions: SubscriptionsInfo,
    upsell: B2bUpsell?,
    sheetState: RallyBottomSheetEvent,
    onDismissBottomSheet: () -> Unit,
    onClickB2B: () -> Unit,
    onAction: (subscriptionPackage: SubscriptionPackage, requestConfirmation: Boolean) -> Unit,
    onClickLocalParker: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Subtitle(subscriptions)
            Banner(subscriptions)
            PlanList(subscriptions, onAction)
            InfoLink(subscriptions, onClickLocalParker)
        }
    }
    // The sheet is composed on every pass and driven by sheetState, but it has content only when a
    // current package offered an upsell.
    ModalBottomSheet(sheetState, true, false, onDismissBottomSheet) {
        if (upsell != null) {
            B2bUpsellContent(upsell, onClickB2B, onDismissBottomSheet)
        }
    }
}

/**
 * The exitUntilCollapsed behaviour is attached through nestedScroll, so the top bar collapses as
 * the content scrolls. The title is read from loaded data and stays null until content arrives.
 */
@Composable
private fun SubscriptionsScaffold(
    onClose: () -> Unit,
    onPackageClick: (packageId: Long) -> Unit,
    onNavigateToPhoneValidation: (packageId: Long, packageName: String, marketCountry: String?) -> Unit,
    onAction: (subscriptionPackage: SubscriptionPackage, requestConfirmation: Boolean) -> Unit,
    onOperationResult: (SubscriptionsNavigation.SubscriptionNavigationResult?) -> Unit,
    onClickB2B: () -> Unit,
    onUpsellMessageSeen: () -> Unit,
    onDismissBottomSheet: () -> Unit,
    onConsumeEvent: () -> Unit,
    onActionConfirmed: () -> Unit,
    onRetry: () -> Unit,
    onClickLocalParker: () -> Unit,
    state: SubscriptionsViewModel.SubscriptionState,
    modifier: Modifier,
) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { TopBar(state.allSubscriptionsFetchingState?.getData()?.title, scrollBehavior, onClose) },
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // Any fetching state other than Content, including null, shows the loading indicator.
            // The upsell comes from the first package that is both current and has a b2bUpsell.
            // For example, a current package built by createPackage qualifies, while a list with
            // no current package yields null.
            when (val subscriptions = state.allSubscriptionsFetchingState) {
                is ActionResult2.Content -> SubscriptionsContent(
                    subscriptions = subscriptions.value,
                    upsell = subscriptions.value.packages.firstOrNull { it.isCurrent && it.b2bUpsell != null }?.b2bUpsell,
                    sheetState = state.sheetState,
                    onDismissBottomSheet = onDismissBottomSheet,
                    onClickB2B = onClickB2B,
                    onAction = onAction,
                    onClickLocalParker = onClickLocalParker,
                )

                else -> LoadingIndicator()
            }
        }
        // On completion, the action type is wrapped as SubscriptionActionCompleted and routed into
        // onOperationResult, while the second argument is ignored. The screen then handles it like
        // a result returned from navigation.
        RenderActionState(
            state.actionState,
            { type, _ -> onOperationResult(SubscriptionsNavigation.SubscriptionNavigationResult.SubscriptionActionCompleted(type)) },
            onConsumeEvent,
            onActionConfirmed,
            onNavigateToPhoneValidation,
            onPackageClick,
        )
        SubscriptionsEventHandler(
            state = state,
            onUpsellMessageSeen = onUpsellMessageSeen,
            onRetry = onRetry,
            onClose = onClose,
        )
    }
}

/**
 * Every interaction is delegated to the view model, which receives the navigation lambdas it may
 * invoke. The local state below coordinates operation-result handling with refetching.
 */
@Composable
fun SubscriptionsListScreen(
    onClose: () -> Unit,
    onNavigateToDetails: (packageId: Long, from: String?) -> Unit,
    onNavigateToPhoneValidation: (packageId: Long, packageName: String, marketCountry: String?) -> Unit,
    onNavigateToLocalParker: (url: String) -> Unit,
    onNavigateToB2B: (activeSubscriptionId: Long?) -> Unit,
    onNavigateToChurnSurvey: () -> Unit,
    getOperationResult: () -> SubscriptionsNavigation.SubscriptionNavigationResult?,
    modifier: Modifier = Modifier,
    model: SubscriptionsViewModel = hiltViewModel(),
) {
    val state by model.state.collectAsStateWithLifecycle()
    // Seeded once from getOperationResult on the first composition; later values come only from
    // the scaffold's onOperationResult.
    var operationResult by remember { mutableStateOf(getOperationResult()) }
    var refreshPending by remember { mutableStateOf(false) }
    // Fetch while nothing has been loaded yet, and again whenever a refresh is pending.
    val shouldRefresh by remember {
        // derivedStateOf makes shouldRefresh change only when the combined boolean flips, not on
        // every state emission.
        derivedStateOf { state.allSubscriptionsFetchingState == null || refreshPending }
    }
    // Lets the effect below call the newest churn-survey lambda without restarting when the caller
    // passes a different one.
    val currentOnNavigateToChurnSurvey by rememberUpdatedState(onNavigateToChurnSurvey)

    LaunchedEffect(operationResult) {
        val result = operationResult ?: return@LaunchedEffect
        // Clearing to null before handling means a later result that is equal to this one still
        // changes the key and restarts the effect.
        operationResult = null
        // A true return from the model means the churn survey should open. In either case a
        // refresh is then marked as pending.
        if (model.onOperationResult(result)) {
            currentOnNavigateToChurnSurvey()
        }
        refreshPending = true
    }

    // On first composition the fetching state is null, so shouldRefresh is true and a fetch
    // starts. Resetting refreshPending before fetching lets a later operation result flip
    // shouldRefresh from false back to true, which restarts this effect.
    LaunchedEffect(shouldRefresh) {
        if (shouldRefresh) {
            refreshPending = false
            model.fetchSubscriptions()
        }
    }

    // Retry calls fetchSubscriptions directly and so bypasses the refreshPending path.
    SubscriptionsScaffold(
        onClose = onClose,
        onPackageClick = { packageId ->
            model.onShowDetails(packageId, onNavigateToDetails)
        },
        onNavigateToPhoneValidation = onNavigateToPhoneValidation,
        onAction = { subscriptionPackage, requestConfirmation ->
            model.onAction(subscriptionPackage, requestConfirmation, onNavigateToLocalParker)
        },
        onOperationResult = { result -> operationResult = result },
        onClickB2B = { model.onClickB2B(onNavigateToB2B) },
        onUpsellMessageSeen = model::trackB2bUpsellMessageSeenEvent,
        onDismissBottomSheet = { model.onDismissBottomSheet() },
        onConsumeEvent = model::onConsumeEvent,
        onActionConfirmed = model::onActionConfirmed,
        onRetry = model::fetchSubscriptions,
        onClickLocalParker = { model.onClickLocalParker(onNavigateToLocalParker) },
        state = state,
        modifier = modifier,
    )
}

/**
 * weight(1f) makes the indicator fill the Column's remaining height, and the ColumnScope receiver
 * limits callers to Column content.
 */
@Composable
private fun ColumnScope.LoadingIndicator() {
    indicator(
        modifier = Modifier.weight(1f).fillMaxWidth(),
        size = IndicatorSize.LARGE,
        color = IndicatorColor.Standard
    )
}

/**
 * A null title, as happens while loading, is shown as an empty string; the back arrow is always
 * displayed.
 */
@Composable
private fun TopBar(
    title: String?,
    scrollBehavior: TopAppBarScrollBehavior,
    onBack: () -> Unit
) {
    TopBarContent(
        scrollBehavior,
        config = TopBarConfig.Text(title.orEmpty(), TopBarMode.Dynamic),
        showBackArrow = true,
        onBackClick = onBack
    )
}

/**
 * Builds sample packages with fixed ids 123 and 567, type PREMIUM, a free-trial flag, both banners
 * and an upsell on every package. An action of type SUBSCRIBE exists only when actionText is
 * non-null, so the second package in previewSubscriptions has no action. Because the first package
 * is current and carries an upsell, SubscriptionsScaffold would pick that upsell for the bottom
 * sheet.
 */
fun createPackage(
    title: String = "Package title",
    subtitle: String,
    description: String? = null,
    label: String? = null,
    isCurrent: Boolean = false,
    actionText: String? = null
): SubscriptionPackage {
    return SubscriptionPackage(
        id = 123,
        epicId = 567,
        name = "productPackageName",
        type = "PREMIUM",
        isFreeTrial = true,
        isCurrent = isCurrent,
        header = SubscriptionHeader(
            title = title,
            subtitle = subtitle,
            note = description,
            badge = label
        ),
        topBanner = BannerInfo(title = "topBannerTitle", type = BannerType.INFO),
        bottomBanner = BannerInfo(title = "bottomBannerTitle", type = BannerType.ERROR),
        contentItems = listOf("No service fee on parking", "Park more, pay less", "Cancel at any time"),
        action = actionText?.let {
            SubscriptionAction(
                title = actionText,
                type = SubscriptionActionType.SUBSCRIBE,
                alert = null,
                details = null
            )
        },
        b2bUpsell = B2bUpsell(
            title = "Upsell Title",
            message = "Upsell message",
            positiveActionTitle = "Continue",
            negativeActionTitle = "Close"
        )
    )
}
