/*
 * Turns the upsell view state into the screen. UpsellHost reads upsellState.value.result and shows
 * a loading indicator, or, for Content, hands the SubscriptionPackage to UpsellScreen.
 * UpsellScreen puts the maybe later bar in a Scaffold's bottom bar and stacks the icon, the go
 * card and the B2B card in the body. Click callbacks are passed down as they are, except on the go
 * card, which calls back with the package's id. Colors, typography and icons are read from
 * composition locals, so their values come from whatever the caller provides.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.indicator
import net.quarotro.rally.components.IndicatorColor
import androidx.compose.runtime.State

@Composable
fun QuaroTroIcon() {
    // The icon has a null content description, so accessibility services skip it as decoration.
    Icon(
        painter = painterResource(UpsellDrawables.ic_acqu_upsell),
        contentDescription = null,
        tint = LocalColorPalette.current.iconTint
    )
}

@Composable
fun UpsellContent(
    onQuaroTroGoClick: (id: Long) -> Unit,
    subscriptionPackage: SubscriptionPackage,
    upsellState: State<UpsellViewState>
) {
    // The Box is clickable only inside its 24dp padding, because clickable comes after padding in
    // the modifier chain; the background still covers the full rounded card.
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalColorPalette.current.cardBackground, RoundedCornerShape(8.dp))
                .padding(24.dp)
                .clickable { onQuaroTroGoClick(subscriptionPackage.id) }
        ) {
            // A Box stacks its children, so this spacer overlaps the column and does not push it
            // down.
            Spacer(modifier = Modifier.height(24.dp))
            Column {
                Row {
                    // The headline string takes the app name as its format argument.
                    Text(
                        text = stringResource(UpsellStrings.upsell_quarotro_go, stringResource(CommonStrings.app_name)),
                        color = LocalColorPalette.current.textPrimary,
                        style = LocalAppTypography.current.headline
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // fillMaxHeight stretches the free-trial badge to the row's height, which
                    // comes from the headline text.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(LocalColorPalette.current.badgeBackground, RoundedCornerShape(4.dp))
                            .padding(4.dp)
                    ) {
                        Text(
                            text = stringResource(UpsellStrings.upsell_free_trail),
                            color = LocalColorPalette.current.badgeText,
                            style = LocalAppTypography.current.label
                        )
                    }
                }
                // Reading upsellState.value here makes this text recompose when isItaly changes:
                // the Italy description is shown when it is true, and the Germany description
                // otherwise.
                Text(
                    text = if (upsellState.value.isItaly) stringResource(UpsellStrings.upsell_b2b_variant_ab_quarotro_go_description_italy)
                    else stringResource(UpsellStrings.upsell_b2b_variant_ab_quarotro_go_description_germany),
                    color = LocalColorPalette.current.textSecondary,
                    style = LocalAppTypography.current.body
                )
            }
            // The illustration is aligned to the card's center end, over whatever part of the text
            // column reaches that far.
            Icon(
                painter = painterResource(LocalAppIcons.current.upsellGoIllustration),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = LocalColorPalette.current.iconTint
            )
        }
    }
}

@Composable
fun B2BUpsell(
    onB2BClick: () -> Unit,
) {
    Column {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, LocalColorPalette.current.border, RoundedCornerShape(8.dp))
                .padding(24.dp)
                .clickable { onB2BClick() }
        ) {
            // The 24dp end padding keeps the B2B text clear of the right edge, where the
            // illustration is aligned.
            Column(modifier = Modifier.padding(end = 24.dp)) {
                Text(
                    text = stringResource(UpsellStrings.upsell_b2b_title),
                    color = LocalColorPalette.current.textPrimary,
                    style = LocalAppTypography.current.body,
                )
                Text(
                    text = stringResource(UpsellStrings.upsell_b2b_description),
                    color = LocalColorPalette.current.textSecondary,
                    style = LocalAppTypography.current.body,
                )
            }
            // This illustration, like the go card's, comes from LocalAppIcons rather than a fixed
            // drawable.
            Icon(
                painter = painterResource(LocalAppIcons.current.upsellB2bIllustration),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterEnd),
                tint = LocalColorPalette.current.iconTint
            )
        }
    }
}

@Composable
fun UpsellScreen(
    onQuaroTroGoClick: (id: Long) -> Unit,
    onMayBeLaterClick: () -> Unit,
    upsellState: State<UpsellViewState>,
    subscriptionPackage: SubscriptionPackage,
    onB2BClick: () -> Unit,
    modifier: Modifier?
) {
    // The screen is always laid out with a plain Modifier; the modifier argument is not applied.
    Scaffold(
        modifier = Modifier,
        bottomBar = { UpsellScreenContent(onMayBeLaterClick = onMayBeLaterClick) },
        content = { padding ->
            Column(modifier = Modifier.padding(padding)) {
                // Inside the Column these three are laid out top to bottom: icon, go card, then
                // B2B card.
                QuaroTroIcon()
                UpsellContent(
                    onQuaroTroGoClick = onQuaroTroGoClick,
                    subscriptionPackage = subscriptionPackage,
                    upsellState = upsellState,
                )
                // This B2B card is shown under any package state that reaches UpsellScreen.
                B2BUpsell(onB2BClick = onB2BClick)
            }
        },
    )
}

/**
 * The Column's semantics mark it as a traversal group, so screen readers walk through its content
 * together, while mergeDescendants = false keeps each child as its own node.
 */
@Composable
fun UpsellHost(
    onQuaroTroGoClick: (id: Long) -> Unit,
    onB2BClick: () -> Unit,
    onMayBeLaterClick: () -> Unit,
    upsellState: State<UpsellViewState>,
    modifier: Modifier?
) {
    // The screen is always laid out with a plain Modifier; the modifier argument is not applied.
    Column(
        modifier = ScreenInsets.screenPadding(
            Modifier
                .fillMaxSize()
                .background(LocalColorPalette.current.screenBackground, RectangleShape)
                .semantics(mergeDescendants = false) { isTraversalGroup = true }
        )
    ) {
        // The spinner shows until the package's result arrives (the view model's result starts as Loading). Only
        // Loading, Content and Error are handled; any other state throws IllegalStateException.
        when (val subscriptionOperationState = upsellState.value.result) {
            is ActionResult2.Loading -> indicator(Modifier.fillMaxWidth(), color = IndicatorColor.Standard)
            is ActionResult2.Content -> UpsellScreen(
                onQuaroTroGoClick = { onQuaroTroGoClick(it) },
                onMayBeLaterClick = onMayBeLaterClick,
                upsellState = upsellState,
                subscriptionPackage = subscriptionOperationState.value as SubscriptionPackage,
                onB2BClick = onB2BClick,
                modifier = null,
            )

            is ActionResult2.Error -> {
                subscriptionOperationState.error
            }

            else -> throw IllegalStateException("this should not happen: $subscriptionOperationState")
        }
    }
}

/**
 * The AB page's bottom bar: the maybe later button. Its body is the compiled UpsellContentLambda (its second kind).
 */
@Composable
fun UpsellScreenContent(onMayBeLaterClick: () -> Unit) {
    // Builds the lambda around the click callback and invokes it at once in the current
    // composition, so the bar's content is emitted here.
    UpsellContentLambda(onMayBeLaterClick).invoke(currentComposer, 0)
}
