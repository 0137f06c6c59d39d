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
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

import net.quarotro.android.subscriptions.navigation.SubscriptionPackageDetailsCallbacks
import net.quarotro.android.subscriptions.repo.models.BannerType
import net.quarotro.android.subscriptions.repo.models.DetailsContentType
import net.quarotro.rally.components.PrimaryButton
import net.quarotro.rally.components.RallyButtonState
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyListItemsCard

import unnamed.Banner
import unnamed.DetailsContentText
import unnamed.DetailsHeaderText
import unnamed.InfoBanner
import unnamed.LocalIcons
import unnamed.PackageNameText
import unnamed.SubscriptionDetails
import unnamed.TermsAndConditionsText
import unnamed.WarningBanner
import unnamed.paymentMethodListItem

/**
 * Subscription package details screen with a top app bar that collapses while the content scrolls.
 *
 * @param viewState current state of subscription package details screen
 * @param callbacks all of the available callbacks for subscription package details screen
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SubscriptionPackageDetailsScreen(
    viewState: SubscriptionPackageDetailsViewModel.ViewState,
    callbacks: SubscriptionPackageDetailsCallbacks,
    modifier: Modifier = Modifier,
) {
    // The bar's state is remembered, so its collapsed offset survives recomposition; the
    // nestedScroll on the Scaffold is what feeds it scroll deltas from the content.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    Scaffold(
        modifier = Modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            TopAppBar(
                title = {},
                scrollBehavior = scrollBehavior,
                navigationIcon = {
                    IconButton(
                        onClick = {
                            callbacks.onBackPressed()
                        }
                    ) {
                        // No content description, so screen readers get no label for the close
                        // action.
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = null
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        if (viewState is SubscriptionPackageDetailsViewModel.ViewState.Content) {
            // Scaffold padding is applied to the wrapper so the content starts below the top bar
            // rather than under it.
            Box(modifier = Modifier.padding(paddingValues)) {
                PackageDetailsContent(
                    subscriptionDetails = viewState.packageDetails,
                    selectedOffer = viewState.selectedOffer,
                    offerSelectionButtonState = viewState.buttonState,
                    onOfferClick = {
                        callbacks.onOfferClick()
                    },
                    onPrimaryButtonClick = {
                        callbacks.onPrimaryButtonClick()
                    },
                )
            }
        } else {
            // Any state other than Content is shown as loading.
            CircularProgressIndicator(modifier = Modifier.padding(paddingValues))
        }
    }
}

@Composable
private fun PackageDetailsContent(
    subscriptionDetails: SubscriptionDetails,
    selectedOffer: SubscriptionPackageDetailsViewModel.SelectedOffer?,
    offerSelectionButtonState: RallyButtonState,
    onOfferClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
) {
    // The payment method item is preferred; the plain payment title is the fallback.
    val offerItem: RallyListItem.Action? = selectedOffer?.paymentMethod?.let { paymentMethod ->
        paymentMethodListItem(paymentMethod, onOfferClick)
    } ?: selectedOffer?.paymentTitle?.let { title ->
        RallyListItem.Action(
            icon = LocalIcons.current.payment,
            label = RallyListItem.Title.Text(title, null),
            trailingContent = RallyListItem.TrailingText(
                text = selectedOffer?.paymentInfo ?: "",
                status = RallyListItem.Status.PRIMARY
            ),
            onClick = onOfferClick
        )
    }

    // Each content item becomes an info row; only the three listed content types get an icon, and
    // any other type renders without one.
    val detailItems = subscriptionDetails.contentItems.map { item ->
        val icon: Int? = when (item.type) {
            DetailsContentType.SUBSCRIPTION_STARTS -> LocalIcons.current.subscriptionStart
            DetailsContentType.FREE_TRIAL_ENDS -> LocalIcons.current.trialEnd
            DetailsContentType.BILLING_FREQUENCY -> LocalIcons.current.billingFrequency
            else -> null
        }
        RallyListItem.Info(
            icon = icon,
            label = RallyListItem.Title.Text(item.title, null),
            supportingContent = item.description?.let { description ->
                RallyListItem.Subtitle.Lines(listOf(description).toImmutableList())
            }
        )
    }

    // A null offerItem is appended as a null element rather than dropped here; the card filters
    // nulls out before rendering.
    val listItems: List<RallyListItem?> = detailItems + offerItem

    Column(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // Called inside the Column so the ColumnScope receiver allows its weight modifier.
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
    // Weighted with fill so this column takes all height left over after the header below, and
    // scrolls on its own while the name, terms and button stay pinned at the bottom.
    Column(
        modifier = Modifier
            .weight(1f, fill = true)
            .verticalScroll(rememberScrollState())
    ) {
        RallyListItemsCard(
            items = listItems.filterNotNull().toImmutableList()
        )
        // The 8 dp gap is only added with a banner, so the spacing below the card stays the same
        // without one.
        if (banner != null) {
            Spacer(modifier = Modifier.height(8.dp))
            when (banner.type) {
                BannerType.WARNING -> {
                    WarningBanner(message = banner.message)
                }

                // ERROR has no banner of its own and is shown with the info style.
                BannerType.INFO, BannerType.ERROR -> {
                    InfoBanner(message = banner.message)
                }
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        DetailsHeaderText(packageDetails.detailsHeader)

        Spacer(modifier = Modifier.height(8.dp))

        DetailsContentText(packageDetails.detailsContent)
    }
}

@Composable
private fun PackageDetailsHeader(
    packageDetails: SubscriptionDetails,
    packageButtonState: RallyButtonState,
    primaryButtonClick: () -> Unit,
) {
    Column {
        PackageNameText(packageDetails.name)

        Spacer(modifier = Modifier.height(16.dp))

        TermsAndConditionsText(packageDetails.termsAndConditions)

        // With no primary button the spacer is skipped too, so no empty gap is left under the
        // terms.
        val primaryButton = packageDetails.primaryButton
        if (primaryButton != null) {
            Spacer(modifier = Modifier.height(16.dp))
            PrimaryButton(
                text = primaryButton.text,
                onClick = { primaryButtonClick() },
                state = packageButtonState
            )
        }
    }
}
