package unnamed

import android.annotation.SuppressLint

/**
 * Each ThemeColors argument is positional, so light and dark lists must keep the same order and
 * count.
 */
@SuppressLint("NonRallyColorUsage")
object ColorPalettes {
    /**
     * Light theme; each slot here pairs with the same slot in darkColors.
     */
    val lightColors = ThemeColors(
        ColorFactory.color(0xFFDFDFDF),
        ColorFactory.color(0xFF05695B),
        ColorFactory.color(0xFFFCBFBD),
        ColorFactory.color(0xFFBE110A),
        ColorFactory.color(0xFFD3D2FD),
        ColorFactory.color(0xFF2F2BDC),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFF555555),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFF555555),
        ColorFactory.color(0xFF05695B),
        ColorFactory.color(0xFF2F2BDC),
        ColorFactory.color(0xFFCBF4D6),
        ColorFactory.color(0xFF037924),
        ColorFactory.color(0xFF1FA846),
        ColorFactory.color(0xFFB7EDCE),
        ColorFactory.color(0xFF147F42),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFFF4F4F4),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFFFFE7AC),
        ColorFactory.color(0xFF916700),
        ActionPalette(
            ColorFactory.color(0xFFBE110A),
            ColorFactory.color(0xFF2F2BDC),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFFDFDFDF),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFF1FA846),
            ColorFactory.color(0xFF147F42),
            ColorFactory.color(0xFF916700)
        ),
        BannerPalette(
            ColorFactory.color(0xFFFCBFBD),
            ColorFactory.color(0xFFBE110A),
            ColorFactory.color(0xFFD3D2FD),
            ColorFactory.color(0xFF2F2BDC),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFFB7EDCE),
            ColorFactory.color(0xFF147F42),
            ColorFactory.color(0xFFFFE7AC),
            ColorFactory.color(0xFF916700)
        ),
        SurfacePalette(
            ColorFactory.color(0xFFBE110A),
            ColorFactory.color(0xFFDFDFDF),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFF037924),
            ColorFactory.color(0xFFF4F4F4)
        ),
        ChipPalette(
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFF555555),
            ColorFactory.color(0xFF037924),
            ColorFactory.color(0xFFFFFFFF)
        ),
        EmotionalIconColors(
            color1 = ColorFactory.color(0xFF037924),
            color2 = ColorFactory.color(0xFF1FA846)
        ),
        FullScreenPopupColors(
            overlayColor = ColorFactory.color(0xFFBE110A),
            closeButtonColor = ColorFactory.color(0xFF000000),
            closeIconColor = ColorFactory.color(0xFF037924),
            backgroundColor = ColorFactory.color(0xFFFFFFFF)
        ),
        InputFieldColors(
            color1 = ColorFactory.color(0xFFBE110A),
            color2 = ColorFactory.color(0xFF000000),
            color3 = ColorFactory.color(0xFF555555),
            color4 = ColorFactory.color(0xFF037924),
            color5 = ColorFactory.color(0xFF1FA846),
            color6 = ColorFactory.color(0xFFFFFFFF)
        ),
        TextColorScheme(
            color1 = ColorFactory.color(0xFF05695B),
            color2 = ColorFactory.color(0xFFDFDFDF),
            color3 = ColorFactory.color(0xFFBE110A),
            color4 = ColorFactory.color(0xFF2F2BDC),
            color5 = ColorFactory.color(0xFFFFFFFF),
            color6 = ColorFactory.color(0xFFFFFFFF),
            color7 = ColorFactory.color(0xFFFFFFFF),
            color8 = ColorFactory.color(0xFFFFFFFF),
            color9 = ColorFactory.color(0xFFFFFFFF),
            color10 = ColorFactory.color(0xFF000000),
            color11 = ColorFactory.color(0xFF555555),
            color12 = ColorFactory.color(0xFF2F2BDC),
            color13 = ColorFactory.color(0xFF037924),
            color14 = ColorFactory.color(0xFF147F42),
            color15 = ColorFactory.color(0xFFF4F4F4),
            color16 = ColorFactory.color(0xFFFFFFFF)
        ),
        ProgressColorScheme(
            progressIndicatorFilledColor = ColorFactory.color(0xFF000000),
            progressIndicatorEmptyColor = ColorFactory.color(0xFF1FA846)
        ),
        NavigationIconButtonColors(
            navigationIconColor = ColorFactory.color(0xFF000000)
        ),
        NotificationDotColors(
            dotColor = ColorFactory.color(0xFFFFFFFF),
            borderColor = ColorFactory.color(0xFFD40000)
        ),
        RadioButtonColors(
            selectedColor = ColorFactory.color(0xFF000000),
            unselectedColor = ColorFactory.color(0xFF555555),
            disabledColor = ColorFactory.color(0xFF037924)
        ),
        OnSurfaceScrimColor(scrimColor = ColorFactory.color(0xFF000000)),
        NavigationColorScheme(
            itemIndicatorColor = ColorFactory.color(0xFFDFDFDF),
            itemIconColorSelected = ColorFactory.color(0xFF000000),
            itemIconColorUnselected = ColorFactory.color(0xFF555555),
            itemTextColorSelected = ColorFactory.color(0xFF037924),
            textColorUnselected = ColorFactory.color(0xFFF4F4F4),
            navigationContainerColor = ColorFactory.color(0xFFFFFFFF)
        ),
        StatusColors(
            color1 = ColorFactory.color(0xFFFFFFFF),
            color2 = ColorFactory.color(0xFF89DAAD),
            color3 = ColorFactory.color(0xFF151515)
        ),
        SwitchColors(
            checkedThumbColor = ColorFactory.color(0xFFFFFFFF),
            checkedTrackColor = ColorFactory.color(0xFF555555),
            uncheckedThumbColor = ColorFactory.color(0xFF037924),
            uncheckedTrackColor = ColorFactory.color(0xFFF4F4F4)
        ),
        TabViewColors(
            selectedTab = ColorFactory.color(0xFF555555),
            unselectedTab = ColorFactory.color(0xFF037924)
        ),
        ScrimColors(scrimColor = ColorFactory.color(0xFF000000)),
        WheelColors(
            bodyColor = ColorFactory.color(0xFF05695B),
            strokeColor = ColorFactory.color(0xFF22AD9A),
            dotColor = ColorFactory.color(0xFF037924),
            textColor = ColorFactory.color(0xFF76D491)
        )
    )

    /**
     * Dark theme; keep slot count and order matching lightColors, since the constructor arguments
     * are positional.
     */
    val darkColors = ThemeColors(
        ColorFactory.color(0xFF404040),
        ColorFactory.color(0xFF7AD7CA),
        ColorFactory.color(0xFF3C0301),
        ColorFactory.color(0xFFF89490),
        ColorFactory.color(0xFF03015C),
        ColorFactory.color(0xFFA4A3F9),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFFAAAAAA),
        ColorFactory.color(0xFFFFFFFF),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFFAAAAAA),
        ColorFactory.color(0xFF7AD7CA),
        ColorFactory.color(0xFFA4A3F9),
        ColorFactory.color(0xFF02621D),
        ColorFactory.color(0xFF76D491),
        ColorFactory.color(0xFFADEABE),
        ColorFactory.color(0xFF033719),
        ColorFactory.color(0xFF89DAAD),
        ColorFactory.color(0xFF151515),
        ColorFactory.color(0xFF2A2A2A),
        ColorFactory.color(0xFF000000),
        ColorFactory.color(0xFF3B2A00),
        ColorFactory.color(0xFFFFD66C),
        ActionPalette(
            ColorFactory.color(0xFFF89490),
            ColorFactory.color(0xFFA4A3F9),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFF404040),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFFADEABE),
            ColorFactory.color(0xFF89DAAD),
            ColorFactory.color(0xFFFFD66C)
        ),
        BannerPalette(
            ColorFactory.color(0xFF3C0301),
            ColorFactory.color(0xFFF89490),
            ColorFactory.color(0xFF03015C),
            ColorFactory.color(0xFFA4A3F9),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFF033719),
            ColorFactory.color(0xFF89DAAD),
            ColorFactory.color(0xFF3B2A00),
            ColorFactory.color(0xFFFFD66C)
        ),
        SurfacePalette(
            ColorFactory.color(0xFFF89490),
            ColorFactory.color(0xFF404040),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFF76D491),
            ColorFactory.color(0xFF2A2A2A)
        ),
        ChipPalette(
            ColorFactory.color(0xFF000000),
            ColorFactory.color(0xFFFFFFFF),
            ColorFactory.color(0xFFAAAAAA),
            ColorFactory.color(0xFF76D491),
            ColorFactory.color(0xFF000000)
        ),
        EmotionalIconColors(
            color1 = ColorFactory.color(0xFFFFFFFF),
            color2 = ColorFactory.color(0xFF037924)
        ),
        FullScreenPopupColors(
            overlayColor = ColorFactory.color(0xFFF89490),
            closeButtonColor = ColorFactory.color(0xFFFFFFFF),
            closeIconColor = ColorFactory.color(0xFF76D491),
            backgroundColor = ColorFactory.color(0xFF404040)
        ),
        InputFieldColors(
            color1 = ColorFactory.color(0xFFF89490),
            color2 = ColorFactory.color(0xFFFFFFFF),
            color3 = ColorFactory.color(0xFFAAAAAA),
            color4 = ColorFactory.color(0xFF76D491),
            color5 = ColorFactory.color(0xFFADEABE),
            color6 = ColorFactory.color(0xFF000000)
        ),
        TextColorScheme(
            color1 = ColorFactory.color(0xFF7AD7CA),
            color2 = ColorFactory.color(0xFF404040),
            color3 = ColorFactory.color(0xFFF89490),
            color4 = ColorFactory.color(0xFFA4A3F9),
            color5 = ColorFactory.color(0xFF000000),
            color6 = ColorFactory.color(0xFF000000),
            color7 = ColorFactory.color(0xFF000000),
            color8 = ColorFactory.color(0xFF000000),
            color9 = ColorFactory.color(0xFF000000),
            color10 = ColorFactory.color(0xFFFFFFFF),
            color11 = ColorFactory.color(0xFFAAAAAA),
            color12 = ColorFactory.color(0xFFA4A3F9),
            color13 = ColorFactory.color(0xFF76D491),
            color14 = ColorFactory.color(0xFF89DAAD),
            color15 = ColorFactory.color(0xFF2A2A2A),
            color16 = ColorFactory.color(0xFF000000)
        ),
        ProgressColorScheme(
            progressIndicatorFilledColor = ColorFactory.color(0xFFFFFFFF),
            progressIndicatorEmptyColor = ColorFactory.color(0xFFADEABE)
        ),
        NavigationIconButtonColors(
            navigationIconColor = ColorFactory.color(0xFFFFFFFF)
        ),
        NotificationDotColors(
            dotColor = ColorFactory.color(0xFFFFFFFF),
            borderColor = ColorFactory.color(0xFFD40000)
        ),
        RadioButtonColors(
            selectedColor = ColorFactory.color(0xFFFFFFFF),
            unselectedColor = ColorFactory.color(0xFFAAAAAA),
            disabledColor = ColorFactory.color(0xFF76D491)
        ),
        OnSurfaceScrimColor(scrimColor = ColorFactory.color(0xFF000000)),
        NavigationColorScheme(
            itemIndicatorColor = ColorFactory.color(0xFF404040),
            itemIconColorSelected = ColorFactory.color(0xFFFFFFFF),
            itemIconColorUnselected = ColorFactory.color(0xFFAAAAAA),
            itemTextColorSelected = ColorFactory.color(0xFF76D491),
            textColorUnselected = ColorFactory.color(0xFF2A2A2A),
            navigationContainerColor = ColorFactory.color(0xFF000000)
        ),
        StatusColors(
            color1 = ColorFactory.color(0xFF000000),
            color2 = ColorFactory.color(0xFF19884A),
            color3 = ColorFactory.color(0xFFFFFFFF)
        ),
        SwitchColors(
            checkedThumbColor = ColorFactory.color(0xFFFFFFFF),
            checkedTrackColor = ColorFactory.color(0xFFAAAAAA),
            uncheckedThumbColor = ColorFactory.color(0xFF76D491),
            uncheckedTrackColor = ColorFactory.color(0xFF2A2A2A)
        ),
        TabViewColors(
            selectedTab = ColorFactory.color(0xFFAAAAAA),
            unselectedTab = ColorFactory.color(0xFF76D491)
        ),
        ScrimColors(scrimColor = ColorFactory.color(0xFFFFFFFF)),
        WheelColors(
            bodyColor = ColorFactory.color(0xFF024F45),
            strokeColor = ColorFactory.color(0xFF7AD7CA),
            dotColor = ColorFactory.color(0xFF02621D),
            textColor = ColorFactory.color(0xFF76D491)
        )
    )
}
