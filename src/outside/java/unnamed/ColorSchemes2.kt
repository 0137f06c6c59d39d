/*
 * Defines two fixed palettes, light and dark, each one ThemeColors built entirely from positional
 * arguments: 34 top-level colors, followed by one instance of each component color group in the
 * same order. Every value goes through c with a literal, so nothing here is computed or read from
 * the system. Both palettes pass the same number of values to each constructor, so they can be
 * compared slot by slot.
 */
package unnamed

import android.annotation.SuppressLint

/**
 * The lint id is suppressed for the whole object, so every literal color in either palette is
 * exempt from that check.
 */
@SuppressLint("NonRallyColorUsage")
object ColorSchemes {

    /**
     * Because every argument is positional, inserting or removing one value shifts the meaning of
     * all later values in that call. A change to one slot usually needs the matching slot in
     * darkColors changed too. Literals repeat across groups: 0xFFBE110A is the fourth top-level
     * color and also appears in BadgeColors, BannerColors, ButtonColors, DividerColors,
     * InputColors and SurfaceColors, so changing that shade means finding each copy.
     */
    val lightColors = ThemeColors(
        c(0xFFDFDFDF), c(0xFF05695B), c(0xFFFCBFBD), c(0xFFBE110A), c(0xFFD3D2FD), c(0xFF2F2BDC),
        c(0xFFFFFFFF), c(0xFF000000), c(0xFFFFFFFF), c(0xFF000000), c(0xFFFFFFFF), c(0xFFFFFFFF),
        c(0xFF000000), c(0xFFFFFFFF), c(0xFF000000), c(0xFF000000), c(0xFFFFFFFF), c(0xFF000000),
        c(0xFF555555), c(0xFF000000), c(0xFFFFFFFF), c(0xFF555555), c(0xFF872878), c(0xFF2F2BDC),
        c(0xFFF6D4F1), c(0xFF872878), c(0xFFFF52A3), c(0xFFB7EDCE), c(0xFF147F42), c(0xFFFFFFFF),
        c(0xFFF4F4F4), c(0xFFFFFFFF), c(0xFFFFE7AC), c(0xFF916700),
        BadgeColors(
            c(0xFFBE110A), c(0xFF2F2BDC), c(0xFFFFFFFF), c(0xFFDFDFDF), c(0xFFFFFFFF),
            c(0xFFFFFFFF), c(0xFF000000), c(0xFF000000), c(0xFFFFFFFF), c(0xFFFFFFFF),
            c(0xFFFF52A3), c(0xFF147F42), c(0xFF916700),
        ),
        BannerColors(
            c(0xFFFCBFBD), c(0xFFBE110A), c(0xFFD3D2FD), c(0xFF2F2BDC), c(0xFF000000),
            c(0xFF000000), c(0xFF000000), c(0xFF000000), c(0xFFB7EDCE), c(0xFF147F42),
            c(0xFFFFE7AC), c(0xFF916700),
        ),
        ButtonColors(
            c(0xFFBE110A), c(0xFFDFDFDF), c(0xFFFFFFFF), c(0xFFFFFFFF), c(0xFF000000),
            c(0xFF872878), c(0xFFF4F4F4),
        ),
        CardColorScheme(c(0xFFFFFFFF), c(0xFF000000), c(0xFF555555), c(0xFF872878), c(0xFFFFFFFF)),
        EmotionalIconColors(c(0xFF872878), c(0xFFFF52A3)),
        DividerColors(c(0xFFBE110A), c(0xFF000000), c(0xFF872878), c(0xFFFFFFFF)),
        InputColors(c(0xFFBE110A), c(0xFF000000), c(0xFF555555), c(0xFF872878), c(0xFFFF52A3), c(0xFFFFFFFF)),
        SurfaceColors(
            c(0xFF05695B), c(0xFFDFDFDF), c(0xFFBE110A), c(0xFF2F2BDC), c(0xFFFFFFFF),
            c(0xFFFFFFFF), c(0xFFFFFFFF), c(0xFFFFFFFF), c(0xFFFFFFFF), c(0xFF000000),
            c(0xFF555555), c(0xFF2F2BDC), c(0xFF872878), c(0xFF147F42), c(0xFFF4F4F4),
            c(0xFFFFFFFF),
        ),
        ProgressColorScheme(c(0xFF000000), c(0xFFFF52A3)),
        NavigationIconButtonColors(c(0xFF000000)),
        NotificationDotColors(c(0xFFFFFFFF), c(0xFFD40000)),
        RadioButtonColors(c(0xFF000000), c(0xFF555555), c(0xFF872878)),
        OnSurfaceScrimColor(c(0xFF000000)),
        NavigationColorScheme(c(0xFFDFDFDF), c(0xFF000000), c(0xFF555555), c(0xFF872878), c(0xFFF4F4F4), c(0xFFFFFFFF)),
        StatusColors(c(0xFFFFFFFF), c(0xFFDA95CF), c(0xFF151515)),
        SwitchColors(c(0xFFFFFFFF), c(0xFF555555), c(0xFF872878), c(0xFFF4F4F4)),
        TabViewColors(c(0xFF555555), c(0xFF872878)),
        ScrimColors(c(0xFF000000)),
        WheelColors(c(0xFF05695B), c(0xFF22AD9A), c(0xFF872878), c(0xFFFF52A3)),
    )

    /**
     * Mirrors lightColors slot for slot. Some slots keep the same value in both palettes, such as
     * NotificationDotColors, OnSurfaceScrimColor and the 27th top-level color 0xFFFF52A3. Others
     * trade values: StatusColors here uses 0xFF872878, which is CardColorScheme's fourth slot in
     * lightColors, while lightColors' StatusColors uses 0xFFDA95CF from this palette. ScrimColors
     * flips from 0xFF000000 to 0xFFFFFFFF.
     */
    val darkColors =
        ThemeColors(
            c(0xFF404040), c(0xFF7AD7CA), c(0xFF3C0301), c(0xFFF89490), c(0xFF03015C), c(0xFFA4A3F9),
            c(0xFF000000), c(0xFFFFFFFF), c(0xFF000000), c(0xFFFFFFFF), c(0xFF000000), c(0xFF000000),
            c(0xFFFFFFFF), c(0xFF000000), c(0xFF000000), c(0xFFFFFFFF), c(0xFF000000), c(0xFFFFFFFF),
            c(0xFFAAAAAA), c(0xFFFFFFFF), c(0xFF000000), c(0xFFAAAAAA), c(0xFFDA95CF), c(0xFFA4A3F9),
            c(0xFF520C47), c(0xFFDA95CF), c(0xFFFF52A3), c(0xFF033719), c(0xFF89DAAD), c(0xFF151515),
            c(0xFF2A2A2A), c(0xFF000000), c(0xFF3B2A00), c(0xFFFFD66C),
            BadgeColors(
                c(0xFFF89490), c(0xFFA4A3F9), c(0xFF000000), c(0xFF404040), c(0xFF000000),
                c(0xFF000000), c(0xFFFFFFFF), c(0xFF000000), c(0xFF000000), c(0xFF000000),
                c(0xFFFF52A3), c(0xFF89DAAD), c(0xFFFFD66C),
            ),
            BannerColors(
                c(0xFF3C0301), c(0xFFF89490), c(0xFF03015C), c(0xFFA4A3F9), c(0xFFFFFFFF),
                c(0xFFFFFFFF), c(0xFFFFFFFF), c(0xFFFFFFFF), c(0xFF033719), c(0xFF89DAAD),
                c(0xFF3B2A00), c(0xFFFFD66C),
            ),
            ButtonColors(
                c(0xFFF89490), c(0xFF404040), c(0xFF000000), c(0xFF000000), c(0xFFFFFFFF),
                c(0xFFDA95CF), c(0xFF2A2A2A),
            ),
            CardColorScheme(c(0xFF000000), c(0xFFFFFFFF), c(0xFFAAAAAA), c(0xFFDA95CF), c(0xFF000000)),
            EmotionalIconColors(c(0xFFFFFFFF), c(0xFFFF52A3)),
            DividerColors(c(0xFFF89490), c(0xFFFFFFFF), c(0xFFDA95CF), c(0xFF404040)),
            InputColors(c(0xFFF89490), c(0xFFFFFFFF), c(0xFFAAAAAA), c(0xFFDA95CF), c(0xFFFF52A3), c(0xFF000000)),
            SurfaceColors(
                c(0xFF7AD7CA), c(0xFF404040), c(0xFFF89490), c(0xFFA4A3F9), c(0xFF000000),
                c(0xFF000000), c(0xFF000000), c(0xFF000000), c(0xFF000000), c(0xFFFFFFFF),
                c(0xFFAAAAAA), c(0xFFA4A3F9), c(0xFFDA95CF), c(0xFF89DAAD), c(0xFF2A2A2A),
                c(0xFF000000),
            ),
            ProgressColorScheme(c(0xFFFFFFFF), c(0xFFFF52A3)),
            NavigationIconButtonColors(c(0xFFFFFFFF)),
            NotificationDotColors(c(0xFFFFFFFF), c(0xFFD40000)),
            RadioButtonColors(c(0xFFFFFFFF), c(0xFFAAAAAA), c(0xFFDA95CF)),
            OnSurfaceScrimColor(c(0xFF000000)),
            NavigationColorScheme(c(0xFF404040), c(0xFFFFFFFF), c(0xFFAAAAAA), c(0xFFDA95CF), c(0xFF2A2A2A), c(0xFF000000)),
            StatusColors(c(0xFF000000), c(0xFF872878), c(0xFFFFFFFF)),
            SwitchColors(c(0xFFFFFFFF), c(0xFFAAAAAA), c(0xFFDA95CF), c(0xFF2A2A2A)),
            TabViewColors(c(0xFFAAAAAA), c(0xFFDA95CF)),
            ScrimColors(c(0xFFFFFFFF)),
            WheelColors(c(0xFF024F45), c(0xFF7AD7CA), c(0xFF520C47), c(0xFFDA95CF)),
        )
}
