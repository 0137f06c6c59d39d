package unnamed

import android.annotation.SuppressLint
import androidx.compose.ui.graphics.Color

@SuppressLint("NonRallyColorUsage")
object NpalColorSchemes {
    /**
     * The positional arguments must keep ThemeColors' declared parameter order, because a swap
     * still compiles but shows the wrong colors. They must also line up with the matching
     * positions in DarkColors. Every value is an opaque ARGB color, since each one starts with FF.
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

        badgeColors = BadgeColors(
            background1 = Color(0xFFBE110A),
            background2 = Color(0xFF2F2BDC),
            contentColor1 = Color(0xFFFFFFFF),
            contentColor2 = Color(0xFFDFDFDF),
            contentColor3 = Color(0xFFFFFFFF),
            contentColor4 = Color(0xFFFFFFFF),
            contentColor5 = Color(0xFF000000),
            contentColor6 = Color(0xFFFFFFFF),
            contentColor7 = Color(0xFFFFFFFF),
            dotColor1 = Color(0xFFFFFFFF),
            dotColor2 = Color(0xFF686EBA),
            dotColor3 = Color(0xFF147F42),
            dotColor4 = Color(0xFF916700)
        ),

        bannerColors = BannerColors(
            baseContainer = Color(0xFFFCBFBD),
            bottomBorderCritical = Color(0xFFBE110A),
            cardBackgroundColor = Color(0xFFD3D2FD),
            cardBgCriticalColor = Color(0xFF2F2BDC),
            cardContainerColor = Color(0xFF000000),
            cardContentColor = Color(0xFF000000),
            cardInnerBorderColor = Color(0xFF000000),
            cardOuterBorderColor = Color(0xFF000000),
            mainInnerBgColor = Color(0xFFB7EDCE),
            mainContentColor = Color(0xFF147F42),
            mainInnerBgCriticalColor = Color(0xFFFFE7AC),
            mainButtonContentColor = Color(0xFF916700)
        ),

        buttonColors = ButtonColors(
            elevation = Color(0xFFBE110A),
            highlightedPrimaryContent = Color(0xFFDFDFDF),
            primaryBackground = Color(0xFFFFFFFF),
            primaryContent = Color(0xFFFFFFFF),
            primaryPressed = Color(0xFF000000),
            secondaryPressed = Color(0xFF2C328C),
            secondaryStroke = Color(0xFFF4F4F4)
        ),

        cardColorScheme = CardColorScheme(
            cardBad = Color(0xFFFFFFFF),
            cardBadOnPrimaryBackground = Color(0xFF000000),
            cardGoodOnPrimaryBackground = Color(0xFF555555),
            cardPopupClickedColor = Color(0xFF2C328C),
            cardPrimary = Color(0xFFFFFFFF)
        ),

        emotionalIcons = EmotionalIconColors(
            iconIllustrationContentWarning = Color(0xFF2C328C),
            iconIllustrationContentHappy = Color(0xFF686EBA)
        ),

        fullScreenPopupColors = FullScreenPopupColors(
            fullScreenDragBarBackgroundColor = Color(0xFFBE110A),
            fullScreenBackgroundColor = Color(0xFF000000),
            fullScreenIconColor = Color(0xFF2C328C),
            fullScreenPopupColor = Color(0xFFFFFFFF)
        ),

        inputFieldColors = InputFieldColors(
            bottomDivider = Color(0xFFBE110A),
            containerColor = Color(0xFF000000),
            indicatorColor = Color(0xFF555555),
            labelColor = Color(0xFF2C328C),
            prefixSuffixColor = Color(0xFF686EBA),
            valuesColor = Color(0xFFFFFFFF)
        ),

        textColorScheme = TextColorScheme(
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

        progressColorScheme = ProgressColorScheme(
            transparentBackground = Color(0xFF000000),
            accentPrimary = Color(0xFF686EBA)
        ),

        navigationIconButtonColors = NavigationIconButtonColors(
            iconColor = Color(0xFF000000)
        ),

        notificationDotColors = NotificationDotColors(
            dotBackground = Color(0xFFFFFFFF),
            dotContent = Color(0xFFD40000)
        ),

        radioButtonColors = RadioButtonColors(
            radioSelected = Color(0xFF000000),
            radioSelectedInnerBox = Color(0xFF555555),
            radioSelectedOuterCircle = Color(0xFF2C328C)
        ),

        onSurfaceScrimColor = OnSurfaceScrimColor(
            background = Color(0xFF000000)
        ),

        navigationColorScheme = NavigationColorScheme(
            containerColor = Color(0xFFDFDFDF),
            darkGrey = Color(0xFF000000),
            darkRed = Color(0xFF555555),
            darkTextColor = Color(0xFF2C328C),
            darkWarning = Color(0xFFF4F4F4),
            defaultColor = Color(0xFFFFFFFF)
        ),

        statusColors = StatusColors(
            background = Color(0xFFFFFFFF),
            contentColor = Color(0xFFA6A9DC),
            errorAlternative = Color(0xFF151515)
        ),

        switchColors = SwitchColors(
            baseActiveStateAccent = Color(0xFFFFFFFF),
            baseInactiveStateAccent = Color(0xFF555555),
            baseActiveStateBg = Color(0xFF2C328C),
            baseInactiveStateBg = Color(0xFFF4F4F4)
        ),
        tabViewColors = TabViewColors(
            selectedIndicatorColor = Color(0xFF555555),
            selectedTabTitleColor = Color(0xFF2C328C)
        ),

        scrimColors = ScrimColors(
            scrimColor = Color(0xFF000000)
        ),

        wheelColors = WheelColors(
            contentColor = Color(0xFF05695B),
            contentFocusedColor = Color(0xFF22AD9A),
            contentFadeColor = Color(0xFF2C328C),
            fillColor = Color(0xFFA6A9DC)
        )
    )

    /**
     * Dark counterpart of LightColors. Each positional and named slot corresponds to the same slot
     * in the light scheme, so the two lists should change together.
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

        badgeColors = BadgeColors(
            background1 = Color(0xFFF89490),
            background2 = Color(0xFFA4A3F9),
            contentColor1 = Color(0xFF000000),
            contentColor2 = Color(0xFF404040),
            contentColor3 = Color(0xFF000000),
            contentColor4 = Color(0xFF000000),
            contentColor5 = Color(0xFFFFFFFF),
            contentColor6 = Color(0xFF000000),
            contentColor7 = Color(0xFF000000),
            dotColor1 = Color(0xFF000000),
            dotColor2 = Color(0xFFBEC1E8),
            dotColor3 = Color(0xFF89DAAD),
            dotColor4 = Color(0xFFFFD66C)
        ),

        bannerColors = BannerColors(
            baseContainer = Color(0xFF3C0301),
            bottomBorderCritical = Color(0xFFF89490),
            cardBackgroundColor = Color(0xFF03015C),
            cardBgCriticalColor = Color(0xFFA4A3F9),
            cardContainerColor = Color(0xFFFFFFFF),
            cardContentColor = Color(0xFFFFFFFF),
            cardInnerBorderColor = Color(0xFFFFFFFF),
            cardOuterBorderColor = Color(0xFFFFFFFF),
            mainInnerBgColor = Color(0xFF033719),
            mainContentColor = Color(0xFF89DAAD),
            mainInnerBgCriticalColor = Color(0xFF3B2A00),
            mainButtonContentColor = Color(0xFFFFD66C)
        ),

        buttonColors = ButtonColors(
            elevation = Color(0xFFF89490),
            highlightedPrimaryContent = Color(0xFF404040),
            primaryBackground = Color(0xFF000000),
            primaryContent = Color(0xFF000000),
            primaryPressed = Color(0xFFFFFFFF),
            secondaryPressed = Color(0xFFA6A9DC),
            secondaryStroke = Color(0xFF2A2A2A)
        ),

        cardColorScheme = CardColorScheme(
            cardBad = Color(0xFF000000),
            cardBadOnPrimaryBackground = Color(0xFFFFFFFF),
            cardGoodOnPrimaryBackground = Color(0xFFAAAAAA),
            cardPopupClickedColor = Color(0xFFA6A9DC),
            cardPrimary = Color(0xFF000000)
        ),

        emotionalIcons = EmotionalIconColors(
            iconIllustrationContentWarning = Color(0xFFFFFFFF),
            iconIllustrationContentHappy = Color(0xFFBEC1E8)
        ),

        fullScreenPopupColors = FullScreenPopupColors(
            fullScreenDragBarBackgroundColor = Color(0xFFF89490),
            fullScreenBackgroundColor = Color(0xFFFFFFFF),
            fullScreenIconColor = Color(0xFFA6A9DC),
            fullScreenPopupColor = Color(0xFF404040)
        ),

        inputFieldColors = InputFieldColors(
            bottomDivider = Color(0xFFF89490),
            containerColor = Color(0xFFFFFFFF),
            indicatorColor = Color(0xFFAAAAAA),
            labelColor = Color(0xFFA6A9DC),
            prefixSuffixColor = Color(0xFFBEC1E8),
            valuesColor = Color(0xFF000000)
        ),

        textColorScheme = TextColorScheme(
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

        progressColorScheme = ProgressColorScheme(
            transparentBackground = Color(0xFFFFFFFF),
            accentPrimary = Color(0xFFBEC1E8)
        ),

        navigationIconButtonColors = NavigationIconButtonColors(
            iconColor = Color(0xFFFFFFFF)
        ),

        notificationDotColors = NotificationDotColors(
            dotBackground = Color(0xFFFFFFFF),
            dotContent = Color(0xFFD40000)
        ),

        radioButtonColors = RadioButtonColors(
            radioSelected = Color(0xFFFFFFFF),
            radioSelectedInnerBox = Color(0xFFAAAAAA),
            radioSelectedOuterCircle = Color(0xFFA6A9DC)
        ),

        onSurfaceScrimColor = OnSurfaceScrimColor(
            background = Color(0xFF000000)
        ),

        navigationColorScheme = NavigationColorScheme(
            containerColor = Color(0xFF404040),
            darkGrey = Color(0xFFFFFFFF),
            darkRed = Color(0xFFAAAAAA),
            darkTextColor = Color(0xFFA6A9DC),
            darkWarning = Color(0xFF2A2A2A),
            defaultColor = Color(0xFF000000)
        ),

        statusColors = StatusColors(
            background = Color(0xFF000000),
            contentColor = Color(0xFF2C328C),
            errorAlternative = Color(0xFFFFFFFF)
        ),

        switchColors = SwitchColors(
            baseActiveStateAccent = Color(0xFFFFFFFF),
            baseInactiveStateAccent = Color(0xFFAAAAAA),
            baseActiveStateBg = Color(0xFFA6A9DC),
            baseInactiveStateBg = Color(0xFF2A2A2A)
        ),

        tabViewColors = TabViewColors(
            selectedIndicatorColor = Color(0xFFAAAAAA),
            selectedTabTitleColor = Color(0xFFA6A9DC)
        ),

        scrimColors = ScrimColors(
            scrimColor = Color(0xFFFFFFFF)
        ),

        wheelColors = WheelColors(
            contentColor = Color(0xFF024F45),
            contentFocusedColor = Color(0xFF7AD7CA),
            contentFadeColor = Color(0xFF2C328C),
            fillColor = Color(0xFFA6A9DC)
        )
    )
}
