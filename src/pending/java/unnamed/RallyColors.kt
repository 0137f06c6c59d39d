package unnamed

import android.annotation.SuppressLint
import androidx.compose.ui.graphics.Color

/**
 * Suppresses the lint check named NonRallyColorUsage for this whole object, because every entry
 * below is built directly from a raw Color literal.
 */
@SuppressLint("NonRallyColorUsage")
object RallyColors {

    /**
     * ThemeColors takes 34 unnamed colors first, then the group objects. Because every slot is a
     * Color, swapping two lines still compiles and silently swaps their roles. ColorGroupA (13),
     * ColorGroupB (12) and ColorGroupH (16) are also positional, so keep their order exactly. The
     * named groups can be reordered freely. The same shade is repeated across groups: for example,
     * 0xFFBE110A is the fourth unnamed color, the first ColorGroupA entry, ColorGroupC.primary,
     * ColorGroupF.surface and ColorGroupG.textSecondaryInverse. Nothing links these copies, so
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

        ColorGroupA(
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
        ColorGroupB(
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

        ColorGroupC(
            primary = Color(0xFFBE110A),
            primaryVariant = Color(0xFFDFDFDF),
            secondary = Color(0xFFFFFFFF),
            surface = Color(0xFFFFFFFF),
            onPrimary = Color(0xFF000000),
            onSurface = Color(0xFF2C468F),
            onSecondary = Color(0xFFF4F4F4),
        ),

        CheckboxColors(
            checkBoxBorder = Color(0xFFFFFFFF),
            checkBoxFill = Color(0xFF000000),
            checkBoxFillVariant = Color(0xFF555555),
            checkBoxTickFill = Color(0xFF2C468F),
            checkBoxDisabled = Color(0xFFFFFFFF)
        ),

        ColorGroupE(
            primary = Color(0xFF2C468F),
            primaryVariant = Color(0xFF5672C5),
        ),

        ColorGroupF(
            surface = Color(0xFFBE110A),
            surfaceVariant = Color(0xFF000000),
            onSurface = Color(0xFF2C468F),
            onSurfaceVariant = Color(0xFFFFFFFF),
        ),

        ColorGroupG(
            textSecondaryInverse = Color(0xFFBE110A),
            textPrimaryInverse = Color(0xFF000000),
            textSecondary = Color(0xFF555555),
            textPrimary = Color(0xFF2C468F),
            textDisabled = Color(0xFF5672C5),
            textInverse = Color(0xFFFFFFFF)
        ),

        ColorGroupH(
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
            backgroundPrimary = Color(0xFF000000),
            backgroundSecondary = Color(0xFF5672C5)
        ),

        NavigationIconButtonColors(
            navigationIconButtonContentColor = Color(0xFF000000)
        ),

        NotificationDotColors(
            notificationDotBackground = Color(0xFFFFFFFF),
            notificationDotContent = Color(0xFFD40000)
        ),

        RadioButtonColors(
            radioButtonSelected = Color(0xFF000000),
            radioButtonSelectedVariant = Color(0xFF555555),
            radioButtonUnselected = Color(0xFF2C468F)
        ),

        OnSurfaceScrimColor(
            scrimColor = Color(0xFF000000)
        ),

        NavigationColorScheme(
            skeletonLoaderItem = Color(0xFFDFDFDF),
            skeletonBoxBackground = Color(0xFF000000),
            skeletonBoxHighlight = Color(0xFF555555),
            navButtonSelected = Color(0xFF2C468F),
            navButtonUnselected = Color(0xFFF4F4F4),
            barIndicatorSelected = Color(0xFFFFFFFF)
        ),

        StatusColors(
            profileStatusText = Color(0xFFFFFFFF),
            profileBackgroundDisabled = Color(0xFF9EAFDF),
            profileBackgroundEnabled = Color(0xFF151515)
        ),

        SwitchColors(
            switchForEnabled = Color(0xFFFFFFFF),
            switchForDisabled = Color(0xFF555555),
            switchTrackDisabled = Color(0xFF2C468F),
            switchTrackEnabled = Color(0xFFF4F4F4)
        ),

        TabViewColors(
            tabViewIndicator = Color(0xFF555555),
            tabViewUnselected = Color(0xFF2C468F)
        ),

        ScrimColors(
            singleEvent = Color(0xFF000000)
        ),

        WheelColors(
            wheelSelected = Color(0xFF05695B),
            wheelUnselected = Color(0xFF22AD9A),
            wheelBorder = Color(0xFF2C468F),
            wheelGradientColor = Color(0xFF9EAFDF)
        ),

    )



    /**
     * DarkColors must mirror LightColors slot for slot: the same 34 unnamed colors, the same group
     * order and the same positional counts. Each slot holds the dark counterpart of the light
     * value. For example, the first slot is 0xFFDFDFDF in light and 0xFF404040 in dark, and the
     * seventh slot is white in light and black in dark. A change to one theme usually needs the
     * matching change in the other. Some entries are identical in both themes:
     * NotificationDotColors (white background, 0xFFD40000 content), OnSurfaceScrimColor (black),
     * wheelBorder (0xFF2C468F) and wheelGradientColor (0xFF9EAFDF).
     * StatusColors.profileBackgroundDisabled swaps values between the themes: it is 0xFF9EAFDF in
     * light and 0xFF2C468F in dark. ScrimColors.singleEvent also flips, from black in light to
     * white in dark.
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

        ColorGroupA(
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

        ColorGroupB(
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

        ColorGroupC(
            primary = Color(0xFFF89490),
            primaryVariant = Color(0xFF404040),
            secondary = Color(0xFF000000),
            surface = Color(0xFF000000),
            onPrimary = Color(0xFFFFFFFF),
            onSurface = Color(0xFF9EAFDF),
            onSecondary = Color(0xFF2A2A2A),
        ),

        CheckboxColors(
            checkBoxBorder = Color(0xFF000000),
            checkBoxFill = Color(0xFFFFFFFF),
            checkBoxFillVariant = Color(0xFFAAAAAA),
            checkBoxTickFill = Color(0xFF9EAFDF),
            checkBoxDisabled = Color(0xFF000000)
        ),

        ColorGroupE(
            primary = Color(0xFFFFFFFF),
            primaryVariant = Color(0xFFB9C6EA),
        ),

        ColorGroupF(
            surface = Color(0xFFF89490),
            surfaceVariant = Color(0xFFFFFFFF),
            onSurface = Color(0xFF9EAFDF),
            onSurfaceVariant = Color(0xFF404040),
        ),

        ColorGroupG(
            textSecondaryInverse = Color(0xFFF89490),
            textPrimaryInverse = Color(0xFFFFFFFF),
            textSecondary = Color(0xFFAAAAAA),
            textPrimary = Color(0xFF9EAFDF),
            textDisabled = Color(0xFFB9C6EA),
            textInverse = Color(0xFF000000)
        ),

        ColorGroupH(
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
            backgroundPrimary = Color(0xFFFFFFFF),
            backgroundSecondary = Color(0xFFB9C6EA)
        ),

        NavigationIconButtonColors(
            navigationIconButtonContentColor = Color(0xFFFFFFFF)
        ),

        NotificationDotColors(
            notificationDotBackground = Color(0xFFFFFFFF),
            notificationDotContent = Color(0xFFD40000)
        ),

        RadioButtonColors(
            radioButtonSelected = Color(0xFFFFFFFF),
            radioButtonSelectedVariant = Color(0xFFAAAAAA),
            radioButtonUnselected = Color(0xFF9EAFDF)
        ),

        OnSurfaceScrimColor(
            scrimColor = Color(0xFF000000)
        ),

        NavigationColorScheme(
            skeletonLoaderItem = Color(0xFF404040),
            skeletonBoxBackground = Color(0xFFFFFFFF),
            skeletonBoxHighlight = Color(0xFFAAAAAA),
            navButtonSelected = Color(0xFF9EAFDF),
            navButtonUnselected = Color(0xFF2A2A2A),
            barIndicatorSelected = Color(0xFF000000)
        ),

        StatusColors(
            profileStatusText = Color(0xFF000000),
            profileBackgroundDisabled = Color(0xFF2C468F),
            profileBackgroundEnabled = Color(0xFFFFFFFF)
        ),

        SwitchColors(
            switchForEnabled = Color(0xFFFFFFFF),
            switchForDisabled = Color(0xFFAAAAAA),
            switchTrackDisabled = Color(0xFF9EAFDF),
            switchTrackEnabled = Color(0xFF2A2A2A)
        ),

        TabViewColors(
            tabViewIndicator = Color(0xFFAAAAAA),
            tabViewUnselected = Color(0xFF9EAFDF)
        ),

        ScrimColors(
            singleEvent = Color(0xFFFFFFFF)
        ),

        WheelColors(
            wheelSelected = Color(0xFF024F45),
            wheelUnselected = Color(0xFF7AD7CA),
            wheelBorder = Color(0xFF2C468F),
            wheelGradientColor = Color(0xFF9EAFDF)
        )

    )
}
