package unnamed

import android.annotation.SuppressLint

/**
 * The lint check named here is suppressed because every color in this object is a raw ARGB literal
 * rather than a shared design-system color.
 */
@SuppressLint("NonRallyColorUsage")
object ColorPalettes3 {
    /**
     * Light palette. Constructor arguments are positional, so reordering any value silently swaps
     * which component gets which color; 4294967295 is opaque white (0xFFFFFFFF) and 4278190080 is
     * opaque black (0xFF000000).
     */
    @JvmField
    val lightColors: ThemeColors = ThemeColors(ColorFactory.fromArgb(4292861919L), ColorFactory.fromArgb(4278544731L), ColorFactory.fromArgb(4294754237L), ColorFactory.fromArgb(4290646282L),
        ColorFactory.fromArgb(4292072189L), ColorFactory.fromArgb(4281281500L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L),
        ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L),
        ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4283782485L),
        ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4283782485L), ColorFactory.fromArgb(4278544731L), ColorFactory.fromArgb(4281281500L),
        ColorFactory.fromArgb(4291620855L), ColorFactory.fromArgb(4278219429L), ColorFactory.fromArgb(4278211182L), ColorFactory.fromArgb(4290244046L), ColorFactory.fromArgb(4279533378L),
        ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4294243572L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4294961068L), ColorFactory.fromArgb(4287719168L),
        BadgeColors(ColorFactory.fromArgb(4290646282L), ColorFactory.fromArgb(4281281500L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4292861919L), ColorFactory.fromArgb(4294967295L),
            ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4294967295L),
            ColorFactory.fromArgb(4278211182L), ColorFactory.fromArgb(4279533378L), ColorFactory.fromArgb(4287719168L)),
        BannerColors(ColorFactory.fromArgb(4294754237L), ColorFactory.fromArgb(4290646282L), ColorFactory.fromArgb(4292072189L), ColorFactory.fromArgb(4281281500L), ColorFactory.fromArgb(4278190080L),
            ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4290244046L), ColorFactory.fromArgb(4279533378L),
            ColorFactory.fromArgb(4294961068L), ColorFactory.fromArgb(4287719168L)),
        ButtonColors(ColorFactory.fromArgb(4290646282L), ColorFactory.fromArgb(4292861919L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L),
            ColorFactory.fromArgb(4278219429L), ColorFactory.fromArgb(4294243572L)),
        CardColorScheme(ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4283782485L), ColorFactory.fromArgb(4278219429L), ColorFactory.fromArgb(4294967295L)),
        EmotionalIconColors(ColorFactory.fromArgb(4278219429L), ColorFactory.fromArgb(4278211182L)),
        FullScreenPopupColors(ColorFactory.fromArgb(4290646282L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4278219429L), ColorFactory.fromArgb(4294967295L)),
        InputFieldColors(ColorFactory.fromArgb(4290646282L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4283782485L), ColorFactory.fromArgb(4278219429L), ColorFactory.fromArgb(4278211182L),
            ColorFactory.fromArgb(4294967295L)),
        TextColorScheme(ColorFactory.fromArgb(4278544731L), ColorFactory.fromArgb(4292861919L), ColorFactory.fromArgb(4290646282L), ColorFactory.fromArgb(4281281500L), ColorFactory.fromArgb(4294967295L),
            ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L),
            ColorFactory.fromArgb(4283782485L), ColorFactory.fromArgb(4281281500L), ColorFactory.fromArgb(4278219429L), ColorFactory.fromArgb(4279533378L), ColorFactory.fromArgb(4294243572L),
            ColorFactory.fromArgb(4294967295L)), ProgressColorScheme(ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4278211182L)), NavigationIconButtonColors(ColorFactory.fromArgb(4278190080L)),
        NotificationDotColors(ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4292083712L)),
        RadioButtonColors(ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4283782485L), ColorFactory.fromArgb(4278219429L)), OnSurfaceScrimColor(ColorFactory.fromArgb(4278190080L)),
        NavigationColorScheme(ColorFactory.fromArgb(4292861919L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4283782485L), ColorFactory.fromArgb(4278219429L), ColorFactory.fromArgb(4294243572L),
            ColorFactory.fromArgb(4294967295L)), StatusColors(ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4287812839L), ColorFactory.fromArgb(4279571733L)),
        SwitchColors(ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4283782485L), ColorFactory.fromArgb(4278219429L), ColorFactory.fromArgb(4294243572L)),
        TabViewColors(ColorFactory.fromArgb(4283782485L), ColorFactory.fromArgb(4278219429L)), ScrimColors(ColorFactory.fromArgb(4278190080L)),
        WheelColors(ColorFactory.fromArgb(4278544731L), ColorFactory.fromArgb(4280462746L), ColorFactory.fromArgb(4278219429L), ColorFactory.fromArgb(4286105055L)))

    /**
     * Dark palette, kept in the same argument order as the light one; many slots simply swap the
     * opaque white and black literals relative to the light palette.
     */
    @JvmField
    val darkColors: ThemeColors = ThemeColors(ColorFactory.fromArgb(4282400832L), ColorFactory.fromArgb(4286240714L), ColorFactory.fromArgb(4282123009L), ColorFactory.fromArgb(4294481040L),
        ColorFactory.fromArgb(4278387036L), ColorFactory.fromArgb(4288979961L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L),
        ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L),
        ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4289374890L),
        ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4289374890L), ColorFactory.fromArgb(4286240714L), ColorFactory.fromArgb(4288979961L),
        ColorFactory.fromArgb(4278211182L), ColorFactory.fromArgb(4287812839L), ColorFactory.fromArgb(4286105055L), ColorFactory.fromArgb(4278400793L), ColorFactory.fromArgb(4287224493L),
        ColorFactory.fromArgb(4279571733L), ColorFactory.fromArgb(4280953386L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4282067456L), ColorFactory.fromArgb(4294956652L),
        BadgeColors(ColorFactory.fromArgb(4294481040L), ColorFactory.fromArgb(4288979961L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4282400832L), ColorFactory.fromArgb(4278190080L),
            ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4278190080L),
            ColorFactory.fromArgb(4286105055L), ColorFactory.fromArgb(4287224493L), ColorFactory.fromArgb(4294956652L)),
        BannerColors(ColorFactory.fromArgb(4282123009L), ColorFactory.fromArgb(4294481040L), ColorFactory.fromArgb(4278387036L), ColorFactory.fromArgb(4288979961L), ColorFactory.fromArgb(4294967295L),
            ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4278400793L), ColorFactory.fromArgb(4287224493L),
            ColorFactory.fromArgb(4282067456L), ColorFactory.fromArgb(4294956652L)),
        ButtonColors(ColorFactory.fromArgb(4294481040L), ColorFactory.fromArgb(4282400832L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L),
            ColorFactory.fromArgb(4287812839L), ColorFactory.fromArgb(4280953386L)),
        CardColorScheme(ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4289374890L), ColorFactory.fromArgb(4287812839L), ColorFactory.fromArgb(4278190080L)),
        EmotionalIconColors(ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4286105055L)),
        FullScreenPopupColors(ColorFactory.fromArgb(4294481040L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4287812839L), ColorFactory.fromArgb(4282400832L)),
        InputFieldColors(ColorFactory.fromArgb(4294481040L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4289374890L), ColorFactory.fromArgb(4287812839L), ColorFactory.fromArgb(4286105055L),
            ColorFactory.fromArgb(4278190080L)),
        TextColorScheme(ColorFactory.fromArgb(4286240714L), ColorFactory.fromArgb(4282400832L), ColorFactory.fromArgb(4294481040L), ColorFactory.fromArgb(4288979961L), ColorFactory.fromArgb(4278190080L),
            ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4294967295L),
            ColorFactory.fromArgb(4289374890L), ColorFactory.fromArgb(4288979961L), ColorFactory.fromArgb(4287812839L), ColorFactory.fromArgb(4287224493L), ColorFactory.fromArgb(4280953386L),
            ColorFactory.fromArgb(4278190080L)), ProgressColorScheme(ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4286105055L)), NavigationIconButtonColors(ColorFactory.fromArgb(4294967295L)),
        NotificationDotColors(ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4292083712L)),
        RadioButtonColors(ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4289374890L), ColorFactory.fromArgb(4287812839L)), OnSurfaceScrimColor(ColorFactory.fromArgb(4278190080L)),
        NavigationColorScheme(ColorFactory.fromArgb(4282400832L), ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4289374890L), ColorFactory.fromArgb(4287812839L), ColorFactory.fromArgb(4280953386L),
            ColorFactory.fromArgb(4278190080L)), StatusColors(ColorFactory.fromArgb(4278190080L), ColorFactory.fromArgb(4278219429L), ColorFactory.fromArgb(4294967295L)),
        SwitchColors(ColorFactory.fromArgb(4294967295L), ColorFactory.fromArgb(4289374890L), ColorFactory.fromArgb(4287812839L), ColorFactory.fromArgb(4280953386L)),
        TabViewColors(ColorFactory.fromArgb(4289374890L), ColorFactory.fromArgb(4287812839L)), ScrimColors(ColorFactory.fromArgb(4294967295L)),
        WheelColors(ColorFactory.fromArgb(4278341445L), ColorFactory.fromArgb(4286240714L), ColorFactory.fromArgb(4278211182L), ColorFactory.fromArgb(4287812839L)))
}
