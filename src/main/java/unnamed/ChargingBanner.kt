/*
 * Draws a dismissible banner: a full-width, rounded, palette-coloured ConstraintLayout tagged for
 * tests, whose content receives parkingEndTime, both callbacks and a remembered closed flag. Once
 * that flag is true the composable returns before emitting anything.
 */
package unnamed

import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.background

@Composable
fun AddParkingBanner(
    onClose: () -> Unit,
    onActionPressed: (String) -> Unit,
    parkingEndTime: Long?,
    modifier: androidx.compose.ui.Modifier?
) {
    // remember keeps the flag across recompositions, so once the banner is closed it stays hidden.
    val closed = remember { mutableStateOf(false) }
    if (closed.value) {
        return
    }

    // Sizing starts from the modifier parameter, or from the empty modifier when none is
    // given.
    val size = (modifier ?: androidx.compose.ui.Modifier).fillMaxWidth(1f)

    val colorList = LocalColorPalette.current.bannerBackground
    val shape = ShapeFactory.rounded(8)
    val bgModifier = size.background(colorList, shape)

    val barModifier = bgModifier.testTag("charging_parking_banner")

    ConstraintLayout(modifier = barModifier) {
        addParkingBannerContent(parkingEndTime, onActionPressed, onClose, closed)
    }
}
