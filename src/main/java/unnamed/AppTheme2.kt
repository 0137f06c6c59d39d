package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The theme's dimensions as the add-parking sheet reads them (AppTheme2.dimens.radius.sheetCorner; declared nowhere):
 * the sheet's top corners round by the 16dp the neighbouring charging sheet (OperatorNoteBottomSheet) rounds by.
 */
object AppTheme2 {
    val dimens: Dimens = Dimens(Radius(sheetCorner = 16.dp))

    class Dimens(val radius: Radius)

    class Radius(val sheetCorner: Dp)

    /**
     * The theme's defaults as the beacon permission sheet reads them (AppTheme2.defaults.spacing.contentPadding;
     * declared nowhere): the 16dp the sheet's other spacings use.
     */
    val defaults: Defaults = Defaults(Spacing(contentPadding = 16.dp))

    class Defaults(val spacing: Spacing)

    class Spacing(val contentPadding: Dp)
}
