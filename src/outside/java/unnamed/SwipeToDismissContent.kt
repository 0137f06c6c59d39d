package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ResistanceConfig
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/** Swipeable row with the dismiss content laid over its background. */
@OptIn(ExperimentalMaterialApi::class)
fun swipeToDismissContent(
    dismissDirections: Set<DismissDirection>,
    dismissThresholds: (DismissDirection) -> ThresholdConfig,
    state: DismissibleState,
    background: @Composable RowScope.() -> Unit,
    content: @Composable RowScope.() -> Unit
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val maxWidth = constraints.maxWidth.toFloat()
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val anchors = mutableMapOf(0f to DismissValue.Default)
    if (dismissDirections.contains(DismissDirection.StartToEnd)) {
        // Anchors map pixel offsets to states, with 0 as the resting Default. A full-width swipe
        // toward the end settles as dismissed to end. With maxWidth 1080 px this gives 0 to
        // Default and 1080 to DismissedToEnd. In right-to-left layouts reverseDirection mirrors
        // the drag.
        anchors += maxWidth to DismissValue.DismissedToEnd
    }
    if (dismissDirections.contains(DismissDirection.EndToStart)) {
        // Start-side dismissal uses the negative width, so enabling both directions yields anchors
        // at -1080, 0 and 1080. A side without an anchor gets resistance factor 20 instead of 10.
        // Dragging is enabled only while the state is Default.
        anchors += -maxWidth to DismissValue.DismissedToStart
    }
    val thresholds = remember(dismissThresholds) { DirectionalThresholds(dismissThresholds) }
    val minFactor = if (dismissDirections.contains(DismissDirection.EndToStart)) 10f else 20f
    val maxFactor = if (dismissDirections.contains(DismissDirection.StartToEnd)) 10f else 20f
    Box(
        Modifier.swipeable(
            state = state,
            anchors = anchors,
            thresholds = thresholds,
            orientation = Orientation.Horizontal,
            enabled = state.currentValue == DismissValue.Default,
            reverseDirection = isRtl,
            resistance = ResistanceConfig(maxWidth, minFactor, maxFactor),
            velocityThreshold = DismissDefaults.VelocityThreshold
        )
    ) {
        // The background fills the box and stays still. It is drawn first, so it lies under the
        // content.
        Row(modifier = Modifier.matchParentSize(), content = background)
        // Only this row moves, offset through a DismissOffset remembered per state, uncovering the
        // background behind it.
        Row(
            modifier = Modifier.offset(remember(state) { DismissOffset(state) }),
            content = content
        )
    }
}
