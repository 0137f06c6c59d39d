package net.quarotro.android.accountpage.container

import androidx.compose.foundation.gestures.animateScrollBy
import unnamed.ScrollableListState
import unnamed.SpringAnimation

// Animates a scroll by the negative of the current offset, bringing it back to 0.
@Suppress("Cancellation")
internal suspend fun animateOffsetToStart(scope: ScrollableListState) {
    // An offset of 12 scrolls by -12f, so a list already at 0 gets a zero-length animation.
    scope.animateScrollBy(
        (0 - scope.offset.intValue).toFloat(),
        SpringAnimation<Float>(null, 7),
    )
}
