/*
 * Holds two fixed theme palettes, one light and one dark. Each is a ThemeColors built from opaque
 * ARGB colors and from per-component color groups such as badges, banners, buttons, cards, input
 * fields and the wheel. Every argument is positional, so a color's role depends only on its slot
 * in the constructor it is passed to. Both palettes fill the same slots in the same order. Nothing
 * here chooses between them or changes them; both are built once, when the object is first
 * accessed.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.ui.graphics.Color

/**
 * Silences the NonRallyColorUsage lint check for the whole object, which covers both palettes and
 * every Color literal in them; moving a palette out of this object drops that suppression for it.
 */
@SuppressLint("NonRallyColorUsage")
object ColorPalettes {
    /**
     * Light palette. Each Color literal reads as 0xAARRGGBB, and every one here starts with FF, so
     * every entry is fully opaque; a translucent value needs a smaller alpha byte. The 34 leading
     * colors fill ThemeColors's own slots before the groups begin at BadgeColors, and counting
     * from the start is the only way to find a slot: the seventh leading color is 0xFFFFFFFF here
     * and 0xFF000000 in DarkColors. When editing a slot, change the same position in DarkColors
     * too, since same-typed arguments in a different order still compile.
     */
    public val LightColors: ThemeColors =
        ThemeColors(
            Color(0xFFDFDFDF), Color(0xFF05695B), Color(0xFFFCBFBD), Color(0xFFBE110A),
            Color(0xFFD3D2FD), Color(0xFF2F2BDC), Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFFFFFFFF),
            Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFFFFFFFF),
            Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFF555555),
            Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFF555555), Color(0xFF05695B), Color(0xFF2F2BDC),
            Color(0xFFD5D5F5), Color(0xFF222C6A), Color(0xFF525AAB), Color(0xFFB7EDCE), Color(0xFF147F42),
            Color(0xFFFFFFFF), Color(0xFFF4F4F4), Color(0xFFFFFFFF), Color(0xFFFFE7AC), Color(0xFF916700),
            BadgeColors(
                Color(0xFFBE110A), Color(0xFF2F2BDC), Color(0xFFFFFFFF), Color(0xFFDFDFDF), Color(0xFFFFFFFF),
                Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFFFFFFFF),
                Color(0xFF525AAB), Color(0xFF147F42), Color(0xFF916700),
            ),
            BannerColors(
                Color(0xFFFCBFBD), Color(0xFFBE110A), Color(0xFFD3D2FD), Color(0xFF2F2BDC), Color(0xFF000000),
                Color(0xFF000000), Color(0xFF000000), Color(0xFF000000), Color(0xFFB7EDCE), Color(0xFF147F42),
                Color(0xFFFFE7AC), Color(0xFF916700),
            ),
            ButtonColors(
                Color(0xFFBE110A), Color(0xFFDFDFDF), Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFF000000),
                Color(0xFF222C6A), Color(0xFFF4F4F4),
            ),
            CardColorScheme(
                Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFF555555), Color(0xFF222C6A), Color(0xFFFFFFFF),
            ),
            EmotionalIconColors(Color(0xFF222C6A), Color(0xFF525AAB)),
            FullScreenPopupColors(Color(0xFFBE110A), Color(0xFF000000), Color(0xFF222C6A), Color(0xFFFFFFFF)),
            InputFieldColors(
                Color(0xFFBE110A), Color(0xFF000000), Color(0xFF555555), Color(0xFF222C6A), Color(0xFF525AAB),
                Color(0xFFFFFFFF),
            ),
            NotificationDotColors(
                Color(0xFF05695B), Color(0xFFDFDFDF), Color(0xFFBE110A), Color(0xFF2F2BDC), Color(0xFFFFFFFF),
                Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFF000000),
                Color(0xFF555555), Color(0xFF2F2BDC), Color(0xFF222C6A), Color(0xFF147F42), Color(0xFFF4F4F4),
                Color(0xFFFFFFFF),
            ), NavigationColorScheme(Color(0xFF000000), Color(0xFF525AAB)), StatusColors(Color(0xFF000000)),
            SwitchColors(Color(0xFFFFFFFF), Color(0xFFD40000)),
            TabViewColors(Color(0xFF000000), Color(0xFF555555), Color(0xFF222C6A)),
            ProgressColorScheme(Color(0xFF000000)),
            NavigationIconButtonColors(
                Color(0xFFDFDFDF), Color(0xFF000000), Color(0xFF555555), Color(0xFF222C6A), Color(0xFFF4F4F4),
                Color(0xFFFFFFFF),
            ), OnSurfaceScrimColor(Color(0xFFFFFFFF), Color(0xFF9397D6), Color(0xFF151515)),
            RadioButtonColors(Color(0xFFFFFFFF), Color(0xFF555555), Color(0xFF222C6A), Color(0xFFF4F4F4)),
            ScrimColors(Color(0xFF555555), Color(0xFF222C6A)), StatusIndicatorColors(Color(0xFF000000)),
            WheelColors(Color(0xFF05695B), Color(0xFF22AD9A), Color(0xFF2E3780), Color(0xFF9397D6)),
        )

    /**
     * Dark palette with the same slot layout as LightColors. Several slots take a different color
     * from their light counterpart: CardColorScheme's fourth color is 0xFF222C6A in light and
     * 0xFF9397D6 here, while OnSurfaceScrimColor's second goes the other way, 0xFF9397D6 in light
     * and 0xFF222C6A here. Some values are the same in both palettes: SwitchColors is white and
     * 0xFFD40000, ProgressColorScheme is black, and WheelColors keeps its last two colors. Because
     * each palette has its own literals, editing one of these values in one palette does not
     * change it in the other.
     */
    public val DarkColors: ThemeColors =
        ThemeColors(
            Color(0xFF404040), Color(0xFF7AD7CA), Color(0xFF3C0301), Color(0xFFF89490),
            Color(0xFF03015C), Color(0xFFA4A3F9), Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFF000000),
            Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFF000000),
            Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFFAAAAAA),
            Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFFAAAAAA), Color(0xFF7AD7CA), Color(0xFFA4A3F9),
            Color(0xFF14194F), Color(0xFF9397D6), Color(0xFFBDBEEB), Color(0xFF033719), Color(0xFF89DAAD),
            Color(0xFF151515), Color(0xFF2A2A2A), Color(0xFF000000), Color(0xFF3B2A00), Color(0xFFFFD66C),
            BadgeColors(
                Color(0xFFF89490), Color(0xFFA4A3F9), Color(0xFF000000), Color(0xFF404040), Color(0xFF000000),
                Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFF000000), Color(0xFF000000), Color(0xFF000000),
                Color(0xFFBDBEEB), Color(0xFF89DAAD), Color(0xFFFFD66C),
            ),
            BannerColors(
                Color(0xFF3C0301), Color(0xFFF89490), Color(0xFF03015C), Color(0xFFA4A3F9), Color(0xFFFFFFFF),
                Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFFFFFFFF), Color(0xFF033719), Color(0xFF89DAAD),
                Color(0xFF3B2A00), Color(0xFFFFD66C),
            ),
            ButtonColors(
                Color(0xFFF89490), Color(0xFF404040), Color(0xFF000000), Color(0xFF000000), Color(0xFFFFFFFF),
                Color(0xFF9397D6), Color(0xFF2A2A2A),
            ),
            CardColorScheme(
                Color(0xFF000000), Color(0xFFFFFFFF), Color(0xFFAAAAAA), Color(0xFF9397D6), Color(0xFF000000),
            ),
            EmotionalIconColors(Color(0xFFFFFFFF), Color(0xFFBDBEEB)),
            FullScreenPopupColors(Color(0xFFF89490), Color(0xFFFFFFFF), Color(0xFF9397D6), Color(0xFF404040)),
            InputFieldColors(
                Color(0xFFF89490), Color(0xFFFFFFFF), Color(0xFFAAAAAA), Color(0xFF9397D6), Color(0xFFBDBEEB),
                Color(0xFF000000),
            ),
            NotificationDotColors(
                Color(0xFF7AD7CA), Color(0xFF404040), Color(0xFFF89490), Color(0xFFA4A3F9), Color(0xFF000000),
                Color(0xFF000000), Color(0xFF000000), Color(0xFF000000), Color(0xFF000000), Color(0xFFFFFFFF),
                Color(0xFFAAAAAA), Color(0xFFA4A3F9), Color(0xFF9397D6), Color(0xFF89DAAD), Color(0xFF2A2A2A),
                Color(0xFF000000),
            ), NavigationColorScheme(Color(0xFFFFFFFF), Color(0xFFBDBEEB)), StatusColors(Color(0xFFFFFFFF)),
            SwitchColors(Color(0xFFFFFFFF), Color(0xFFD40000)),
            TabViewColors(Color(0xFFFFFFFF), Color(0xFFAAAAAA), Color(0xFF9397D6)),
            ProgressColorScheme(Color(0xFF000000)),
            NavigationIconButtonColors(
                Color(0xFF404040), Color(0xFFFFFFFF), Color(0xFFAAAAAA), Color(0xFF9397D6), Color(0xFF2A2A2A),
                Color(0xFF000000),
            ), OnSurfaceScrimColor(Color(0xFF000000), Color(0xFF222C6A), Color(0xFFFFFFFF)),
            RadioButtonColors(Color(0xFFFFFFFF), Color(0xFFAAAAAA), Color(0xFF9397D6), Color(0xFF2A2A2A)),
            ScrimColors(Color(0xFFAAAAAA), Color(0xFF9397D6)), StatusIndicatorColors(Color(0xFFFFFFFF)),
            WheelColors(Color(0xFF024F45), Color(0xFF7AD7CA), Color(0xFF2E3780), Color(0xFF9397D6)),
        )
}
