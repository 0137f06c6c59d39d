/*
 * Builds the two fixed palettes, LightColors and DarkColors. Each is a single ThemeColors value
 * made entirely from literal Color(Long) values written as ARGB hex, and every one of them starts
 * with 0xFF, which means full opacity. Both calls have the same shape: 34 unnamed colors, then 19
 * component groups in one fixed order from BadgeColors to WheelColors. Both are vals on a Kotlin
 * object, so each palette is built once, when RallyColors is first accessed, and every reader
 * shares those instances. The two palettes stay in step only by position, so a slot added, removed
 * or moved in one must be matched in the other.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.ui.graphics.Color

/**
 * SuppressLint applies to the object and to everything declared in it. The check registered as
 * NonRallyColorUsage is therefore silenced for both palettes and for any member added here later,
 * but not for code outside this object.
 */
@SuppressLint("NonRallyColorUsage")
object RallyColors {

    /**
     * ThemeColors takes 34 unnamed colors first, then the group objects. Because every slot is a
     * Color, swapping two lines still compiles and silently swaps their roles. The groups are
     * positional too (BadgeColors takes 13, BannerColors 12, TextColorScheme 16), so keep their
     * order exactly. The same shade is repeated across groups: for example, 0xFFBE110A is the
     * fourth unnamed color (error), badge.error, button.destructive, fullScreenPopup.error and
     * inputField.error. Nothing links these copies, so
     * changing a shade means editing every occurrence by hand.
     */
    val LightColors = ThemeColors(
        Color(0xFFDFDFDF),
        Color(0xFF05695B),
        Color(0xFFFCBFBD),
        Color(0xFFBE110A),
        Color(0xFFD3D2FD),
        Color(0xFF2F2BDC),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFF555555),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFF555555),
        Color(0xFF2C468F),
        Color(0xFF2F2BDC),
        Color(0xFFD6DEF4),
        Color(0xFF2C468F),
        Color(0xFF5672C5),
        Color(0xFFB7EDCE),
        Color(0xFF147F42),
        Color(0xFFFFFFFF),
        Color(0xFFF4F4F4),
        Color(0xFFFFFFFF),
        Color(0xFFFFE7AC),
        Color(0xFF916700),

        BadgeColors(
            Color(0xFFBE110A),
            Color(0xFF2F2BDC),
            Color(0xFFFFFFFF),
            Color(0xFFDFDFDF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFF000000),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFF5672C5),
            Color(0xFF147F42),
            Color(0xFF916700),
        ),
        BannerColors(
            Color(0xFFFCBFBD),
            Color(0xFFBE110A),
            Color(0xFFD3D2FD),
            Color(0xFF2F2BDC),
            Color(0xFF000000),
            Color(0xFF000000),
            Color(0xFF000000),
            Color(0xFF000000),
            Color(0xFFB7EDCE),
            Color(0xFF147F42),
            Color(0xFFFFE7AC),
            Color(0xFF916700),
        ),

        ButtonColors(
            Color(0xFFBE110A),
            Color(0xFFDFDFDF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFF000000),
            Color(0xFF2C468F),
            Color(0xFFF4F4F4),
        ),

        CheckboxColors(
            Color(0xFFFFFFFF),
            Color(0xFF000000),
            Color(0xFF555555),
            Color(0xFF2C468F),
            Color(0xFFFFFFFF)
        ),

        EmotionalIconColors(
            Color(0xFF2C468F),
            Color(0xFF5672C5),
        ),

        FullScreenPopupColors(
            Color(0xFFBE110A),
            Color(0xFF000000),
            Color(0xFF2C468F),
            Color(0xFFFFFFFF),
        ),

        InputFieldColors(
            Color(0xFFBE110A),
            Color(0xFF000000),
            Color(0xFF555555),
            Color(0xFF2C468F),
            Color(0xFF5672C5),
            Color(0xFFFFFFFF)
        ),

        TextColorScheme(
            Color(0xFF05695B),
            Color(0xFFDFDFDF),
            Color(0xFFBE110A),
            Color(0xFF2F2BDC),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFF000000),
            Color(0xFF555555),
            Color(0xFF2F2BDC),
            Color(0xFF2C468F),
            Color(0xFF147F42),
            Color(0xFFF4F4F4),
            Color(0xFFFFFFFF)
        ),


        ProgressColorScheme(
            Color(0xFF000000),
            Color(0xFF5672C5)
        ),

        NavigationIconButtonColors(
            Color(0xFF000000)
        ),

        NotificationDotColors(
            Color(0xFFFFFFFF),
            Color(0xFFD40000)
        ),

        RadioButtonColors(
            Color(0xFF000000),
            Color(0xFF555555),
            Color(0xFF2C468F)
        ),

        OnSurfaceScrimColor(
            Color(0xFF000000)
        ),

        NavigationColorScheme(
            Color(0xFFDFDFDF),
            Color(0xFF000000),
            Color(0xFF555555),
            Color(0xFF2C468F),
            Color(0xFFF4F4F4),
            Color(0xFFFFFFFF)
        ),

        StatusColors(
            Color(0xFFFFFFFF),
            Color(0xFF9EAFDF),
            Color(0xFF151515)
        ),

        SwitchColors(
            Color(0xFFFFFFFF),
            Color(0xFF555555),
            Color(0xFF2C468F),
            Color(0xFFF4F4F4)
        ),

        TabViewColors(
            Color(0xFF555555),
            Color(0xFF2C468F)
        ),

        ScrimColors(
            Color(0xFF000000)
        ),

        WheelColors(
            Color(0xFF05695B),
            Color(0xFF22AD9A),
            Color(0xFF2C468F),
            Color(0xFF9EAFDF)
        ),

    )



    /**
     * DarkColors repeats the layout of LightColors slot for slot, so the n-th argument here is the
     * dark counterpart of the n-th light one. For example, the fourth unnamed color changes from
     * 0xFFBE110A to 0xFFF89490. 0xFFF89490 is then copied again into the first slot of
     * BadgeColors, ButtonColors, FullScreenPopupColors and InputFieldColors, the second slot of
     * BannerColors and the third slot of TextColorScheme. Some slots keep their light value:
     * NotificationDotColors, OnSurfaceScrimColor and the last two WheelColors entries.
     * ScrimColors, in contrast, flips from 0xFF000000 to 0xFFFFFFFF.
     */
    val DarkColors = ThemeColors(
        Color(0xFF404040),
        Color(0xFF7AD7CA),
        Color(0xFF3C0301),
        Color(0xFFF89490),
        Color(0xFF03015C),
        Color(0xFFA4A3F9),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFFFFFFFF),
        Color(0xFFAAAAAA),
        Color(0xFFFFFFFF),
        Color(0xFF000000),
        Color(0xFFAAAAAA),
        Color(0xFF9EAFDF),
        Color(0xFFA4A3F9),
        Color(0xFF161F39),
        Color(0xFF9EAFDF),
        Color(0xFFB9C6EA),
        Color(0xFF033719),
        Color(0xFF89DAAD),
        Color(0xFF151515),
        Color(0xFF2A2A2A),
        Color(0xFF000000),
        Color(0xFF3B2A00),
        Color(0xFFFFD66C),

        BadgeColors(
            Color(0xFFF89490),
            Color(0xFFA4A3F9),
            Color(0xFF000000),
            Color(0xFF404040),
            Color(0xFF000000),
            Color(0xFF000000),
            Color(0xFFFFFFFF),
            Color(0xFF000000),
            Color(0xFF000000),
            Color(0xFF000000),
            Color(0xFFB9C6EA),
            Color(0xFF89DAAD),
            Color(0xFFFFD66C),
        ),

        BannerColors(
            Color(0xFF3C0301),
            Color(0xFFF89490),
            Color(0xFF03015C),
            Color(0xFFA4A3F9),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFF033719),
            Color(0xFF89DAAD),
            Color(0xFF3B2A00),
            Color(0xFFFFD66C),
        ),

        ButtonColors(
            Color(0xFFF89490),
            Color(0xFF404040),
            Color(0xFF000000),
            Color(0xFF000000),
            Color(0xFFFFFFFF),
            Color(0xFF9EAFDF),
            Color(0xFF2A2A2A),
        ),

        CheckboxColors(
            Color(0xFF000000),
            Color(0xFFFFFFFF),
            Color(0xFFAAAAAA),
            Color(0xFF9EAFDF),
            Color(0xFF000000)
        ),

        EmotionalIconColors(
            Color(0xFFFFFFFF),
            Color(0xFFB9C6EA),
        ),

        FullScreenPopupColors(
            Color(0xFFF89490),
            Color(0xFFFFFFFF),
            Color(0xFF9EAFDF),
            Color(0xFF404040),
        ),

        InputFieldColors(
            Color(0xFFF89490),
            Color(0xFFFFFFFF),
            Color(0xFFAAAAAA),
            Color(0xFF9EAFDF),
            Color(0xFFB9C6EA),
            Color(0xFF000000)
        ),

        TextColorScheme(
            Color(0xFF7AD7CA),
            Color(0xFF404040),
            Color(0xFFF89490),
            Color(0xFFA4A3F9),
            Color(0xFF000000),
            Color(0xFF000000),
            Color(0xFF000000),
            Color(0xFF000000),
            Color(0xFF000000),
            Color(0xFFFFFFFF),
            Color(0xFFAAAAAA),
            Color(0xFFA4A3F9),
            Color(0xFF9EAFDF),
            Color(0xFF89DAAD),
            Color(0xFF2A2A2A),
            Color(0xFF000000)
        ),


        ProgressColorScheme(
            Color(0xFFFFFFFF),
            Color(0xFFB9C6EA)
        ),

        NavigationIconButtonColors(
            Color(0xFFFFFFFF)
        ),

        NotificationDotColors(
            Color(0xFFFFFFFF),
            Color(0xFFD40000)
        ),

        RadioButtonColors(
            Color(0xFFFFFFFF),
            Color(0xFFAAAAAA),
            Color(0xFF9EAFDF)
        ),

        OnSurfaceScrimColor(
            Color(0xFF000000)
        ),

        NavigationColorScheme(
            Color(0xFF404040),
            Color(0xFFFFFFFF),
            Color(0xFFAAAAAA),
            Color(0xFF9EAFDF),
            Color(0xFF2A2A2A),
            Color(0xFF000000)
        ),

        StatusColors(
            Color(0xFF000000),
            Color(0xFF2C468F),
            Color(0xFFFFFFFF)
        ),

        SwitchColors(
            Color(0xFFFFFFFF),
            Color(0xFFAAAAAA),
            Color(0xFF9EAFDF),
            Color(0xFF2A2A2A)
        ),

        TabViewColors(
            Color(0xFFAAAAAA),
            Color(0xFF9EAFDF)
        ),

        ScrimColors(
            Color(0xFFFFFFFF)
        ),

        WheelColors(
            Color(0xFF024F45),
            Color(0xFF7AD7CA),
            Color(0xFF2C468F),
            Color(0xFF9EAFDF)
        )

    )
}
