/*
 * Groups three colours for each banner kind (error, info, success, warning): a container, an
 * accent and an on-container colour, twelve in all.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class BannerColors(

    val errorContainer: Color,
    val error: Color,

    val infoContainer: Color,
    val info: Color,

    val onErrorContainer: Color,
    val onInfoContainer: Color,
    val onSuccessContainer: Color,
    val onWarningContainer: Color,

    val successContainer: Color,
    val success: Color,
    val warningContainer: Color,
    val warning: Color
)
