package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier as Modifier2

// The modifier parameter is applied to the animated content
@Composable
fun AnimatedVisibilityFadeScale(
    visible: Boolean,
    modifier: Modifier2 = Modifier2,
    content: @Composable () -> Unit
) {
    // Enter and exit both take 300 ms and slide by the content's full size (the identity offset, in from
    // the side, out downwards), which remember keeps across recompositions.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = slideInHorizontally(tween(durationMillis = 300), remember { IdentityMapper(0) as (Int) -> Int }),
        exit = slideOutVertically(tween(durationMillis = 300), remember { IdentityMapper(0) as (Int) -> Int })
    ) {
        // Content is composed only while visible or while the exit animation runs.
        content()
    }
}
