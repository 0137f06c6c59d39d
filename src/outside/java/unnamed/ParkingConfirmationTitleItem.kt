/*
 * A lazy list item that shows the parking confirmation title string as the screen title.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import unnamed.R.string as Strings

@Composable
fun LazyItemScope.ParkingConfirmationTitleItem() {
    ScreenTitle(resourceString(Strings.parking_confirmation_title))
}
