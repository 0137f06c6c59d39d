package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The background of a settings section on the design catalogue's pages (the full-screen popup,
 * empty state, buttons and list pages put each group of controls on one): the theme's container
 * surface, rounded as the rally list groups are (8 dp).
 */
@Composable
fun Modifier.sectionBackground(): Modifier =
    background(LocalColorPalette.current.surfaceContainer, RoundedCornerShape(RallyDimens.cornerRadius.button))
