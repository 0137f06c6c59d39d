/*
 * Builds one Inter font family from nine weighted font resources and an eight-style type scale
 * that uses it for every style.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object InterTypography {
    /**
     * Every standard weight from Thin to Black has its own file here, so any FontWeight a style
     * asks for maps straight to a matching resource.
     */
    val interFontFamily = FontFamily(
        listOf(
            Font(R.font.inter_black, FontWeight.Black),
            Font(R.font.inter_bold, FontWeight.Bold),
            Font(R.font.inter_extrabold, FontWeight.ExtraBold),
            Font(R.font.inter_extralight, FontWeight.ExtraLight),
            Font(R.font.inter_light, FontWeight.Light),
            Font(R.font.inter_medium, FontWeight.Medium),
            Font(R.font.inter_regular, FontWeight.Normal),
            Font(R.font.inter_semibold, FontWeight.SemiBold),
            Font(R.font.inter_thin, FontWeight.Thin),
    ))
    /**
     * Styles are passed by position, so their order must match AppTypography's parameters: four
     * Normal sizes (72, 48, 32, 24 sp), then SemiBold 16 and 12 sp, then Normal 16 and 12 sp. Each
     * line height is at least its font size, e.g. 48 sp text sits on a 60 sp line and 16 sp text
     * on a 20 sp line.
     */
    val typography = AppTypography(
        TextStyle(fontSize = 72.sp, fontWeight = FontWeight.Normal, fontFamily = interFontFamily, lineHeight = 72.sp),
        TextStyle(fontSize = 48.sp, fontWeight = FontWeight.Normal, fontFamily = interFontFamily, lineHeight = 60.sp),
        TextStyle(fontSize = 32.sp, fontWeight = FontWeight.Normal, fontFamily = interFontFamily, lineHeight = 40.sp),
        TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Normal, fontFamily = interFontFamily, lineHeight = 32.sp),
        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = interFontFamily, lineHeight = 20.sp),
        TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold, fontFamily = interFontFamily, lineHeight = 16.sp),
        TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Normal, fontFamily = interFontFamily, lineHeight = 20.sp),
        TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = interFontFamily, lineHeight = 16.sp),
    )
}
