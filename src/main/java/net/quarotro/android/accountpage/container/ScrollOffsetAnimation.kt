package net.quarotro.android.accountpage.container

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.animation.core.spring
import androidx.compose.foundation.ScrollState

// Animates a scroll by the negative of the current offset, bringing it back to 0.
@Suppress("Cancellation")
internal suspend fun animateOffsetToStart(scope: ScrollState) {
    // An offset of 12 scrolls by -12f, so a list already at 0 gets a zero-length animation.
    scope.animateScrollBy(
        (0 - scope.value).toFloat(),
        spring(),
    )
}
