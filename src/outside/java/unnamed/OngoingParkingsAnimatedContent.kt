/*
 * Supplies the content of an animated-visibility block. When the ongoing-parkings state holds a
 * value, it draws the ongoing parkings container inside a box padded down from the top. The map
 * callbacks and card content are passed through unchanged. The MutableState is read during
 * composition, so a new value makes this content recompose.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function3
import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainer
import androidx.compose.runtime.MutableState

class OngoingParkingsAnimatedContent(
    private val containerTopPadding: Float,
    private val ongoingParkingsState: MutableState<OngoingParkingContainerState?>,
    private val mapListener: HomeScaffoldCallbacks,
    private val cardContent: @Composable () -> Unit,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        p1: AnimatedVisibilityScope,
        p2: Composer,
        p3: Int,
    ) {
        // A null state returns before any layout is emitted, so the animated area shows nothing.
        val containerState = ongoingParkingsState.value ?: return
        // containerTopPadding is read as dp, so 12f gives 12.dp of top padding, and the tag string
        // identifies the box.
        Box(
            modifier = Modifier
                .padding(
                    top = containerTopPadding.dp,
                ).semanticsTag("MapScreen_OngoingParkingsCardsContainer"),
            contentAlignment = Alignment.TopStart,
        ) {
            // The container receives the non-null snapshot read above rather than reading the
            // MutableState again.
            OngoingParkingsContainer(
                state = containerState,
                mapListener = mapListener,
                cardContent = cardContent,
            )
        }
    }
}
