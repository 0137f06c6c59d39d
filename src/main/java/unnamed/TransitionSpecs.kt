/*
 * Cross-fade: old content fades out in 90 ms, and new content fades in over 220 ms after a 90 ms
 * delay.
 */
package unnamed

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

val fadeTransition: ContentTransform = fadeIn(
    tween(
        220,
        90
    )
) togetherWith fadeOut(
    tween(90)
)
