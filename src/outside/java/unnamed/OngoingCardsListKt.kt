/*
 * Draws one ongoing parking card as a full-width clickable surface with 16-rounded corners in the
 * given container color. A tap passes the card's state to onSelect, and the body shows the card
 * content with clock passed through.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlin.time.Clock
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingCardsContract

@Composable
fun OngoingCardsList(
    state: OngoingCardsContract.CardState,
    clock: Clock,
    onSelect: (OngoingCardsContract.CardState) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Long,
) {
    ScreenContent(
        modifier = modifier
            .fillWidth(1.0f)
            .clipShape(roundedShape(16))
            .clickable(onClick = { onSelect(state) }),
        colors = CardsSpacingFactory.colors(containerColor),
    ) {
        OngoingCardContent(
            item = state,
            clock = clock,
        )
    }
}
