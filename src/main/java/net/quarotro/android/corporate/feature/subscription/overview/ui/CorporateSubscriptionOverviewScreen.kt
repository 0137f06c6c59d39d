/*
 * Draws the business subscription overview from one immutable state and sends every tap to the
 * view model, which is passed in as the callbacks. Taps lead to new state rather than local
 * changes. The Scaffold links the content's nested scroll to the collapsing top bar. The content
 * crossfades between a loader, a generic error and the scrolling sections, picked from two flags
 * on the state. Lambdas that capture the state are remembered with the state as a key, so a click
 * always reads the current values. Lambdas that capture only the view model are remembered with
 * the view model as the key.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.android.corporate.feature.subscription.overview.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.android.corporate.feature.subscription.overview.ui.viewmodel.CorporateSubscriptionOverviewViewModel
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyLoader
import net.quarotro.rally.components.TabIcon
import net.quarotro.rally.components.TopBarMode
import net.quarotro.rally.components.BannerType
import net.quarotro.rally.components.emptyState
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem
import unnamed.AccountStatusBanner
import unnamed.AddEmployeeContent
import unnamed.Banner
import unnamed.ButtonState2
import unnamed.CorporateSubscriptionOverviewScreenState
import unnamed.Dimens
import unnamed.FeatureList
import unnamed.LocalAppTypography
import unnamed.LocalColorPalette
import unnamed.LocalIcons
import unnamed.ManageSubscriptionContent
import unnamed.ProductPackageInfo
import unnamed.R
import unnamed.TopBar
import unnamed.TopBarConfig
import unnamed.TopBarTrailingIcon

/**
 * The business subscription overview (written as Kotlin from its compiled form, CorporateSubscriptionOverviewScreenKt
 * and its top bar and content lambdas): a collapsing top bar titled by the company, and below it the account's banner,
 * the subscription's status badge, the plan, the expandable feature list, the manage-subscription rows (payment method,
 * business portal) and the add-employee button. Loading shows the full-screen loader, an error the generic error.
 */
@Composable
fun CorporateSubscriptionOverviewScreen(
    state: CorporateSubscriptionOverviewScreenState,
    callbacks: CorporateSubscriptionOverviewViewModel,
    modifier: Modifier = Modifier,
) {
    // The same behavior instance goes to the Scaffold's nestedScroll and to TopBar, so scrolling
    // the content up collapses the bar until it reaches its collapsed height.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    // System back takes the top bar's way out: back where the page can go back, else close.
    val onBack = remember(state, callbacks) {
        { if (state.canNavigateBack) callbacks.onBackButtonClick() else callbacks.onDismissClick() }
    }
    // The onBack lambda is keyed on state, so a changed canNavigateBack gives BackHandler a new
    // lambda and system back follows the current flag.
    BackHandler(onBack = onBack)
    // Only the success branch applies the paddingValues from the Scaffold; the loader and the
    // error fill the content slot unpadded.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { SubscriptionOverviewTopBar(scrollBehavior, state, callbacks) },
        content = { paddingValues -> ScreenContent(paddingValues, state, callbacks) },
    )
}

/**
 * The back action and the close icon depend on the same canNavigateBack flag. When it is false
 * there is a close action, and when it is true TopBar receives the back callback instead.
 */
@Composable
private fun SubscriptionOverviewTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    state: CorporateSubscriptionOverviewScreenState,
    callbacks: CorporateSubscriptionOverviewViewModel,
) {
    // A close icon is shown only when the screen cannot navigate back.
    val trailingIcon = if (!state.canNavigateBack) {
        // The method reference is remembered on the view model, so the icon's click target keeps
        // its identity across recompositions.
        TopBarTrailingIcon(
            LocalIcons.current.closeIcon,
            stringResource(R.string.subscription_overview_close_screen),
            remember(callbacks) { callbacks::onDismissClick },
        )
    } else {
        null
    }
    TopBar(
        scrollBehavior,
        TopBarConfig.Text(state.title, TopBarMode.Dynamic),
        state.canNavigateBack,
        remember(callbacks) { callbacks::onBackButtonClick },
        trailingIcon,
    )
}

/**
 * The two booleans are folded into one key so that Crossfade animates only when the category
 * changes, not on every new state.
 */
private enum class LoadingState { Loading, Error, Success }

@Composable
private fun ScreenContent(
    paddingValues: PaddingValues,
    state: CorporateSubscriptionOverviewScreenState,
    callbacks: CorporateSubscriptionOverviewViewModel,
) {
    // Loading is checked before error, so a state flagged both ways shows the progress bar.
    val loadingState = when {
        state.isLoading -> LoadingState.Loading
        state.isError -> LoadingState.Error
        else -> LoadingState.Success
    }
    // The lambda draws its own `current` rather than loadingState. During a fade, for example from
    // Loading to Success, the outgoing loader keeps drawing while SubscriptionContent fades in.
    Crossfade(targetState = loadingState, label = "corporate_subscription_overview") { current ->
        when (current) {
            LoadingState.Loading -> RallyLoader(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("corporate_subscription_overview_screen_full_screen_progress_bar"),
            )
            // The error view has a title, an image and a subtitle only, with no action passed in.
            LoadingState.Error -> emptyState(
                title = stringResource(R.string.generic_error_title),
                image = TabIcon.Icon(LocalIcons.current.errorIcon),
                subtitle = stringResource(R.string.generic_error_message),
            )
            LoadingState.Success -> SubscriptionContent(paddingValues, state, callbacks)
        }
    }
}

@Composable
private fun SubscriptionContent(
    paddingValues: PaddingValues,
    state: CorporateSubscriptionOverviewScreenState,
    callbacks: CorporateSubscriptionOverviewViewModel,
) {
    // spaceM serves as the side inset, as the banner's vertical padding and as the gap before the
    // payment section. The scaffold padding is applied before verticalScroll, so it stays fixed
    // while the column scrolls.
    val horizontalPadding = Dimens.spaceM
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = horizontalPadding)
            .verticalScroll(rememberScrollState())
            .testTag("corporate_subscription_overview_screen_content"),
    ) {
        // onBannerButtonClick receives the whole state, so the lambda is rebuilt whenever the
        // state changes.
        SubscriptionSummary(
            state.accountStatusBanner,
            remember(callbacks, state) { { callbacks.onBannerButtonClick(state) } },
            Modifier.padding(vertical = horizontalPadding),
        )
        val itemSpacing = Dimens.spaceS
        // The badge receives state.tooltip, a ButtonState2, whose subtype chooses the badge style.
        StatusCard(state.tooltip, Modifier.padding(vertical = itemSpacing))
        Spacer(Modifier.height(itemSpacing))
        PlanInfo(state.packageInfo)
        Spacer(Modifier.height(horizontalPadding))
        // The expanded flag is not kept here. A click goes to the view model, and the change comes
        // back as state.featureList.isExpanded.
        FeatureContainer(state.featureList, remember(callbacks) { callbacks::onFeatureListClick })
        Spacer(Modifier.height(Dimens.spaceL))
        // Without a business billing account the whole payment section is left out: its click needs that id.
        val businessId = state.businessBillingAccountId
        // The local val lets businessId be smart-cast to non-null and captured by the click
        // lambda, which is keyed on it.
        if (businessId != null) {
            PaymentMethod(
                state.manageSubscription,
                remember(callbacks, businessId) { { callbacks.onPaymentMethodClick(businessId) } },
                remember(callbacks) { callbacks::onBusinessPortalUrlClick },
            )
        }
        Spacer(Modifier.height(horizontalPadding))
        // The lambda is keyed on state so that it passes the current parkingUserId to
        // onAddEmployeeClick.
        AddEmployeeButton(state.addEmployee, remember(callbacks, state) { { callbacks.onAddEmployeeClick(state.parkingUserId) } })
        Spacer(Modifier.height(horizontalPadding))
    }
}

/**
 * The account's banner; a null banner renders nothing. (Its button, the compiled banner click, opens the payments
 * flow for the account: the corporate payments page, or the reuse page when the private account has a card.)
 */
@Composable
private fun SubscriptionSummary(
    status: AccountStatusBanner?,
    onLearnMore: () -> Unit,
    modifier: Modifier,
) {
    if (status != null) {
        Banner(
            bannerType = BannerType.INFO,
            modifier = modifier,
            title = status.title,
            body = status.description,
            actionText = status.buttonText,
            onAction = onLearnMore,
        )
    }
}

/**
 * The row is a fixed check icon tinted in the primary color, followed by the status badge at the
 * end of the row.
 */
@Composable
private fun StatusCard(
    status: ButtonState2,
    modifier: Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(LocalIcons.current.checkCircle),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = LocalColorPalette.current.primary,
        )
        // The weighted spacer pushes the status badge to the end of the row.
        Spacer(Modifier.weight(1f))
        StatusContent(status)
    }
}

/** The status badge: the tooltip's text on a positive badge when active, on a neutral one when not. */
@Composable
private fun StatusContent(status: ButtonState2) {
    val colors = LocalColorPalette.current
    // The destructuring follows the declaration order of StatusStyle's fields: text, background,
    // content, icon. Background and content are both Color, so swapping those two fields would
    // still compile but would swap the badge's colors.
    val (text, background, content, icon) = when (status) {
        is ButtonState2.Active -> StatusStyle(status.statusText, colors.successContainer, colors.onSuccessContainer, LocalIcons.current.check)
        is ButtonState2.Inactive -> StatusStyle(status.statusText, colors.surfaceContainer, colors.onSurfaceVariant, LocalIcons.current.closeCircleIcon)
    }
    val spacing = Dimens.spaceS
    Row(
        modifier = Modifier
            .background(background, RoundedCornerShape(spacing))
            .padding(spacing)
            .testTag("corporate_subscription_overview_screen_status"),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(painterResource(icon), null, Modifier.size(16.dp), tint = content)
        Text(text = text, color = content, style = LocalAppTypography.current.caption)
    }
}

/**
 * icon is a drawable resource id and is passed to painterResource. content tints both the badge's
 * icon and its text.
 */
private data class StatusStyle(
    val text: String,
    val background: androidx.compose.ui.graphics.Color,
    val content: androidx.compose.ui.graphics.Color,
    val icon: Int,
)

/**
 * Shows the package name as a heading, the price description in bold and the service fee
 * description in caption style, stacked with no interaction.
 */
@Composable
private fun PlanInfo(info: ProductPackageInfo) {
    val colors = LocalColorPalette.current
    val typography = LocalAppTypography.current
    Column {
        Text(text = info.packageName, modifier = Modifier.fillMaxWidth(), style = typography.heading)
        Spacer(Modifier.height(Dimens.spaceS))
        Text(text = info.packageDescriptionPrice, color = colors.onSurfaceVariant, fontWeight = FontWeight.Bold, style = typography.subtitle)
        Text(text = info.packageDescriptionServiceFee, color = colors.onSurfaceVariant, style = typography.caption)
    }
}

@Composable
private fun FeatureContainer(
    features: FeatureList,
    onClick: () -> Unit,
) {
    // The requester and the scope are created once and reused, so pending requests are not dropped.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // The scope comes from the composition and is handed with the current features to
    // scrollFeatureIntoView. The effect also runs on first composition and on every collapse, not
    // only on expand.
    val coroutineScope = rememberCoroutineScope()
    // The chevron turns by 180 degrees while the list is expanded.
    val rotation = animateFloatAsState(if (features.isExpanded) 180f else 0f, tween(300), label = "chevron")
    // An expanded list is scrolled into view (keyed on isExpanded).
    LaunchedEffect(features.isExpanded) {
        coroutineScope.scrollFeatureIntoView(features, bringIntoViewRequester)
    }
    // bringIntoViewRequester sits outermost, so the whole card is the target. clickable comes
    // before padding, so the padded area also toggles the list.
    Column(
        modifier = Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .background(LocalColorPalette.current.surfaceContainer, RoundedCornerShape(Dimens.spaceS))
            .clickable(onClick = onClick)
            .padding(Dimens.spaceM)
            .testTag("corporate_subscription_overview_screen_feature_list_container"),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = features.header, style = LocalAppTypography.current.body)
            // The content description follows the state: an expanded list announces collapse.
            val description = stringResource(
                if (features.isExpanded) R.string.subscription_overview_collapse else R.string.subscription_overview_expand
            )
            // At 0 degrees the chevron points as drawn. It animates to 180 degrees over 300 ms
            // when the list expands and back again when it collapses.
            Icon(
                painterResource(LocalIcons.current.chevronDownIcon),
                description,
                Modifier.size(24.dp).rotate(rotation.value),
            )
        }
        // Items are laid out only while expanded, in list order.
        if (features.isExpanded) {
            Column(
                modifier = Modifier.testTag("corporate_subscription_overview_screen_feature_list"),
                verticalArrangement = Arrangement.spacedBy(Dimens.spaceS),
            ) {
                // This spacer and the spacedBy arrangement add up. The first item sits 2 × spaceS
                // below the header, and later items are spaceS apart.
                Spacer(Modifier.height(Dimens.spaceS))
                // Each string becomes one row, with no deduplication, so a repeated feature text
                // is shown twice.
                for (feature in features.features) {
                    FeatureItem(feature)
                }
            }
        }
    }
}

@Composable
private fun FeatureItem(text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(LocalIcons.current.check), null, Modifier.size(16.dp), tint = LocalColorPalette.current.primary)
        Spacer(Modifier.width(Dimens.spaceS))
        Text(text = text, style = LocalAppTypography.current.body)
    }
}

@Composable
private fun PaymentMethod(
    manage: ManageSubscriptionContent,
    onButtonClick: () -> Unit,
    onUrlClick: (String) -> Unit,
) {
    val colors = LocalColorPalette.current
    Column {
        Text(text = manage.title, color = colors.onSurfaceVariant, style = LocalAppTypography.current.title)
        Spacer(Modifier.height(Dimens.spaceM))
        // The color is a key of the remembered text below, so a palette change rebuilds the styled
        // string.
        val linkColor = colors.primary
        // Underlines the first occurrence of the link text in the business portal text.
        val annotatedText = remember(manage.businessPortalText, manage.businessPortalLinkText, linkColor) {
            val builder = AnnotatedString.Builder()
            val portalText = manage.businessPortalText
            val linkText = manage.businessPortalLinkText
            // indexOf returns the first match. For example, with portalText "Open the portal now"
            // and linkText "portal", index is 9, so "Open the " is plain, "portal" is styled and
            // substring(15) gives " now". An empty linkText matches at 0, which gives an empty
            // styled span followed by the whole text.
            val index = portalText.indexOf(linkText)
            // A missing link text leaves the whole portal text unstyled. The row itself still
            // opens the URL.
            if (index >= 0) {
                builder.append(portalText.take(index))
                builder.pushStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline))
                builder.append(linkText)
                builder.pop()
                // This starts right after the match (index plus link length), so text after a
                // second occurrence is left unstyled.
                builder.append(portalText.substring(linkText.length + index))
            } else {
                builder.append(portalText)
            }
            builder.toAnnotatedString()
        }
        // The payment method row always comes first and the business portal row second.
        val items = listOf(
            RallyListItem.Navigation(
                title = RallyListItem.Title.Text(manage.paymentMethod, null),
                onClick = onButtonClick,
                tag = "corporate_subscription_overview_screen_payment_method_button",
            ),
            RallyListItem.Custom(
                onClick = remember(onUrlClick, manage) { { onUrlClick(manage.businessPortalFullUrl) } },
                content = {
                    Column(Modifier.testTag("corporate_subscription_overview_screen_business_portal_button")) {
                        Text(text = manage.businessPortalTitle, style = LocalAppTypography.current.body)
                        // The annotated text carries only a style and no click target. Any tap on
                        // the row goes to onUrlClick with businessPortalFullUrl.
                        Text(text = annotatedText, style = LocalAppTypography.current.caption)
                    }
                },
            ),
        )
        // The two items are rebuilt on each recomposition of PaymentMethod and passed to RallyList
        // as an ImmutableList.
        RallyList(items = items.toImmutableList())
    }
}

/** The add-employee button; an invisible one renders nothing. */
@Composable
private fun AddEmployeeButton(
    state: AddEmployeeContent,
    onClick: () -> Unit,
) {
    if (state.isVisible) {
        PrimaryButton(
            text = state.buttonText,
            modifier = Modifier.testTag("corporate_subscription_overview_screen_add_employee_button"),
            onClick = onClick,
        )
    }
}
