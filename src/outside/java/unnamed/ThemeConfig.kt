/*
 * Builds thirteen text styles, h1 through overline. Each is copied from
 * TextStyles.defaultTextStyle with its own size, weight, letter spacing and line height, then
 * given the constructor's font family. The class compares, hashes and prints by those styles
 * alone. The font family is not kept as a property, so it matters only through the styles it
 * shaped.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily

import unnamed.TextStyles.withFontFamily
import androidx.compose.ui.text.font.FontWeight

class ThemeConfig (
    fontFamily: FontFamily = FontFamily.Default
) {
    /**
     * Largest style: 96 sp light text with tightened letter spacing of -1.5 sp and a 112 sp line,
     * about 1.17 times the size.
     */
    val h1 = TextStyles.defaultTextStyle.copy(

        fontSize = 96.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = (-1.5).sp,
        lineHeight = 112.sp,
    ).withFontFamily(fontFamily)

    val h2 = TextStyles.defaultTextStyle.copy(

        fontSize = 60.sp,
        fontWeight = FontWeight.Light,
        letterSpacing = (-0.5).sp,
        lineHeight = 72.sp,
    ).withFontFamily(fontFamily)

    /**
     * h3 is the first normal-weight heading, with zero letter spacing.
     */
    val h3 = TextStyles.defaultTextStyle.copy(

        fontSize = 48.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        lineHeight = 56.sp,
    ).withFontFamily(fontFamily)

    val h4 = TextStyles.defaultTextStyle.copy(

        fontSize = 34.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.25.sp,
        lineHeight = 36.sp,
    ).withFontFamily(fontFamily)

    /**
     * h5 sets line height equal to font size, 24 sp each, so lines get no extra leading.
     */
    val h5 = TextStyles.defaultTextStyle.copy(

        fontSize = 24.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.sp,
        lineHeight = 24.sp,
    ).withFontFamily(fontFamily)

    val h6 = TextStyles.defaultTextStyle.copy(

        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
    ).withFontFamily(fontFamily)

    val subtitle1 = TextStyles.defaultTextStyle.copy(

        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.15.sp,
        lineHeight = 24.sp,
    ).withFontFamily(fontFamily)

    val subtitle2 = TextStyles.defaultTextStyle.copy(

        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 0.1.sp,
        lineHeight = 24.sp,
    ).withFontFamily(fontFamily)

    /**
     * body1 and subtitle1 share size, weight and line height and differ only in letter spacing,
     * 0.5 sp against 0.15 sp.
     */
    val body1 = TextStyles.defaultTextStyle.copy(

        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.5.sp,
        lineHeight = 24.sp,
    ).withFontFamily(fontFamily)

    val body2 = TextStyles.defaultTextStyle.copy(

        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.25.sp,
        lineHeight = 20.sp,
    ).withFontFamily(fontFamily)

    /**
     * Button text is medium weight with a tight 16 sp line. Its 1.25 sp letter spacing is the
     * widest here after overline.
     */
    val button = TextStyles.defaultTextStyle.copy(

        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        letterSpacing = 1.25.sp,
        lineHeight = 16.sp,
    ).withFontFamily(fontFamily)

    val caption = TextStyles.defaultTextStyle.copy(

        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 0.4.sp,
        lineHeight = 16.sp,
    ).withFontFamily(fontFamily)

    /**
     * Smallest style at 10 sp, with 1.5 sp letter spacing, the widest of all thirteen.
     */
    val overline = TextStyles.defaultTextStyle.copy(

        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        letterSpacing = 1.5.sp,
        lineHeight = 16.sp,
    ).withFontFamily(fontFamily)

    /**
     * Equality is decided by the thirteen styles in declaration order, stopping at the first
     * mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThemeConfig) return false

        if (h1 != other.h1) return false
        if (h2 != other.h2) return false
        if (h3 != other.h3) return false
        if (h4 != other.h4) return false
        if (h5 != other.h5) return false
        if (h6 != other.h6) return false
        if (subtitle1 != other.subtitle1) return false
        if (subtitle2 != other.subtitle2) return false
        if (body1 != other.body1) return false
        if (body2 != other.body2) return false
        if (button != other.button) return false
        if (caption != other.caption) return false
        if (overline != other.overline) return false

        return true
    }

    /**
     * Folds the style hashes in the same order as equals, multiplying the running result by 31
     * before each addition, so equal configs hash equally.
     */
    override fun hashCode(): Int {
        var result = h1.hashCode()
        result = 31 * result + h2.hashCode()
        result = 31 * result + h3.hashCode()
        result = 31 * result + h4.hashCode()
        result = 31 * result + h5.hashCode()
        result = 31 * result + h6.hashCode()
        result = 31 * result + subtitle1.hashCode()
        result = 31 * result + subtitle2.hashCode()
        result = 31 * result + body1.hashCode()
        result = 31 * result + body2.hashCode()
        result = 31 * result + button.hashCode()
        result = 31 * result + caption.hashCode()
        result = 31 * result + overline.hashCode()
        return result
    }

    /**
     * Prints under the label Typography, with every style in field order.
     */
    override fun toString(): String {
        return "Typography(h1=$h1, h2=$h2, h3=$h3, h4=$h4, h5=$h5, h6=$h6, subtitle1=$subtitle1, subtitle2=$subtitle2, body1=$body1, body2=$body2, button=$button, caption=$caption, overline=$overline)"
    }
}
