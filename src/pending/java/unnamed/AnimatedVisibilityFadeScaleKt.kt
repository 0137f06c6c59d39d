package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier as Modifier2

// The modifier parameter is not applied; the animated content always gets the plain Modifier
@Composable
fun AnimatedVisibilityFadeScale(
    visible: Boolean,
    modifier: Modifier2 = Modifier2,
    content: @Composable () -> Unit
) {
    // Enter and exit both take 300 ms and share a zero offset that remember keeps across
    // recompositions.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier2,
        enter = EnterExitTransitionKt.k(tween(durationMillis = 300), remember { TransitionOffset(0) }),
        exit = EnterExitTransitionKt.q(tween(durationMillis = 300), remember { TransitionOffset(0) })
    ) {
        // Content is composed only while visible or while the exit animation runs.
        content()
    }
}
