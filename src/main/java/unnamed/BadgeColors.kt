/*
 * Bundles thirteen badge colors in one value: six roles (error, info, neutral, secondary, success,
 * warning), each with an on- counterpart, plus neutralOutline.
 */
package unnamed

import androidx.compose.ui.graphics.Color

data class BadgeColors(
        val error: Color,
        val info: Color,
        val neutral: Color,
        val neutralOutline: Color,
        val onError: Color,
        val onInfo: Color,
        val onNeutral: Color,
        val onSecondary: Color,
        val onSuccess: Color,
        val onWarning: Color,
        val secondary: Color,
        val success: Color,
        val warning: Color
)
