/*
 * Composables that show one content card taken from a ContentCardSource. ContentCard asks the
 * source to load cards for a placement and collects the source's uiState while the lifecycle
 * allows. Only when that state is visible does it report the card as shown and draw
 * ContentCardBody. A tap on the card goes to source.onCardClicked, and the inner button dismisses
 * the card through source.onCardDismissed.
 */
package net.quarotro.android.crm.contentcard.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.crm.contentcardfilters.ContentCardPlacement
import unnamed.BrazeCardContent
import unnamed.ComposeLambdas
import unnamed.ContentCardSource
import unnamed.ContentCardsViewModel
import unnamed.InteractiveButton
import unnamed.LocalColorPalette
import unnamed.LocalContentCardSource

/**
 * Shows the content card for [placement] while the source reports it as visible.
 *
 * @param placement Screen location the cards are loaded for
 * @param featureFlag Feature flags passed on when loading the cards
 * @param modifier Layout modifier for the card.
 * @param onLinkClick Click handler for the card's link.
 * @param source Optional [ContentCardSource]; defaults to the one provided by the composition,
 * else a [ContentCardsViewModel].
 */
@Composable
fun ContentCard(
    placement: ContentCardPlacement,
    featureFlag: CoreFeatureFlags,
    modifier: Modifier = Modifier,
    onLinkClick: (String) -> Unit = {},
    source: ContentCardSource = LocalContentCardSource.current ?: viewModel<ContentCardsViewModel>(),
) {
    // Keyed on placement, so loading runs again only when the placement changes; a new featureFlag
    // alone does not reload.
    LaunchedEffect(placement) {
        source.loadContentCards(placement, featureFlag)
    }
    val cardState by source.uiState.collectAsStateWithLifecycle()
    if (cardState.isVisible) {
        // Keyed on the state, so onCardShown fires once for each distinct card state and not on
        // every recomposition.
        LaunchedEffect(cardState) {
            source.onCardShown(cardState)
        }
        // An offset of -it slides the card in and out by its own full height, from and toward the
        // top.
        AnimatedVisibility(
            visible = true,
            enter = slideInVertically(tween(easing = FastOutSlowInEasing)) { -it },
            exit = slideOutVertically(tween(easing = FastOutSlowInEasing)) { -it },
        ) {
            ContentCardBody(
                card = cardState,
                onLinkClick = { source.onCardClicked(cardState, onLinkClick) },
                onLongClick = { source.onCardDismissed(cardState) },
                modifier = modifier,
            )
        }
    }
}

@Composable
fun ContentCardBody(
    card: BrazeCardContent,
    onLinkClick: () -> Unit,
    onLongClick: () -> Unit,
    modifier: Modifier,
) {
    // The whole card is clickable and fills the full width. Zero elevation and the palette's
    // surface colour make it sit flat on the background.
    Card(
        modifier = modifier
            .fillMaxWidth(1f)
            .clickable { onLinkClick() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = LocalColorPalette.current.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // The inner button is given the dismiss action, not the link action, and it does not get
        // the caller's modifier.
        ContentCardButton(
            onClick = onLongClick,
            modifier = Modifier,
        )
    }
}

@Composable
fun ContentCardButton(
    onClick: () -> Unit,
    modifier: Modifier,
) {
    // The content comes from a shared lambda, so callers cannot change what the button shows.
    InteractiveButton(
        onClick = onClick,
        modifier = modifier,
        content = ComposeLambdas.buttonContent,
    )
}
