/*
 * Renders a bottom sheet that drags vertically between three anchors: collapsed, medium and
 * expanded, each set at a top offset taken from the sheet state. One remembered
 * AnchoredDraggableState drives the sheet's offset and all four effects. Anchor offsets from the
 * state are pushed into it, and a position set from outside is animated to. The anchor it settles
 * on is sent back through onBottomSheetPositionUpdate. A separate interaction collector reports
 * user swipes that change the anchor through onBottomSheetSwipe.
 */
package net.quarotro.android.visibleareaslist.composable

import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import unnamed.BottomSheetLayout
import unnamed.SheetVelocityThreshold
import unnamed.USMapContentSheetState
import unnamed.applySheetStyle

/**
 * Composable component that displays an animated bottom sheet with anchored positioning.
 *
 * This component implements a three-position bottom sheet (collapsed, medium, expanded)
 * using anchored draggable functionality. It provides smooth draggable behavior with
 * settling animations and position change callbacks.
 *
 * @param usMapContentSheetState The current state of the bottom sheet containing position data
 * @param onBottomSheetPositionUpdate Callback invoked when the bottom sheet position changes
 * @param onBottomSheetSwipe Callback invoked when user swipes triggering an animation.
 * Arguments: animation start anchor to animation end anchor
 * @param sheetContent The content to display inside the bottom sheet
 * @param modifier Modifier for styling and layout customization
 */
@Composable
fun USMapContentSheet(
    usMapContentSheetState: USMapContentSheetState,
    onBottomSheetPositionUpdate: (USMapContentSheetAnchors) -> Unit,
    onBottomSheetSwipe: (USMapContentSheetAnchors, USMapContentSheetAnchors) -> Unit,
    sheetContent: @Composable () -> Unit,
    modifier: Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Converted to pixels for the current density; the threshold lambda below keeps the value from
    // the composition that created the state.
    val velocityThreshold = with(density) { SheetVelocityThreshold.toPx() }
    val decayAnimationSpec = rememberSplineBasedDecay<Float>()

    // Created once without keys, so later paddings reach it only through updateAnchors in the
    // effect further down. The first position is always MEDIUM, whatever the state's position is.
    val draggableState = remember {
        AnchoredDraggableState(
            initialValue = USMapContentSheetAnchors.MEDIUM,
            anchors = DraggableAnchors {
                USMapContentSheetAnchors.COLLAPSED at usMapContentSheetState.collapsedTopPadding
                USMapContentSheetAnchors.MEDIUM at usMapContentSheetState.midTopPadding
                USMapContentSheetAnchors.EXPANDED at usMapContentSheetState.expandedTopPadding
            },
            positionalThreshold = { distance -> distance * 0.5f },
            velocityThreshold = { velocityThreshold },
            snapAnimationSpec = tween(),
            decayAnimationSpec = decayAnimationSpec,
        )
    }

    // Lets the long-running collectors call the newest callbacks without restarting when the
    // caller passes new lambdas.
    val currentOnBottomSheetPositionUpdate by rememberUpdatedState(onBottomSheetPositionUpdate)
    val currentOnBottomSheetSwipe by rememberUpdatedState(onBottomSheetSwipe)

    val interactionSource = remember { MutableInteractionSource() }
    // Written and read only inside the interaction collector, which keeps the values it captured
    // when it started.
    var swipeStartAnchor: USMapContentSheetAnchors? = null
    var activeDrag: DragInteraction.Start? = null

    // Reports a finished user swipe as its start anchor and the anchor it heads to.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start -> {
                    activeDrag = interaction
                    // The anchor before the drag, kept so that it can be compared with the anchor
                    // the release heads to.
                    swipeStartAnchor = draggableState.currentValue
                }
                is DragInteraction.Stop, is DragInteraction.Cancel -> {
                    val startAnchor = swipeStartAnchor
                    val targetAnchor = draggableState.targetValue
                    // Only drags that change the anchor are reported. A drag from MEDIUM released
                    // toward EXPANDED gives (MEDIUM, EXPANDED). A drag released back at MEDIUM
                    // reports nothing, and neither does a Stop with no Start before it.
                    if (activeDrag != null && startAnchor != null && startAnchor != targetAnchor) {
                        currentOnBottomSheetSwipe(startAnchor, targetAnchor)
                    }
                    // Cleared on both Stop and Cancel so the next drag starts fresh.
                    activeDrag = null
                    swipeStartAnchor = null
                }
            }
        }
    }

    // Restarts whenever any of the three paddings changes and replaces all anchors at once.
    LaunchedEffect(
        usMapContentSheetState.collapsedTopPadding,
        usMapContentSheetState.midTopPadding,
        usMapContentSheetState.expandedTopPadding,
    ) {
        draggableState.updateAnchors(
            newAnchors = DraggableAnchors {
                USMapContentSheetAnchors.COLLAPSED at usMapContentSheetState.collapsedTopPadding
                USMapContentSheetAnchors.MEDIUM at usMapContentSheetState.midTopPadding
                USMapContentSheetAnchors.EXPANDED at usMapContentSheetState.expandedTopPadding
            },
        )
    }

    LaunchedEffect(draggableState) {
        // snapshotFlow emits the current settled anchor at once, then only when it changes. So the
        // caller hears MEDIUM first, then each new resting anchor, but not drags that settle back
        // where they began.
        snapshotFlow { draggableState.settledValue }
            .collect { anchor -> currentOnBottomSheetPositionUpdate(anchor) }
    }

    // Drives the sheet from outside. When the state's position differs from where the sheet is, it
    // animates there; when it is already there, nothing moves.
    LaunchedEffect(usMapContentSheetState.position) {
        // Launched in the composition's scope rather than the effect's, so a running animation is
        // not cancelled when the position key changes again.
        coroutineScope.launch {
            val targetAnchor = usMapContentSheetState.position
            val currentAnchor = draggableState.currentValue
            if (currentAnchor != targetAnchor) {
                draggableState.animateTo(targetAnchor)
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .applySheetStyle()
            .offset { IntOffset(x = 0, y = draggableState.requireOffset().roundToInt()) }
            .anchoredDraggable(
                state = draggableState,
                orientation = Orientation.Vertical,
                interactionSource = interactionSource,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        BottomSheetLayout(null, rememberComposableLambda(-1, true, sheetContent), currentComposer, 0)
    }
}
