/*
 * Lazy list item content that shows the mandatory banner, passing null.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope

val LazyItemContent8: @Composable LazyItemScope.() -> Unit = {
    OngoingParkingDetailsBanner.showMandatoryBanner(null)
}
