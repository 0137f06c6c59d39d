/*
 * Defines two fixed theme palettes, one light and one dark, each built as a single ThemeColors
 * value from literal colours. Each palette passes 34 loose colours followed by 19 grouped objects
 * (badge, banner, button and so on) in the same order, so a given position feeds the same
 * ThemeColors parameter in both. Group entries repeat loose values as separate literals rather
 * than referring to them, so changing one colour means finding every slot that holds the same
 * number in that palette.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.ui.graphics.Color

/**
 * Suppresses the lint check of this id for the whole object, whose members are all built from raw
 * Color literals.
 */
@SuppressLint("NonRallyColorUsage")
object ColorPalettes3 {
    @JvmField
    val lightColors: ThemeColors = ThemeColors(Color(4292861919L), Color(4278544731L), Color(4294754237L), Color(4290646282L),
        Color(4292072189L), Color(4281281500L), Color(4294967295L), Color(4278190080L), Color(4294967295L),
        Color(4278190080L), Color(4294967295L), Color(4294967295L), Color(4278190080L), Color(4294967295L),
        Color(4294967295L), Color(4278190080L), Color(4294967295L), Color(4278190080L), Color(4283782485L),
        Color(4278190080L), Color(4294967295L), Color(4283782485L), Color(4278544731L), Color(4281281500L),
        Color(4291620855L), Color(4278219429L), Color(4278211182L), Color(4290244046L), Color(4279533378L),
        Color(4294967295L), Color(4294243572L), Color(4294967295L), Color(4294961068L), Color(4287719168L),
        BadgeColors(Color(4290646282L), Color(4281281500L), Color(4294967295L), Color(4292861919L), Color(4294967295L),
            Color(4294967295L), Color(4278190080L), Color(4294967295L), Color(4294967295L), Color(4294967295L),
            Color(4278211182L), Color(4279533378L), Color(4287719168L)),
        BannerColors(Color(4294754237L), Color(4290646282L), Color(4292072189L), Color(4281281500L), Color(4278190080L),
            Color(4278190080L), Color(4278190080L), Color(4278190080L), Color(4290244046L), Color(4279533378L),
            Color(4294961068L), Color(4287719168L)),
        ButtonColors(Color(4290646282L), Color(4292861919L), Color(4294967295L), Color(4294967295L), Color(4278190080L),
            Color(4278219429L), Color(4294243572L)),
        CheckboxColors(Color(4294967295L), Color(4278190080L), Color(4283782485L), Color(4278219429L), Color(4294967295L)),
        EmotionalIconColors(Color(4278219429L), Color(4278211182L)),
        FullScreenPopupColors(Color(4290646282L), Color(4278190080L), Color(4278219429L), Color(4294967295L)),
        InputFieldColors(Color(4290646282L), Color(4278190080L), Color(4283782485L), Color(4278219429L), Color(4278211182L),
            Color(4294967295L)),
        TextColorScheme(Color(4278544731L), Color(4292861919L), Color(4290646282L), Color(4281281500L), Color(4294967295L),
            Color(4294967295L), Color(4294967295L), Color(4294967295L), Color(4294967295L), Color(4278190080L),
            Color(4283782485L), Color(4281281500L), Color(4278219429L), Color(4279533378L), Color(4294243572L),
            Color(4294967295L)), ProgressColorScheme(Color(4278190080L), Color(4278211182L)), NavigationIconButtonColors(Color(4278190080L)),
        NotificationDotColors(Color(4294967295L), Color(4292083712L)),
        RadioButtonColors(Color(4278190080L), Color(4283782485L), Color(4278219429L)), OnSurfaceScrimColor(Color(4278190080L)),
        NavigationColorScheme(Color(4292861919L), Color(4278190080L), Color(4283782485L), Color(4278219429L), Color(4294243572L),
            Color(4294967295L)), StatusColors(Color(4294967295L), Color(4287812839L), Color(4279571733L)),
        SwitchColors(Color(4294967295L), Color(4283782485L), Color(4278219429L), Color(4294243572L)),
        TabViewColors(Color(4283782485L), Color(4278219429L)), ScrimColors(Color(4278190080L)),
        WheelColors(Color(4278544731L), Color(4280462746L), Color(4278219429L), Color(4286105055L)))

    /**
     * Matches lightColors argument for argument, so the two palettes must be edited together to
     * stay aligned. NotificationDotColors and OnSurfaceScrimColor carry identical values in both
     * palettes, while StatusColors and ScrimColors differ. WheelColors differs in order: light
     * repeats its second loose colour as the first wheel entry, dark repeats its own second loose
     * colour as the second wheel entry.
     */
    @JvmField
    val darkColors: ThemeColors = ThemeColors(Color(4282400832L), Color(4286240714L), Color(4282123009L), Color(4294481040L),
        Color(4278387036L), Color(4288979961L), Color(4278190080L), Color(4294967295L), Color(4278190080L),
        Color(4294967295L), Color(4278190080L), Color(4278190080L), Color(4294967295L), Color(4278190080L),
        Color(4278190080L), Color(4294967295L), Color(4278190080L), Color(4294967295L), Color(4289374890L),
        Color(4294967295L), Color(4278190080L), Color(4289374890L), Color(4286240714L), Color(4288979961L),
        Color(4278211182L), Color(4287812839L), Color(4286105055L), Color(4278400793L), Color(4287224493L),
        Color(4279571733L), Color(4280953386L), Color(4278190080L), Color(4282067456L), Color(4294956652L),
        BadgeColors(Color(4294481040L), Color(4288979961L), Color(4278190080L), Color(4282400832L), Color(4278190080L),
            Color(4278190080L), Color(4294967295L), Color(4278190080L), Color(4278190080L), Color(4278190080L),
            Color(4286105055L), Color(4287224493L), Color(4294956652L)),
        BannerColors(Color(4282123009L), Color(4294481040L), Color(4278387036L), Color(4288979961L), Color(4294967295L),
            Color(4294967295L), Color(4294967295L), Color(4294967295L), Color(4278400793L), Color(4287224493L),
            Color(4282067456L), Color(4294956652L)),
        ButtonColors(Color(4294481040L), Color(4282400832L), Color(4278190080L), Color(4278190080L), Color(4294967295L),
            Color(4287812839L), Color(4280953386L)),
        CheckboxColors(Color(4278190080L), Color(4294967295L), Color(4289374890L), Color(4287812839L), Color(4278190080L)),
        EmotionalIconColors(Color(4294967295L), Color(4286105055L)),
        FullScreenPopupColors(Color(4294481040L), Color(4294967295L), Color(4287812839L), Color(4282400832L)),
        InputFieldColors(Color(4294481040L), Color(4294967295L), Color(4289374890L), Color(4287812839L), Color(4286105055L),
            Color(4278190080L)),
        TextColorScheme(Color(4286240714L), Color(4282400832L), Color(4294481040L), Color(4288979961L), Color(4278190080L),
            Color(4278190080L), Color(4278190080L), Color(4278190080L), Color(4278190080L), Color(4294967295L),
            Color(4289374890L), Color(4288979961L), Color(4287812839L), Color(4287224493L), Color(4280953386L),
            Color(4278190080L)), ProgressColorScheme(Color(4294967295L), Color(4286105055L)), NavigationIconButtonColors(Color(4294967295L)),
        NotificationDotColors(Color(4294967295L), Color(4292083712L)),
        RadioButtonColors(Color(4294967295L), Color(4289374890L), Color(4287812839L)), OnSurfaceScrimColor(Color(4278190080L)),
        NavigationColorScheme(Color(4282400832L), Color(4294967295L), Color(4289374890L), Color(4287812839L), Color(4280953386L),
            Color(4278190080L)), StatusColors(Color(4278190080L), Color(4278219429L), Color(4294967295L)),
        SwitchColors(Color(4294967295L), Color(4289374890L), Color(4287812839L), Color(4280953386L)),
        TabViewColors(Color(4289374890L), Color(4287812839L)), ScrimColors(Color(4294967295L)),
        WheelColors(Color(4278341445L), Color(4286240714L), Color(4278211182L), Color(4287812839L)))
}
