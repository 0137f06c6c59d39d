package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import net.quarotro.android.homemap.ui.HomeScaffoldCallbacks

@Composable
fun ChargingStateAnimation(
    hasEvc: Boolean,
    emojiSizeMultiplier: Float,
    ongoingParkingUiState: OngoingParkingContainerState?,
    callbacks: HomeScaffoldCallbacks,
    onChargingStateChanged: (newValue: Any?, initialValue: Any?) -> Unit,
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
        // The holder is passed rather than its value, so the content reads the latest state on
        // recomposition.
        OngoingParkingsAnimatedContent(
            emojiSizeMultiplier = emojiSizeMultiplier,
            ongoingParkingUiState = stateHolder,
            homeScaffoldCallbacks = callbacks,
            onChargingStateChanged = onChargingStateChanged,
        )
    }
}
