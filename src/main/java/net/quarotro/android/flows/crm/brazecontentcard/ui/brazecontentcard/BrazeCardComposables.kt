/*
 * Shows an optional content card from a BrazeCardState and fades it in or out as the card appears
 * or goes away. BrazeCard reports each new non-null card through onCardVisible. It then hands
 * drawing to BrazeContentCard, which puts ContentCardLayout inside a flat Material 3 card that
 * passes the card to onCardClick when tapped.
 */
package net.quarotro.android.flows.crm.brazecontentcard.ui.brazecontentcard

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.BrazeCardContent
import unnamed.BrazeCardState
import unnamed.LocalColorPalette

@Composable
internal fun BrazeCard(
    state: BrazeCardState,
    onCardVisible: (BrazeCardContent) -> Unit,
    onCardClick: (BrazeCardContent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // rememberUpdatedState lets the effect below call the latest onCardVisible even if
    // the caller passes a new lambda on recomposition.
    val onCardVisibleState = rememberUpdatedState(onCardVisible)
    // Keyed on the card, so this runs again whenever a card arrives or a different card replaces
    // it.
    LaunchedEffect(key1 = state.contentCard) {
        // A null card is skipped, so clearing the card never fires the visibility callback.
        state.contentCard?.let(onCardVisibleState.value)
    }
    AnimatedVisibility(
        visible = state.contentCard != null,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The null check is still needed because this content can recompose during the exit fade,
        // when contentCard is already null and nothing is drawn.
        state.contentCard?.let { card ->
            BrazeContentCard(
                card = card,
                onCardClick = onCardClick,
            )
        }
    }
}

@Composable
internal fun BrazeContentCard(
    card: BrazeCardContent,
    onCardClick: (BrazeCardContent) -> Unit,
) {
    // The Int overload of RoundedCornerShape takes a percentage, so the corners are 8 percent of
    // the card's shorter side, not 8 dp. Zero elevation and the palette's cardBackground color
    // keep the card flat against the screen.
    Card(
        onClick = { onCardClick(card) },
        shape = RoundedCornerShape(8),
        colors = CardDefaults.cardColors(containerColor = LocalColorPalette.current.cardBackground),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        ContentCardLayout(card = card)
    }
}
