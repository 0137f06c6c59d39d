package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/**
 * The shape of the nav hosts' modal bottom sheets: only the top corners are rounded, with the
 * design system's corner radius.
 */
val BottomSheetShape: Shape =
    RoundedCornerShape(topStart = RallyDimens.cornerRadius.button, topEnd = RallyDimens.cornerRadius.button)
