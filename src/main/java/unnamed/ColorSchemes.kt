/*
 * Defines two fixed ThemeColors palettes, one light and one dark, as constants of a singleton
 * object. Each palette is built once, on first access to ColorSchemes, from Color literals passed
 * by position: 34 loose colors followed by 19 grouped component schemes, from BadgeColors through
 * WheelColors. The two palettes mirror each other slot for slot, so the same argument position
 * fills the same constructor parameter in both.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.ui.graphics.Color

/**
 * The suppression covers every declaration inside this object, including both palettes, but it
 * does not reach Color literals written anywhere else.
 */
@SuppressLint("NonRallyColorUsage")
object ColorSchemes {
    /**
     * Within each list every argument is a Color, so swapping two entries still compiles but
     * silently moves colors between roles. Check the ThemeColors and group constructors before
     * inserting or reordering entries. Every literal carries the L suffix because each value is
     * greater than Int.MAX_VALUE (2147483647). That selects the Compose Color(Long) overload,
     * which reads the number as packed ARGB. Many groups repeat values from the leading 34
     * entries; for example, BadgeColors opens with the same literals as leading positions 4 and 6.
     * Nothing links these copies, so changing a leading entry leaves every repeat unchanged, and a
     * palette-wide change means editing each occurrence. NotificationDotColors and
     * OnSurfaceScrimColor hold the same literals here as in DarkColors.
     */
    val LightColors: ThemeColors = ThemeColors(
        Color(4292861919L),
        Color(4278544731L),
        Color(4294754237L),
        Color(4290646282L),
        Color(4292072189L),
        Color(4281281500L),
        Color(4294967295L),
        Color(4278190080L),
        Color(4294967295L),
        Color(4278190080L),
        Color(4294967295L),
        Color(4294967295L),
        Color(4278190080L),
        Color(4294967295L),
        Color(4294967295L),
        Color(4278190080L),
        Color(4294967295L),
        Color(4278190080L),
        Color(4283782485L),
        Color(4278190080L),
        Color(4294967295L),
        Color(4283782485L),
        Color(4280632431L),
        Color(4281281500L),
        Color(4290500070L),
        Color(4280632431L),
        Color(4286477671L),
        Color(4290244046L),
        Color(4279533378L),
        Color(4294967295L),
        Color(4294243572L),
        Color(4294967295L),
        Color(4294961068L),
        Color(4287719168L),
        BadgeColors(
            Color(4290646282L),
            Color(4281281500L),
            Color(4294967295L),
            Color(4292861919L),
            Color(4294967295L),
            Color(4294967295L),
            Color(4278190080L),
            Color(4294967295L),
            Color(4294967295L),
            Color(4294967295L),
            Color(4286477671L),
            Color(4279533378L),
            Color(4287719168L)
        ),
        BannerColors(
            Color(4294754237L),
            Color(4290646282L),
            Color(4292072189L),
            Color(4281281500L),
            Color(4278190080L),
            Color(4278190080L),
            Color(4278190080L),
            Color(4278190080L),
            Color(4290244046L),
            Color(4279533378L),
            Color(4294961068L),
            Color(4287719168L)
        ),
        ButtonColors(
            Color(4290646282L),
            Color(4292861919L),
            Color(4294967295L),
            Color(4294967295L),
            Color(4278190080L),
            Color(4280632431L),
            Color(4294243572L)
        ),
        CheckboxColors(
            Color(4294967295L),
            Color(4278190080L),
            Color(4283782485L),
            Color(4280632431L),
            Color(4294967295L)
        ),
        EmotionalIconColors(
            Color(4280632431L),
            Color(4286477671L)
        ),
        FullScreenPopupColors(
            Color(4290646282L),
            Color(4278190080L),
            Color(4280632431L),
            Color(4294967295L)
        ),
        InputFieldColors(
            Color(4290646282L),
            Color(4278190080L),
            Color(4283782485L),
            Color(4280632431L),
            Color(4286477671L),
            Color(4294967295L)
        ),
        TextColorScheme(
            Color(4278544731L),
            Color(4292861919L),
            Color(4290646282L),
            Color(4281281500L),
            Color(4294967295L),
            Color(4294967295L),
            Color(4294967295L),
            Color(4294967295L),
            Color(4294967295L),
            Color(4278190080L),
            Color(4283782485L),
            Color(4281281500L),
            Color(4280632431L),
            Color(4279533378L),
            Color(4294243572L),
            Color(4294967295L)
        ),
        ProgressColorScheme(
            Color(4278190080L),
            Color(4286477671L)
        ),
        NavigationIconButtonColors(Color(4278190080L)),
        NotificationDotColors(Color(4294967295L), Color(4292083712L)),
        RadioButtonColors(Color(4278190080L), Color(4283782485L), Color(4280632431L)),
        OnSurfaceScrimColor(Color(4278190080L)),
        NavigationColorScheme(
            Color(4292861919L),
            Color(4278190080L),
            Color(4283782485L),
            Color(4280632431L),
            Color(4294243572L),
            Color(4294967295L)
        ),
        StatusColors(Color(4294967295L), Color(4280632431L), Color(4279571733L)),
        SwitchColors(
            Color(4294967295L),
            Color(4283782485L),
            Color(4280632431L),
            Color(4294243572L)
        ),
        TabViewColors(Color(4283782485L), Color(4280632431L)),
        ScrimColors(Color(4278190080L)),
        WheelColors(
            Color(4278544731L),
            Color(4280462746L),
            Color(4280632431L),
            Color(4287738574L)
        ),
    )

    /**
     * This palette must keep exactly the same shape as LightColors: 34 leading colors, then the 19
     * groups in the same order with the same argument counts, such as 13 for BadgeColors and 16
     * for TextColorScheme. A slot added to or removed from one palette therefore has to change at
     * the matching position here. At leading positions 7 to 18, and again at 20 and 21, each entry
     * holds the other of the two literals the light palette alternates there. For example,
     * position 7 is 4278190080 here against 4294967295 in LightColors. In WheelColors, only the
     * third entry equals its light counterpart.
     */
    val DarkColors: ThemeColors = ThemeColors(
        Color(4282400832L),
        Color(4286240714L),
        Color(4282123009L),
        Color(4294481040L),
        Color(4278387036L),
        Color(4288979961L),
        Color(4278190080L),
        Color(4294967295L),
        Color(4278190080L),
        Color(4294967295L),
        Color(4278190080L),
        Color(4278190080L),
        Color(4294967295L),
        Color(4278190080L),
        Color(4278190080L),
        Color(4294967295L),
        Color(4278190080L),
        Color(4294967295L),
        Color(4289374890L),
        Color(4294967295L),
        Color(4278190080L),
        Color(4289374890L),
        Color(4289053658L),
        Color(4288979961L),
        Color(4279711578L),
        Color(4289053658L),
        Color(4290753445L),
        Color(4278400793L),
        Color(4287224493L),
        Color(4279571733L),
        Color(4280953386L),
        Color(4278190080L),
        Color(4282067456L),
        Color(4294956652L),
        BadgeColors(
            Color(4294481040L),
            Color(4288979961L),
            Color(4278190080L),
            Color(4282400832L),
            Color(4278190080L),
            Color(4278190080L),
            Color(4294967295L),
            Color(4278190080L),
            Color(4278190080L),
            Color(4278190080L),
            Color(4290753445L),
            Color(4287224493L),
            Color(4294956652L)
        ),
        BannerColors(
            Color(4282123009L),
            Color(4294481040L),
            Color(4278387036L),
            Color(4288979961L),
            Color(4294967295L),
            Color(4294967295L),
            Color(4294967295L),
            Color(4294967295L),
            Color(4278400793L),
            Color(4287224493L),
            Color(4282067456L),
            Color(4294956652L)
        ),
        ButtonColors(
            Color(4294481040L),
            Color(4282400832L),
            Color(4278190080L),
            Color(4278190080L),
            Color(4294967295L),
            Color(4289053658L),
            Color(4280953386L)
        ),
        CheckboxColors(
            Color(4278190080L),
            Color(4294967295L),
            Color(4289374890L),
            Color(4289053658L),
            Color(4278190080L)
        ),
        EmotionalIconColors(
            Color(4294967295L),
            Color(4290753445L)
        ),
        FullScreenPopupColors(
            Color(4294481040L),
            Color(4294967295L),
            Color(4289053658L),
            Color(4282400832L)
        ),
        InputFieldColors(
            Color(4294481040L),
            Color(4294967295L),
            Color(4289374890L),
            Color(4289053658L),
            Color(4290753445L),
            Color(4278190080L)
        ),
        TextColorScheme(
            Color(4286240714L),
            Color(4282400832L),
            Color(4294481040L),
            Color(4288979961L),
            Color(4278190080L),
            Color(4278190080L),
            Color(4278190080L),
            Color(4278190080L),
            Color(4278190080L),
            Color(4294967295L),
            Color(4289374890L),
            Color(4288979961L),
            Color(4289053658L),
            Color(4287224493L),
            Color(4280953386L),
            Color(4278190080L)
        ),
        ProgressColorScheme(
            Color(4294967295L),
            Color(4290753445L)
        ),
        NavigationIconButtonColors(Color(4294967295L)),
        NotificationDotColors(Color(4294967295L), Color(4292083712L)),
        RadioButtonColors(Color(4294967295L), Color(4289374890L), Color(4289053658L)),
        OnSurfaceScrimColor(Color(4278190080L)),
        NavigationColorScheme(
            Color(4282400832L),
            Color(4294967295L),
            Color(4289374890L),
            Color(4289053658L),
            Color(4280953386L),
            Color(4278190080L)
        ),
        StatusColors(Color(4278190080L), Color(4289053658L), Color(4294967295L)),
        SwitchColors(
            Color(4294967295L),
            Color(4289374890L),
            Color(4289053658L),
            Color(4280953386L)
        ),
        TabViewColors(Color(4289374890L), Color(4289053658L)),
        ScrimColors(Color(4294967295L)),
        WheelColors(
            Color(4278341445L),
            Color(4286240714L),
            Color(4280632431L),
            Color(4289053658L)
        ),
    )
}
