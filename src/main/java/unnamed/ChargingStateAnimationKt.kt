package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import net.quarotro.android.chargingrepo.api.dto.ChargingStatus
import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks
import net.quarotro.android.parking.flows.set.ongoingparkings.ongoingcards.container.OngoingParkingsContainer

@Composable
fun ChargingStateAnimation(
    hasEvc: Boolean,
    emojiSizeMultiplier: Float,
    ongoingParkingUiState: OngoingParkingContainerState?,
    callbacks: HomeScaffoldCallbacks,
    onChargingStateChanged: (oldStatus: ChargingStatus, newStatus: ChargingStatus) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Store the latest non-null state so it can still be shown while the content animates out
    val stateHolder = remember { mutableStateOf<OngoingParkingContainerState?>(null) }
    // A null state leaves the last value in place, so the exit fade still draws the old content.
    if (ongoingParkingUiState != null) {
        stateHolder.value = ongoingParkingUiState
    }

    // Content is visible only when the vehicle has EVC and there is a current non-null state.
    val hasEvcAndState = hasEvc && ongoingParkingUiState != null

    AnimatedVisibility(
        visible = hasEvcAndState,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The holder is read here rather than its value passed, so the content reads the latest
        // state on recomposition (the compiled content: OngoingParkingsAnimatedContent). With no
        // container state nothing is drawn, even while the animation is running.
        val containerState = stateHolder.value ?: return@AnimatedVisibility
        Box(
            modifier = Modifier
                .padding(
                    top = emojiSizeMultiplier.dp,
                ).testTag("MapScreen_OngoingParkingsCardsContainer"),
            contentAlignment = Alignment.TopStart,
        ) {
            OngoingParkingsContainer(
                parkingState = containerState,
                callbacks = callbacks,
                onChargingStateChanged = onChargingStateChanged,
            )
        }
    }
}
