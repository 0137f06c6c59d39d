/*
 * Holds the font, colours and text styles used to draw the plate. The single SemiBold font
 * resource builds fontFamily, and accentColor (an alias of brandColor) colours every Typography
 * style. The three SansSerif styles are copies of the font-based ones with the family swapped.
 */
package net.quarotro.android.vehicle.plate

import android.annotation.SuppressLint

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import net.quarotro.android.R

@SuppressLint("NonRallyColorUsage")
internal object PlateTheme {
    /**
     * Only the SemiBold weight is registered, so each style below asks for FontWeight.SemiBold to
     * match it.
     */
    internal val fontFamily: FontFamily = FontFamily(
        listOf(
            Font(R.font.barlow_semibold, FontWeight.SemiBold),
        )
    )

    internal object Colors {
        internal val brandColor: Color = Color.Black
        internal val darkBlue: Color = Color(0xFF2F2BDC)
        // Aliasing brandColor means changing brandColor recolours all six text styles and the
        // border at once.
        internal val accentColor: Color = brandColor
        internal val white: Color = Color.White
        internal val lightGray: Color = Color(0xFFE3A908)
        internal val lightBackground: Color = Color(0xFFFCE94D)
        // The plate's outline (LpnContent reads it; the piece named no value): the text colour.
        internal val border: Color = brandColor
    }

    internal object Typography {

        internal val titleStyle = TextStyle(
            color = Colors.accentColor,
            fontSize = 36.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
        )

        internal val bodyStyle = TextStyle(
            color = Colors.accentColor,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
        )

        internal val captionStyle = TextStyle(
            color = Colors.accentColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = fontFamily,
        )

        /**
         * The copy keeps titleStyle's 36.sp, SemiBold weight and accentColor and replaces only the
         * family.
         */
        internal val labelStyle = titleStyle.copy(fontFamily = FontFamily.SansSerif)

        /**
         * Unlike the other two copies, this one also shrinks the size, from 22.sp to 20.sp.
         */
        internal val subtitleStyle = bodyStyle.copy(fontSize = 20.sp, fontFamily = FontFamily.SansSerif)

        internal val footnoteStyle = captionStyle.copy(fontFamily = FontFamily.SansSerif)
    }
}
