/*
 * Renders the subscription package details page from the view model's State. It shows a collapsing
 * top bar with a close button and a spinner until details data arrives. After that it shows a
 * scrolling area of detail rows, the payment row, an optional banner and price texts, with a block
 * below it holding the title, consent text and primary button. The screen derives the button state
 * from actionState and paymentDataState. PackageDetailsContent turns the details and payment data
 * into list items for PackageBannerSection, which is laid out above PackageDetailsHeader. Taps and
 * one-time actions go out through SubscriptionPackageDetailsCallbacks.
 */
package net.quarotro.android.subscriptions.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import com.laimiux.lce.UC
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import net.quarotro.android.subscriptions.navigation.SubscriptionPackageDetailsCallbacks
import net.quarotro.android.subscriptions.repo.models.BannerType
import net.quarotro.android.subscriptions.repo.models.DetailsContentType
import net.quarotro.android.subscriptions.ui.components.RenderActionState
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

import unnamed.Banner
import unnamed.DetailsComponentItem
import unnamed.InfoBanner
import unnamed.LocalAppTypography
import unnamed.LocalIcons
import unnamed.SubscriptionDetails
import unnamed.WarningBanner

/**
 * Subscription package details screen with a top app bar that collapses while the content scrolls.
 *
 * @param viewState current state of subscription package details screen
 * @param callbacks all of the available callbacks for subscription package details screen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SubscriptionPackageDetailsScreen(
    viewState: SubscriptionPackageDetailsViewModel.State,
    callbacks: SubscriptionPackageDetailsCallbacks,
    modifier: Modifier = Modifier,
) {
    // The same scroll behavior is given to the TopAppBar and, through nestedScroll on the
    // Scaffold, to the content. The bar collapses only as inner scrolling reports through this
    // connection. rememberTopAppBarState keeps the collapse offset across recompositions.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    Scaffold(
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = {},
                scrollBehavior = scrollBehavior,
                navigationIcon = {
                    IconButton(
                        onClick = {
                            callbacks.onNavigateBack()
                        }
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        val detailsData = viewState.subscriptionDetailsData
        if (detailsData != null) {
            // The button waits while an action runs and stays off while the payment section says no valid method.
            val buttonState = when {
                // Loading is checked first, so a running action shows LOADING even when payment
                // says disabled. For example, actionState Loading with buttonEnabled false gives
                // LOADING.
                viewState.actionState is UC.Loading -> RallyButtonState.LOADING
                // Comparing with false means a null paymentDataState gives null, not false, and
                // falls through to ENABLED.
                viewState.paymentDataState?.buttonEnabled == false -> RallyButtonState.DISABLED
                else -> RallyButtonState.ENABLED
            }
            Box(modifier = Modifier.padding(paddingValues)) {
                PackageDetailsContent(
                    subscriptionDetails = detailsData.details,
                    selectedOffer = viewState.paymentDataState,
                    offerSelectionButtonState = buttonState,
                    onOfferClick = {
                        callbacks.onPaymentCellClick()
                    },
                    onPrimaryButtonClick = {
                        callbacks.onActionButtonClick()
                    },
                )
            }
        } else {
            // The spinner is shown for as long as subscriptionDetailsData is null; it only gets
            // the scaffold padding.
            CircularProgressIndicator(modifier = Modifier.padding(paddingValues))
        }
        // This call sits outside the if, so confirm alerts, failures and success popups are
        // handled even while details are still loading.
        PackageDetailsEventHandler(viewState, callbacks)
    }
}

/**
 * The page's one-time UI actions through components.RenderActionState: the action's alert to confirm and a failure's
 * message in its sheet; a success's popup, then the action type handed on (callbacks.dialogState: the e-mail step first
 * when one follows); the payment row opens the payment methods or the device selector.
 */
@Composable
private fun PackageDetailsEventHandler(
    viewState: SubscriptionPackageDetailsViewModel.State,
    callbacks: SubscriptionPackageDetailsCallbacks,
) {
    // onConsumeEvent and onActionConfirmed are passed straight through. The sheet and loading
    // dialog hooks are wrapped in lambdas that call navigator and paymentFlow.
    RenderActionState(
        state = viewState.actionState,
        onSubscriptionActionSuccess = { type, navigateToAddEmail -> callbacks.dialogState(type, navigateToAddEmail) },
        onConsumeEvent = callbacks.onConsumeEvent,
        onConfirmAction = callbacks.onActionConfirmed,
        onShowSheetDialog = { callbacks.navigator() },
        onShowLoadingDialog = { callbacks.paymentFlow() },
    )
}

@Composable
private fun PackageDetailsContent(
    subscriptionDetails: SubscriptionDetails,
    selectedOffer: SubscriptionPackageDetailsViewModel.PaymentDataState?,
    offerSelectionButtonState: RallyButtonState,
    onOfferClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
) {
    // The payment method's view is preferred; the plain payment title is the fallback.
    val offerItem: RallyListItem? = selectedOffer?.let { payment ->
        RallyListItem.Standard(
            icon = LocalIcons.current.creditCard,
            title = RallyListItem.Title.Text(payment.paymentViewData?.text ?: payment.fallbackTitle, null),
            subtitle = (payment.paymentViewData?.secondaryText ?: payment.fallbackSubtitle)?.let { subtitle ->
                RallyListItem.Subtitle.Lines(listOf(subtitle).toImmutableList())
            },
            onClick = onOfferClick
        )
    }

    // The total price item, when not null, is appended after all other items. Only three content
    // types get an icon; any other type renders without one. For example, items
    // [SUBSCRIPTION_STARTS, BILLING_FREQUENCY] plus a total give three rows, and only the first
    // two have icons.
    val detailItems = (subscriptionDetails.items + listOfNotNull(subscriptionDetails.totalPriceItem)).map { item: DetailsComponentItem ->
        val icon: Int? = when (item.type) {
            DetailsContentType.SUBSCRIPTION_STARTS -> LocalIcons.current.subscriptionStarts
            DetailsContentType.FREE_TRIAL_ENDS -> LocalIcons.current.subscriptionEnds
            DetailsContentType.BILLING_FREQUENCY -> LocalIcons.current.calendar
            else -> null
        }
        // These rows are built with clickable false, so in this list only the payment row carries
        // a click handler.
        RallyListItem.Standard(
            icon = icon,
            title = RallyListItem.Title.Text(item.title, null),
            subtitle = item.value?.let { description ->
                RallyListItem.Subtitle.Lines(listOf(description).toImmutableList())
            },
            clickable = false,
        )
    }

    // offerItem may be null, hence the nullable element type. The payment row always comes after
    // the detail rows, and a null is dropped later by filterNotNull in PackageBannerSection.
    val listItems: List<RallyListItem?> = detailItems + offerItem

    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // The banner comes from the payment data, not from the package details, so no banner shows
        // without a payment state.
        PackageBannerSection(
            packageDetails = subscriptionDetails,
            listItems = listItems.toImmutableList(),
            banner = selectedOffer?.banner
        )

        PackageDetailsHeader(
            packageDetails = subscriptionDetails,
            packageButtonState = offerSelectionButtonState,
            primaryButtonClick = onPrimaryButtonClick
        )
    }
}

@Composable
private fun ColumnScope.PackageBannerSection(
    packageDetails: SubscriptionDetails,
    listItems: ImmutableList<RallyListItem?>,
    banner: Banner?,
) {
    // weight needs the ColumnScope receiver, which is why this function is an extension. The
    // column takes all height left after the header block, and verticalScroll lets overflowing
    // rows scroll while the title and button stay in place.
    Column(
        modifier = Modifier
            .weight(1f, fill = true)
            .verticalScroll(rememberScrollState())
    ) {
        RallyList(
            items = listItems.filterNotNull().toImmutableList()
        )
        if (banner != null) {
            Spacer(modifier = Modifier.height(8.dp))
            // ERROR banners use the info style, the same as INFO; only WARNING uses the warning
            // style. Both show the banner's title as their body.
            when (banner.type) {
                BannerType.WARNING -> {
                    WarningBanner(body = banner.title)
                }

                BannerType.INFO, BannerType.ERROR -> {
                    InfoBanner(body = banner.title)
                }
            }
        }

        // Each spacer sits inside its let, so a missing price or renewal text leaves no empty gap.
        packageDetails.priceInfo?.let { priceInfo ->
            Spacer(modifier = Modifier.height(16.dp))
            Text(priceInfo, style = LocalAppTypography.current.subtitle)
        }

        packageDetails.renewalInfo?.let { renewalInfo ->
            Spacer(modifier = Modifier.height(8.dp))
            Text(renewalInfo, style = LocalAppTypography.current.body)
        }
    }
}

@Composable
private fun PackageDetailsHeader(
    packageDetails: SubscriptionDetails,
    packageButtonState: RallyButtonState,
    primaryButtonClick: () -> Unit,
) {
    Column {
        // The title is always shown; the consent text and button below it are optional.
        Text(packageDetails.title, style = LocalAppTypography.current.title)

        packageDetails.consentText?.let { consentText ->
            Spacer(modifier = Modifier.height(16.dp))
            Text(consentText, style = LocalAppTypography.current.caption)
        }

        val primaryButton = packageDetails.action
        // With no action in the details, no button is drawn, so the button state and the click
        // callback have no visible effect.
        if (primaryButton != null) {
            Spacer(modifier = Modifier.height(16.dp))
            PrimaryButton(
                text = primaryButton.title,
                onClick = { primaryButtonClick() },
                state = packageButtonState
            )
        }
    }
}
