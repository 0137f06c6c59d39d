package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.usmap.ui.UsMapBottomContentLambda

object UsMapScreen {
    @JvmStatic
    @Composable
    fun UsMapContent(
        usMapScreenState: ScreenState,
        usMapWithButtonsCallbacks: UsMapWithButtonsCallbacks,
        statisticsProvider: SnapshotSource,
        zoneMode: Int,
        onZoomInButtonTap: () -> Unit,
        firstEvent: SingleEvent<*>?,
        secondEvent: SingleEvent<*>?,
        modifier: Modifier,
    ) {
        // The caller's modifier, then the whole screen (InsetsHelper.insetsModifier, declared nowhere, is
        // fillMaxSize()'s full-size element as the build inlines it), so the card can sit at the bottom.
        val decoratedModifier = modifier.fillMaxSize()
        Box(
            modifier = decoratedModifier,
            contentAlignment = AlignmentFunction.TopStart
        ) {
            // The bottom content and the overlay use opposite conditions on the selection, so
            // exactly one of them is visible at any time.
            AnimatedContentVisibility(
                usMapScreenState.selection != null,
                Modifier.align(AlignmentFunction.BottomCenter),
                UsMapBottomContentLambda(
                    usMapScreenState,
                    usMapWithButtonsCallbacks,
                    zoneMode,
                    statisticsProvider
                ) as @Composable () -> Unit
            )
            // Drawn after the bottom content, so within the Box it sits on top while visible.
            AnimatedVisibilityFadeScale(
                usMapScreenState.selection == null,
                Modifier,
                OverlayContentLambda(
                    usMapScreenState,
                    usMapWithButtonsCallbacks,
                    onZoomInButtonTap,
                    zoneMode,
                    firstEvent,
                    secondEvent,
                    statisticsProvider
                )
            )
        }
    }
}
