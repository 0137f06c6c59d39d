package unnamed

import android.annotation.SuppressLint

/**
 * The lint check is suppressed because this object defines the raw palette itself, so literal ARGB
 * values are expected here.
 */
@SuppressLint("NonRallyColorUsage")
object ParkingColors {
    /**
     * Exposed as a plain static field so Java callers can read it without a getter.
     */
    @JvmField
    val lightColors = ThemeColors(
        ColorValues.fromArgb(0xFFDFDFDF), ColorValues.fromArgb(0xFF05695B), ColorValues.fromArgb(0xFFFCBFBD), ColorValues.fromArgb(0xFFBE110A),
        ColorValues.fromArgb(0xFFD3D2FD), ColorValues.fromArgb(0xFF2F2BDC), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF000000),
        ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFFFFFFF),
        ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF000000),
        ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF555555), ColorValues.fromArgb(0xFF000000),
        ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF555555), ColorValues.fromArgb(0xFF0D3F71), ColorValues.fromArgb(0xFF2F2BDC),
        ColorValues.fromArgb(0xFFAFD2E7), ColorValues.fromArgb(0xFF0D3F71), ColorValues.fromArgb(0xFF2668A0), ColorValues.fromArgb(0xFFB7EDCE),
        ColorValues.fromArgb(0xFF147F42), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFF4F4F4), ColorValues.fromArgb(0xFFFFFFFF),
        ColorValues.fromArgb(0xFFFFE7AC), ColorValues.fromArgb(0xFF916700),
        BadgeColors(
            ColorValues.fromArgb(0xFFBE110A), ColorValues.fromArgb(0xFF2F2BDC), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFDFDFDF),
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFFFFFFFF),
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF2668A0), ColorValues.fromArgb(0xFF147F42),
            ColorValues.fromArgb(0xFF916700)
        ),
        BannerColors(
            ColorValues.fromArgb(0xFFFCBFBD), ColorValues.fromArgb(0xFFBE110A), ColorValues.fromArgb(0xFFD3D2FD), ColorValues.fromArgb(0xFF2F2BDC),
            ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF000000),
            ColorValues.fromArgb(0xFFB7EDCE), ColorValues.fromArgb(0xFF147F42), ColorValues.fromArgb(0xFFFFE7AC), ColorValues.fromArgb(0xFF916700)
        ),
        ButtonColors(
            ColorValues.fromArgb(0xFFBE110A), ColorValues.fromArgb(0xFFDFDFDF), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFFFFFFF),
            ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF0D3F71), ColorValues.fromArgb(0xFFF4F4F4)
        ),
        CardColorScheme(
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF555555), ColorValues.fromArgb(0xFF0D3F71),
            ColorValues.fromArgb(0xFFFFFFFF)
        ),
        EmotionalIconColors(
            ColorValues.fromArgb(0xFF0D3F71), ColorValues.fromArgb(0xFF2668A0)
        ),
        FullScreenPopupColors(
            ColorValues.fromArgb(0xFFBE110A), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF0D3F71), ColorValues.fromArgb(0xFFFFFFFF)
        ),
        InputFieldColors(
            ColorValues.fromArgb(0xFFBE110A), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF555555), ColorValues.fromArgb(0xFF0D3F71),
            ColorValues.fromArgb(0xFF2668A0), ColorValues.fromArgb(0xFFFFFFFF)
        ),
        TextColorScheme(
            ColorValues.fromArgb(0xFF05695B), ColorValues.fromArgb(0xFFDFDFDF), ColorValues.fromArgb(0xFFBE110A), ColorValues.fromArgb(0xFF2F2BDC),
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFFFFFFF),
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF555555), ColorValues.fromArgb(0xFF2F2BDC),
            ColorValues.fromArgb(0xFF0D3F71), ColorValues.fromArgb(0xFF147F42), ColorValues.fromArgb(0xFFF4F4F4), ColorValues.fromArgb(0xFFFFFFFF)
        ),
        ProgressColorScheme(
            ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF2668A0)
        ),
        NavigationIconButtonColors(
            ColorValues.fromArgb(0xFF000000)
        ),
        NotificationDotColors(
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFD40000)
        ),
        RadioButtonColors(
            ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF555555), ColorValues.fromArgb(0xFF0D3F71)
        ),
        OnSurfaceScrimColor(
            ColorValues.fromArgb(0xFF000000)
        ),
        NavigationColorScheme(
            ColorValues.fromArgb(0xFFDFDFDF), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF555555), ColorValues.fromArgb(0xFF0D3F71),
            ColorValues.fromArgb(0xFFF4F4F4), ColorValues.fromArgb(0xFFFFFFFF)
        ),
        StatusColors(
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF94BFDB), ColorValues.fromArgb(0xFF151515)
        ),
        SwitchColors(
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF555555), ColorValues.fromArgb(0xFF0D3F71), ColorValues.fromArgb(0xFFF4F4F4)
        ),
        TabViewColors(
            ColorValues.fromArgb(0xFF555555), ColorValues.fromArgb(0xFF0D3F71)
        ),
        ScrimColors(
            ColorValues.fromArgb(0xFF000000)
        ),
        WheelColors(
            ColorValues.fromArgb(0xFF05695B), ColorValues.fromArgb(0xFF22AD9A), ColorValues.fromArgb(0xFF0D3F71), ColorValues.fromArgb(0xFF7BACCF)
        )
    )

    /**
     * Mirrors lightColors slot for slot. Most roles swap light and dark shades, so white text on a
     * light surface becomes black on a dark one and the reverse.
     */
    @JvmField
    val darkColors = ThemeColors(
        ColorValues.fromArgb(0xFF404040), ColorValues.fromArgb(0xFF7AD7CA), ColorValues.fromArgb(0xFF3C0301), ColorValues.fromArgb(0xFFF89490),
        ColorValues.fromArgb(0xFF03015C), ColorValues.fromArgb(0xFFA4A3F9), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFFFFFFFF),
        ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF000000),
        ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFFFFFFFF),
        ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFAAAAAA), ColorValues.fromArgb(0xFFFFFFFF),
        ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFFAAAAAA), ColorValues.fromArgb(0xFF94BFDB), ColorValues.fromArgb(0xFFA4A3F9),
        ColorValues.fromArgb(0xFF08355C), ColorValues.fromArgb(0xFF94BFDB), ColorValues.fromArgb(0xFFAFD2E7), ColorValues.fromArgb(0xFF033719),
        ColorValues.fromArgb(0xFF89DAAD), ColorValues.fromArgb(0xFF151515), ColorValues.fromArgb(0xFF2A2A2A), ColorValues.fromArgb(0xFF000000),
        ColorValues.fromArgb(0xFF3B2A00), ColorValues.fromArgb(0xFFFFD66C),
        BadgeColors(
            ColorValues.fromArgb(0xFFF89490), ColorValues.fromArgb(0xFFA4A3F9), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF404040),
            ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF000000),
            ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFFAFD2E7), ColorValues.fromArgb(0xFF89DAAD),
            ColorValues.fromArgb(0xFFFFD66C)
        ),
        BannerColors(
            ColorValues.fromArgb(0xFF3C0301), ColorValues.fromArgb(0xFFF89490), ColorValues.fromArgb(0xFF03015C), ColorValues.fromArgb(0xFFA4A3F9),
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFFFFFFF),
            ColorValues.fromArgb(0xFF033719), ColorValues.fromArgb(0xFF89DAAD), ColorValues.fromArgb(0xFF3B2A00), ColorValues.fromArgb(0xFFFFD66C)
        ),
        ButtonColors(
            ColorValues.fromArgb(0xFFF89490), ColorValues.fromArgb(0xFF404040), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF000000),
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF94BFDB), ColorValues.fromArgb(0xFF2A2A2A)
        ),
        CardColorScheme(
            ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFAAAAAA), ColorValues.fromArgb(0xFF94BFDB),
            ColorValues.fromArgb(0xFF000000)
        ),
        EmotionalIconColors(
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFAFD2E7)
        ),
        FullScreenPopupColors(
            ColorValues.fromArgb(0xFFF89490), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFF94BFDB), ColorValues.fromArgb(0xFF404040)
        ),
        InputFieldColors(
            ColorValues.fromArgb(0xFFF89490), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFAAAAAA), ColorValues.fromArgb(0xFF94BFDB),
            ColorValues.fromArgb(0xFFAFD2E7), ColorValues.fromArgb(0xFF000000)
        ),
        TextColorScheme(
            ColorValues.fromArgb(0xFF7AD7CA), ColorValues.fromArgb(0xFF404040), ColorValues.fromArgb(0xFFF89490), ColorValues.fromArgb(0xFFA4A3F9),
            ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF000000),
            ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFAAAAAA), ColorValues.fromArgb(0xFFA4A3F9),
            ColorValues.fromArgb(0xFF94BFDB), ColorValues.fromArgb(0xFF89DAAD), ColorValues.fromArgb(0xFF2A2A2A), ColorValues.fromArgb(0xFF000000)
        ),
        ProgressColorScheme(
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFAFD2E7)
        ),
        NavigationIconButtonColors(
            ColorValues.fromArgb(0xFFFFFFFF)
        ),
        NotificationDotColors(
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFD40000)
        ),
        RadioButtonColors(
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFAAAAAA), ColorValues.fromArgb(0xFF94BFDB)
        ),
        OnSurfaceScrimColor(
            ColorValues.fromArgb(0xFF000000)
        ),
        NavigationColorScheme(
            ColorValues.fromArgb(0xFF404040), ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFAAAAAA), ColorValues.fromArgb(0xFF94BFDB),
            ColorValues.fromArgb(0xFF2A2A2A), ColorValues.fromArgb(0xFF000000)
        ),
        StatusColors(
            ColorValues.fromArgb(0xFF000000), ColorValues.fromArgb(0xFF0D3F71), ColorValues.fromArgb(0xFFFFFFFF)
        ),
        SwitchColors(
            ColorValues.fromArgb(0xFFFFFFFF), ColorValues.fromArgb(0xFFAAAAAA), ColorValues.fromArgb(0xFF94BFDB), ColorValues.fromArgb(0xFF2A2A2A)
        ),
        TabViewColors(
            ColorValues.fromArgb(0xFFAAAAAA), ColorValues.fromArgb(0xFF94BFDB)
        ),
        ScrimColors(
            ColorValues.fromArgb(0xFFFFFFFF)
        ),
        WheelColors(
            ColorValues.fromArgb(0xFF024F45), ColorValues.fromArgb(0xFF7AD7CA), ColorValues.fromArgb(0xFF0D3F71), ColorValues.fromArgb(0xFF94BFDB)
        )
    )
}
