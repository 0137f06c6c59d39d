/*
 * Lazy-list item content that renders RallyListSection.RallyList from its stored palette, color
 * and shape, passing null last.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class LazyItemContent7(
    private val color: Long,
    private val shape: ScreenActions3,
    private val palette: ParkingSessionState,
) {

    @Composable
    fun LazyItemScope.Content() {
        RallyListSection.RallyList(palette, color, shape, null)
    }
}
