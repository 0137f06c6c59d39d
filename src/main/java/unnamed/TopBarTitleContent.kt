/*
 * Holds a title and a display type. When invoked inside a `CrossFadeAnimatedScope`, it draws them
 * as an `AreaNumber` padded through `ModifierPadding.paddingAll` with 8f.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.quarotro.android.parking.flows.common.ui.ParkingAreaDisplayType

class TopBarTitleContent(
    private val title: String,
    private val displayType: ParkingAreaDisplayType,
) {
    @Composable
    operator fun CrossFadeAnimatedScope.invoke() {
        AreaNumber(
            areaNumber = title,
            modifier = ModifierPadding.paddingAll(Modifier, 8f),
            type = displayType,
        )
    }
}
