/*
 * Holds two fixed ThemeColors palettes, LightColors and DarkColors, built only from hex literals
 * that Compose Color reads as 0xAARRGGBB. Every literal has alpha 0xFF, so every colour is fully
 * opaque. Each palette passes 34 loose colours and then 19 nested colour groups to ThemeColors by
 * position, with the same group order in both. As properties of a Kotlin object, both palettes are
 * constructed together once, when NpalColorSchemes is first accessed, and are then shared by all
 * readers. Nothing in this object chooses between the two.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.ui.graphics.Color

/**
 * The suppression covers the whole object, so none of the raw Color literals below are reported by
 * the NonRallyColorUsage lint check; a literal moved outside this object would lose that cover.
 */
@SuppressLint("NonRallyColorUsage")
object NpalColorSchemes {
    /**
     * Every argument is a Color or a group of Colors passed by position, so swapping two
     * neighbouring literals still compiles but moves a colour to another role. Check the parameter
     * order of ThemeColors or of the group class before editing. Many values repeat across groups;
     * for example, 0xFFBE110A appears among the loose colours and in the badge, banner, button,
     * full-screen popup, input field and text groups. Changing one shade therefore means updating
     * each occurrence.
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
        Color(0xFF2C328C),
        Color(0xFF2F2BDC),
        Color(0xFFD8D9F3),
        Color(0xFF2C328C),
        Color(0xFF686EBA),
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
            Color(0xFF686EBA),
            Color(0xFF147F42),
            Color(0xFF916700)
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
            Color(0xFF916700)
        ),

        ButtonColors(
            Color(0xFFBE110A),
            Color(0xFFDFDFDF),
            Color(0xFFFFFFFF),
            Color(0xFFFFFFFF),
            Color(0xFF000000),
            Color(0xFF2C328C),
            Color(0xFFF4F4F4)
        ),

        CheckboxColors(
            Color(0xFFFFFFFF),
            Color(0xFF000000),
            Color(0xFF555555),
            Color(0xFF2C328C),
            Color(0xFFFFFFFF)
        ),

        EmotionalIconColors(
            Color(0xFF2C328C),
            Color(0xFF686EBA)
        ),

        FullScreenPopupColors(
            Color(0xFFBE110A),
            Color(0xFF000000),
            Color(0xFF2C328C),
            Color(0xFFFFFFFF)
        ),

        InputFieldColors(
            Color(0xFFBE110A),
            Color(0xFF000000),
            Color(0xFF555555),
            Color(0xFF2C328C),
            Color(0xFF686EBA),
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
            Color(0xFF2C328C),
            Color(0xFF147F42),
            Color(0xFFF4F4F4),
            Color(0xFFFFFFFF)
        ),

        ProgressColorScheme(
            Color(0xFF000000),
            Color(0xFF686EBA)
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
            Color(0xFF2C328C)
        ),

        OnSurfaceScrimColor(
            Color(0xFF000000)
        ),

        NavigationColorScheme(
            Color(0xFFDFDFDF),
            Color(0xFF000000),
            Color(0xFF555555),
            Color(0xFF2C328C),
            Color(0xFFF4F4F4),
            Color(0xFFFFFFFF)
        ),

        StatusColors(
            Color(0xFFFFFFFF),
            Color(0xFFA6A9DC),
            Color(0xFF151515)
        ),

        SwitchColors(
            Color(0xFFFFFFFF),
            Color(0xFF555555),
            Color(0xFF2C328C),
            Color(0xFFF4F4F4)
        ),
        TabViewColors(
            Color(0xFF555555),
            Color(0xFF2C328C)
        ),

        ScrimColors(
            Color(0xFF000000)
        ),

        WheelColors(
            Color(0xFF05695B),
            Color(0xFF22AD9A),
            Color(0xFF2C328C),
            Color(0xFFA6A9DC)
        )
    )

    /**
     * DarkColors mirrors the layout of LightColors, and in most slots a light value has a fixed
     * dark counterpart: 0xFF2C328C becomes 0xFFA6A9DC, 0xFF555555 becomes 0xFFAAAAAA, 0xFFF4F4F4
     * becomes 0xFF2A2A2A and 0xFFDFDFDF becomes 0xFF404040. The pattern breaks in StatusColors,
     * where 0xFFA6A9DC is replaced by 0xFF2C328C, and in WheelColors, whose last two values match
     * the light ones. NotificationDotColors and OnSurfaceScrimColor are identical in both
     * palettes, while ScrimColors switches from 0xFF000000 to 0xFFFFFFFF.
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
        Color(0xFFA6A9DC),
        Color(0xFFA4A3F9),
        Color(0xFF0A105F),
        Color(0xFFA6A9DC),
        Color(0xFFBEC1E8),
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
            Color(0xFFBEC1E8),
            Color(0xFF89DAAD),
            Color(0xFFFFD66C)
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
            Color(0xFFFFD66C)
        ),

        ButtonColors(
            Color(0xFFF89490),
            Color(0xFF404040),
            Color(0xFF000000),
            Color(0xFF000000),
            Color(0xFFFFFFFF),
            Color(0xFFA6A9DC),
            Color(0xFF2A2A2A)
        ),

        CheckboxColors(
            Color(0xFF000000),
            Color(0xFFFFFFFF),
            Color(0xFFAAAAAA),
            Color(0xFFA6A9DC),
            Color(0xFF000000)
        ),

        EmotionalIconColors(
            Color(0xFFFFFFFF),
            Color(0xFFBEC1E8)
        ),

        FullScreenPopupColors(
            Color(0xFFF89490),
            Color(0xFFFFFFFF),
            Color(0xFFA6A9DC),
            Color(0xFF404040)
        ),

        InputFieldColors(
            Color(0xFFF89490),
            Color(0xFFFFFFFF),
            Color(0xFFAAAAAA),
            Color(0xFFA6A9DC),
            Color(0xFFBEC1E8),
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
            Color(0xFFA6A9DC),
            Color(0xFF89DAAD),
            Color(0xFF2A2A2A),
            Color(0xFF000000)
        ),

        ProgressColorScheme(
            Color(0xFFFFFFFF),
            Color(0xFFBEC1E8)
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
            Color(0xFFA6A9DC)
        ),

        OnSurfaceScrimColor(
            Color(0xFF000000)
        ),

        NavigationColorScheme(
            Color(0xFF404040),
            Color(0xFFFFFFFF),
            Color(0xFFAAAAAA),
            Color(0xFFA6A9DC),
            Color(0xFF2A2A2A),
            Color(0xFF000000)
        ),

        StatusColors(
            Color(0xFF000000),
            Color(0xFF2C328C),
            Color(0xFFFFFFFF)
        ),

        SwitchColors(
            Color(0xFFFFFFFF),
            Color(0xFFAAAAAA),
            Color(0xFFA6A9DC),
            Color(0xFF2A2A2A)
        ),

        TabViewColors(
            Color(0xFFAAAAAA),
            Color(0xFFA6A9DC)
        ),

        ScrimColors(
            Color(0xFFFFFFFF)
        ),

        WheelColors(
            Color(0xFF024F45),
            Color(0xFF7AD7CA),
            Color(0xFF2C328C),
            Color(0xFFA6A9DC)
        )
    )
}
