/*
 * Renders the subscription upsell flow in Compose. UpsellSection reads the shared UpsellState and
 * shows a progress indicator while the result is loading. On success it passes the same package
 * and callbacks either to UpsellScreen, a full-screen layout with a collapsing top bar, or to
 * UpsellContent, which pins the actions in a bottom bar above the benefits. The icon and bullet
 * composables are small building blocks for those layouts.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import net.quarotro.android.subscriptions.repo.SubscriptionOperationResult
import net.quarotro.android.subscriptions.ui.createSampleSubscriptionPackage
import net.quarotro.rally.components.IndicatorColor
import net.quarotro.rally.components.indicator
import androidx.compose.runtime.State

// Sample package, built once when this file is loaded.
private val sampleSubscriptionPackage = createSampleSubscriptionPackage("Demo Plan", "SEK 49/month", false, null, 120)

/**
 * The icon is decorative, so its null content description keeps accessibility services from
 * announcing it, and the white tint overrides the drawable's own colors.
 */
@Composable
private fun BulletCheckIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_bullet_check),
        contentDescription = null,
        tint = Color.White,
    )
}

@Composable
internal fun AcquisitionUpsellIcon() {
    Icon(
        painter = painterResource(R.drawable.ic_acqu_upsell),
        contentDescription = null,
        tint = Color.White,
    )
}

/**
 * The text's 8dp start padding separates it from the check icon, and its 8dp bottom padding plus
 * the row's 4dp top padding space out consecutive bullets.
 */
@Composable
private fun BulletPoint(text: String) {
    Row(
        modifier = Modifier.padding(top = 4.dp).fillMaxWidth(),
    ) {
        BulletCheckIcon()

        Text(
            text = text,
            modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UpsellScreen(
    subscriptionPackage: SubscriptionPackage,
    onMayBeLaterClick: () -> Unit,
    onStartTrialClick: (SubscriptionPackage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The system back gesture calls the same callback as the close button, so leaving by back
    // counts as choosing "maybe later".
    BackHandler(onBack = onMayBeLaterClick)
    // Attaching this behavior's nested scroll connection to the Scaffold makes scrolling the
    // details collapse the top bar until it is hidden, and the remembered state keeps that
    // collapse across recompositions.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            UpsellTopBar(
                scrollBehavior = scrollBehavior,
                onCloseClick = onMayBeLaterClick,
            )
        },
    ) { paddingValues ->
        UpsellDetails(
            paddingValues = paddingValues,
            subscriptionPackage = subscriptionPackage,
            onStartTrialClick = onStartTrialClick,
            onMayBeLaterClick = onMayBeLaterClick,
        )
    }
}

@Composable
public fun UpsellContent(
    subscriptionPackage: SubscriptionPackage,
    onStartTrialClick: (SubscriptionPackage) -> Unit,
    onMayBeLaterClick: () -> Unit,
    upsellState: State<UpsellState>,
    modifier: Modifier = Modifier,
) {
    // The Scaffold's padding values go to the benefits so the body is not drawn underneath the
    // pinned action bar.
    Scaffold(
        modifier = modifier,
        bottomBar = {
            UpsellActions(
                subscriptionPackage = subscriptionPackage,
                onMayBeLaterClick = onMayBeLaterClick,
                onStartTrialClick = onStartTrialClick,
            )
        },
    ) { paddingValues ->
        UpsellBenefits(
            upsellState = upsellState,
            paddingValues = paddingValues,
        )
    }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
public fun UpsellSection(
    onStartTrialClick: (SubscriptionPackage?) -> Unit,
    onMayBeLaterClick: () -> Unit,
    upsellState: State<UpsellState>,
    modifier: Modifier = Modifier,
) {
    // Exposing test tags as resource ids lets view-based UI test tools find these nodes, and
    // screen padding comes after the background so the background also fills the padded area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(LocalColorPalette.current.background)
            .semantics { testTagsAsResourceId = true }
            .screenPadding(),
    ) {
        // A null action result is treated as in progress, so the indicator shows until a result
        // arrives, and any result other than loading, success or error throws.
        when (val result = (upsellState.value.actionResult ?: ActionResult.Loading.InProgress).toActionResult()) {
            is ActionResult.Loading.InProgress -> indicator(
                modifier = Modifier.fillMaxWidth(),
                color = IndicatorColor.Default,
            )
            is ActionResult.Success<*> -> {
                // The success payload must be a SubscriptionPackage, or this cast throws a
                // ClassCastException.
                val subscriptionPackage = result.data as SubscriptionPackage
                if (upsellState.value.isUpsellDismissed) {
                    // This path wraps the callback so it always passes the captured package and
                    // ignores the argument UpsellScreen supplies, while UpsellContent receives the
                    // nullable-accepting callback unchanged.
                    UpsellScreen(
                        subscriptionPackage = subscriptionPackage,
                        onStartTrialClick = { onStartTrialClick(subscriptionPackage) },
                        onMayBeLaterClick = onMayBeLaterClick,
                    )
                } else {
                    UpsellContent(
                        subscriptionPackage = subscriptionPackage,
                        upsellState = upsellState,
                        onStartTrialClick = onStartTrialClick,
                        onMayBeLaterClick = onMayBeLaterClick,
                    )
                }
            }
            is ActionResult.Error -> {
                val errorMessage = result.message() as SubscriptionOperationResult
            }
            else -> throw IllegalStateException("this should not happen: $result")
        }
    }
}
