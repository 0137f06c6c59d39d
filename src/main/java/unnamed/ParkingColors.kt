/*
 * Defines the app's two fixed color themes, light and dark, as ThemeColors values built once when
 * the object is first used. Each theme is a flat list of 34 Color slots followed by 19 component
 * groups (badges, banners, buttons, text and so on), all passed by position. The two themes mirror
 * each other slot for slot, so code that reads a slot from the current theme gets the matching
 * light or dark shade. Every value has alpha 0xFF, so all colors are fully opaque.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.ui.graphics.Color

/**
 * The suppression covers the whole object, so none of the raw hex Color literals in either theme
 * raises that lint check.
 */
@SuppressLint("NonRallyColorUsage")
object ParkingColors {
    @JvmField
    val lightColors = ThemeColors(
        Color(0xFFDFDFDF), Color(0xFF05695B), Color(0xFFFCBFBD), Color(0xFFBE110A),
        Color(0xFFD3D2FD), Color(0xFF2F2BDC), Color(0xFFFFFFFF), Color(0xFF000000),
        Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFFFFFFFF),
        Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFF000000),
        Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFF555555), Color(0xFF000000),
        Color(0xFFFFFFFF), Color(0xFF555555), Color(0xFF0D3F71), Color(0xFF2F2BDC),
        Color(0xFFAFD2E7), Color(0xFF0D3F71), Color(0xFF2668A0), Color(0xFFB7EDCE),
        Color(0xFF147F42), Color(0xFFFFFFFF), Color(0xFFF4F4F4), Color(0xFFFFFFFF),
        Color(0xFFFFE7AC), Color(0xFF916700),
        BadgeColors(
            Color(0xFFBE110A), Color(0xFF2F2BDC), Color(0xFFFFFFFF), Color(0xFFDFDFDF),
            Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFFFFFFFF),
            Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFF2668A0), Color(0xFF147F42),
            Color(0xFF916700)
        ),
        BannerColors(
            Color(0xFFFCBFBD), Color(0xFFBE110A), Color(0xFFD3D2FD), Color(0xFF2F2BDC),
            Color(0xFF000000), Color(0xFF000000), Color(0xFF000000), Color(0xFF000000),
            Color(0xFFB7EDCE), Color(0xFF147F42), Color(0xFFFFE7AC), Color(0xFF916700)
        ),
        ButtonColors(
            Color(0xFFBE110A), Color(0xFFDFDFDF), Color(0xFFFFFFFF), Color(0xFFFFFFFF),
            Color(0xFF000000), Color(0xFF0D3F71), Color(0xFFF4F4F4)
        ),
        CheckboxColors(
            Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFF555555), Color(0xFF0D3F71),
            Color(0xFFFFFFFF)
        ),
        EmotionalIconColors(
            Color(0xFF0D3F71), Color(0xFF2668A0)
        ),
        FullScreenPopupColors(
            Color(0xFFBE110A), Color(0xFF000000), Color(0xFF0D3F71), Color(0xFFFFFFFF)
        ),
        InputFieldColors(
            Color(0xFFBE110A), Color(0xFF000000), Color(0xFF555555), Color(0xFF0D3F71),
            Color(0xFF2668A0), Color(0xFFFFFFFF)
        ),
        TextColorScheme(
            Color(0xFF05695B), Color(0xFFDFDFDF), Color(0xFFBE110A), Color(0xFF2F2BDC),
            Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFFFFFFFF),
            Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFF555555), Color(0xFF2F2BDC),
            Color(0xFF0D3F71), Color(0xFF147F42), Color(0xFFF4F4F4), Color(0xFFFFFFFF)
        ),
        ProgressColorScheme(
            Color(0xFF000000), Color(0xFF2668A0)
        ),
        NavigationIconButtonColors(
            Color(0xFF000000)
        ),
        NotificationDotColors(
            Color(0xFFFFFFFF), Color(0xFFD40000)
        ),
        RadioButtonColors(
            Color(0xFF000000), Color(0xFF555555), Color(0xFF0D3F71)
        ),
        OnSurfaceScrimColor(
            Color(0xFF000000)
        ),
        NavigationColorScheme(
            Color(0xFFDFDFDF), Color(0xFF000000), Color(0xFF555555), Color(0xFF0D3F71),
            Color(0xFFF4F4F4), Color(0xFFFFFFFF)
        ),
        StatusColors(
            Color(0xFFFFFFFF), Color(0xFF94BFDB), Color(0xFF151515)
        ),
        SwitchColors(
            Color(0xFFFFFFFF), Color(0xFF555555), Color(0xFF0D3F71), Color(0xFFF4F4F4)
        ),
        TabViewColors(
            Color(0xFF555555), Color(0xFF0D3F71)
        ),
        ScrimColors(
            Color(0xFF000000)
        ),
        WheelColors(
            Color(0xFF05695B), Color(0xFF22AD9A), Color(0xFF0D3F71), Color(0xFF7BACCF)
        )
    )

    /**
     * Keep this list in the same order as lightColors, because each slot here is the dark
     * counterpart of the same slot there. For example, 0xFFF89490 sits in every slot where
     * lightColors has 0xFFBE110A. Some slots hold the same value in both themes, such as
     * NotificationDotColors (0xFFFFFFFF, 0xFFD40000) and OnSurfaceScrimColor (0xFF000000). Others
     * swap, as ScrimColors goes from 0xFF000000 to 0xFFFFFFFF. StatusColors and WheelColors here
     * also use 0xFF0D3F71, a shade that appears in lightColors, so not every dark slot holds a
     * dark-only value.
     */
    @JvmField
    val darkColors = ThemeColors(
        Color(0xFF404040), Color(0xFF7AD7CA), Color(0xFF3C0301), Color(0xFFF89490),
        Color(0xFF03015C), Color(0xFFA4A3F9), Color(0xFF000000), Color(0xFFFFFFFF),
        Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFF000000),
        Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFF000000), Color(0xFFFFFFFF),
        Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFFAAAAAA), Color(0xFFFFFFFF),
        Color(0xFF000000), Color(0xFFAAAAAA), Color(0xFF94BFDB), Color(0xFFA4A3F9),
        Color(0xFF08355C), Color(0xFF94BFDB), Color(0xFFAFD2E7), Color(0xFF033719),
        Color(0xFF89DAAD), Color(0xFF151515), Color(0xFF2A2A2A), Color(0xFF000000),
        Color(0xFF3B2A00), Color(0xFFFFD66C),
        BadgeColors(
            Color(0xFFF89490), Color(0xFFA4A3F9), Color(0xFF000000), Color(0xFF404040),
            Color(0xFF000000), Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFF000000),
            Color(0xFF000000), Color(0xFF000000), Color(0xFFAFD2E7), Color(0xFF89DAAD),
            Color(0xFFFFD66C)
        ),
        BannerColors(
            Color(0xFF3C0301), Color(0xFFF89490), Color(0xFF03015C), Color(0xFFA4A3F9),
            Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFFFFFFFF),
            Color(0xFF033719), Color(0xFF89DAAD), Color(0xFF3B2A00), Color(0xFFFFD66C)
        ),
        ButtonColors(
            Color(0xFFF89490), Color(0xFF404040), Color(0xFF000000), Color(0xFF000000),
            Color(0xFFFFFFFF), Color(0xFF94BFDB), Color(0xFF2A2A2A)
        ),
        CheckboxColors(
            Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFFAAAAAA), Color(0xFF94BFDB),
            Color(0xFF000000)
        ),
        EmotionalIconColors(
            Color(0xFFFFFFFF), Color(0xFFAFD2E7)
        ),
        FullScreenPopupColors(
            Color(0xFFF89490), Color(0xFFFFFFFF), Color(0xFF94BFDB), Color(0xFF404040)
        ),
        InputFieldColors(
            Color(0xFFF89490), Color(0xFFFFFFFF), Color(0xFFAAAAAA), Color(0xFF94BFDB),
            Color(0xFFAFD2E7), Color(0xFF000000)
        ),
        TextColorScheme(
            Color(0xFF7AD7CA), Color(0xFF404040), Color(0xFFF89490), Color(0xFFA4A3F9),
            Color(0xFF000000), Color(0xFF000000), Color(0xFF000000), Color(0xFF000000),
            Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFFAAAAAA), Color(0xFFA4A3F9),
            Color(0xFF94BFDB), Color(0xFF89DAAD), Color(0xFF2A2A2A), Color(0xFF000000)
        ),
        ProgressColorScheme(
            Color(0xFFFFFFFF), Color(0xFFAFD2E7)
        ),
        NavigationIconButtonColors(
            Color(0xFFFFFFFF)
        ),
        NotificationDotColors(
            Color(0xFFFFFFFF), Color(0xFFD40000)
        ),
        RadioButtonColors(
            Color(0xFFFFFFFF), Color(0xFFAAAAAA), Color(0xFF94BFDB)
        ),
        OnSurfaceScrimColor(
            Color(0xFF000000)
        ),
        NavigationColorScheme(
            Color(0xFF404040), Color(0xFFFFFFFF), Color(0xFFAAAAAA), Color(0xFF94BFDB),
            Color(0xFF2A2A2A), Color(0xFF000000)
        ),
        StatusColors(
            Color(0xFF000000), Color(0xFF0D3F71), Color(0xFFFFFFFF)
        ),
        SwitchColors(
            Color(0xFFFFFFFF), Color(0xFFAAAAAA), Color(0xFF94BFDB), Color(0xFF2A2A2A)
        ),
        TabViewColors(
            Color(0xFFAAAAAA), Color(0xFF94BFDB)
        ),
        ScrimColors(
            Color(0xFFFFFFFF)
        ),
        WheelColors(
            Color(0xFF024F45), Color(0xFF7AD7CA), Color(0xFF0D3F71), Color(0xFF94BFDB)
        )
    )
}
