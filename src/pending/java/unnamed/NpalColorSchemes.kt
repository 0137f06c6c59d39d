package unnamed

import android.annotation.SuppressLint

@SuppressLint("NonRallyColorUsage")
object NpalColorSchemes {
    /**
     * The positional arguments must keep ThemeColors' declared parameter order, because a swap
     * still compiles but shows the wrong colors. They must also line up with the matching
     * positions in DarkColors. Every value is an opaque ARGB color, since each one starts with FF.
     */
    val LightColors = ThemeColors(
        ColorValue(0xFFDFDFDF),
        ColorValue(0xFF05695B),
        ColorValue(0xFFFCBFBD),
        ColorValue(0xFFBE110A),
        ColorValue(0xFFD3D2FD),
        ColorValue(0xFF2F2BDC),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFF000000),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFF000000),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFF000000),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFF000000),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFF000000),
        ColorValue(0xFF555555),
        ColorValue(0xFF000000),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFF555555),
        ColorValue(0xFF2C328C),
        ColorValue(0xFF2F2BDC),
        ColorValue(0xFFD8D9F3),
        ColorValue(0xFF2C328C),
        ColorValue(0xFF686EBA),
        ColorValue(0xFFB7EDCE),
        ColorValue(0xFF147F42),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFFF4F4F4),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFFFFE7AC),
        ColorValue(0xFF916700),

        badgeColors = BadgeColors(
            background1 = ColorValue(0xFFBE110A),
            background2 = ColorValue(0xFF2F2BDC),
            contentColor1 = ColorValue(0xFFFFFFFF),
            contentColor2 = ColorValue(0xFFDFDFDF),
            contentColor3 = ColorValue(0xFFFFFFFF),
            contentColor4 = ColorValue(0xFFFFFFFF),
            contentColor5 = ColorValue(0xFF000000),
            contentColor6 = ColorValue(0xFFFFFFFF),
            contentColor7 = ColorValue(0xFFFFFFFF),
            dotColor1 = ColorValue(0xFFFFFFFF),
            dotColor2 = ColorValue(0xFF686EBA),
            dotColor3 = ColorValue(0xFF147F42),
            dotColor4 = ColorValue(0xFF916700)
        ),

        bannerColors = BannerColors(
            baseContainer = ColorValue(0xFFFCBFBD),
            bottomBorderCritical = ColorValue(0xFFBE110A),
            cardBackgroundColor = ColorValue(0xFFD3D2FD),
            cardBgCriticalColor = ColorValue(0xFF2F2BDC),
            cardContainerColor = ColorValue(0xFF000000),
            cardContentColor = ColorValue(0xFF000000),
            cardInnerBorderColor = ColorValue(0xFF000000),
            cardOuterBorderColor = ColorValue(0xFF000000),
            mainInnerBgColor = ColorValue(0xFFB7EDCE),
            mainContentColor = ColorValue(0xFF147F42),
            mainInnerBgCriticalColor = ColorValue(0xFFFFE7AC),
            mainButtonContentColor = ColorValue(0xFF916700)
        ),

        buttonColors = ButtonColors(
            elevation = ColorValue(0xFFBE110A),
            highlightedPrimaryContent = ColorValue(0xFFDFDFDF),
            primaryBackground = ColorValue(0xFFFFFFFF),
            primaryContent = ColorValue(0xFFFFFFFF),
            primaryPressed = ColorValue(0xFF000000),
            secondaryPressed = ColorValue(0xFF2C328C),
            secondaryStroke = ColorValue(0xFFF4F4F4)
        ),

        cardColorScheme = CardColorScheme(
            cardBad = ColorValue(0xFFFFFFFF),
            cardBadOnPrimaryBackground = ColorValue(0xFF000000),
            cardGoodOnPrimaryBackground = ColorValue(0xFF555555),
            cardPopupClickedColor = ColorValue(0xFF2C328C),
            cardPrimary = ColorValue(0xFFFFFFFF)
        ),

        emotionalIcons = EmotionalIconColors(
            iconIllustrationContentWarning = ColorValue(0xFF2C328C),
            iconIllustrationContentHappy = ColorValue(0xFF686EBA)
        ),

        fullScreenPopupColors = FullScreenPopupColors(
            fullScreenDragBarBackgroundColor = ColorValue(0xFFBE110A),
            fullScreenBackgroundColor = ColorValue(0xFF000000),
            fullScreenIconColor = ColorValue(0xFF2C328C),
            fullScreenPopupColor = ColorValue(0xFFFFFFFF)
        ),

        inputFieldColors = InputFieldColors(
            bottomDivider = ColorValue(0xFFBE110A),
            containerColor = ColorValue(0xFF000000),
            indicatorColor = ColorValue(0xFF555555),
            labelColor = ColorValue(0xFF2C328C),
            prefixSuffixColor = ColorValue(0xFF686EBA),
            valuesColor = ColorValue(0xFFFFFFFF)
        ),

        textColorScheme = TextColorScheme(
            ColorValue(0xFF05695B),
            ColorValue(0xFFDFDFDF),
            ColorValue(0xFFBE110A),
            ColorValue(0xFF2F2BDC),
            ColorValue(0xFFFFFFFF),
            ColorValue(0xFFFFFFFF),
            ColorValue(0xFFFFFFFF),
            ColorValue(0xFFFFFFFF),
            ColorValue(0xFFFFFFFF),
            ColorValue(0xFF000000),
            ColorValue(0xFF555555),
            ColorValue(0xFF2F2BDC),
            ColorValue(0xFF2C328C),
            ColorValue(0xFF147F42),
            ColorValue(0xFFF4F4F4),
            ColorValue(0xFFFFFFFF)
        ),

        progressColorScheme = ProgressColorScheme(
            transparentBackground = ColorValue(0xFF000000),
            accentPrimary = ColorValue(0xFF686EBA)
        ),

        navigationIconButtonColors = NavigationIconButtonColors(
            iconColor = ColorValue(0xFF000000)
        ),

        notificationDotColors = NotificationDotColors(
            dotBackground = ColorValue(0xFFFFFFFF),
            dotContent = ColorValue(0xFFD40000)
        ),

        radioButtonColors = RadioButtonColors(
            radioSelected = ColorValue(0xFF000000),
            radioSelectedInnerBox = ColorValue(0xFF555555),
            radioSelectedOuterCircle = ColorValue(0xFF2C328C)
        ),

        onSurfaceScrimColor = OnSurfaceScrimColor(
            background = ColorValue(0xFF000000)
        ),

        navigationColorScheme = NavigationColorScheme(
            containerColor = ColorValue(0xFFDFDFDF),
            darkGrey = ColorValue(0xFF000000),
            darkRed = ColorValue(0xFF555555),
            darkTextColor = ColorValue(0xFF2C328C),
            darkWarning = ColorValue(0xFFF4F4F4),
            defaultColor = ColorValue(0xFFFFFFFF)
        ),

        statusColors = StatusColors(
            background = ColorValue(0xFFFFFFFF),
            contentColor = ColorValue(0xFFA6A9DC),
            errorAlternative = ColorValue(0xFF151515)
        ),

        switchColors = SwitchColors(
            baseActiveStateAccent = ColorValue(0xFFFFFFFF),
            baseInactiveStateAccent = ColorValue(0xFF555555),
            baseActiveStateBg = ColorValue(0xFF2C328C),
            baseInactiveStateBg = ColorValue(0xFFF4F4F4)
        ),
        tabViewColors = TabViewColors(
            selectedIndicatorColor = ColorValue(0xFF555555),
            selectedTabTitleColor = ColorValue(0xFF2C328C)
        ),

        scrimColors = ScrimColors(
            scrimColor = ColorValue(0xFF000000)
        ),

        wheelColors = WheelColors(
            contentColor = ColorValue(0xFF05695B),
            contentFocusedColor = ColorValue(0xFF22AD9A),
            contentFadeColor = ColorValue(0xFF2C328C),
            fillColor = ColorValue(0xFFA6A9DC)
        )
    )

    /**
     * Dark counterpart of LightColors. Each positional and named slot corresponds to the same slot
     * in the light scheme, so the two lists should change together.
     */
    val DarkColors = ThemeColors(
        ColorValue(0xFF404040),
        ColorValue(0xFF7AD7CA),
        ColorValue(0xFF3C0301),
        ColorValue(0xFFF89490),
        ColorValue(0xFF03015C),
        ColorValue(0xFFA4A3F9),
        ColorValue(0xFF000000),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFF000000),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFF000000),
        ColorValue(0xFF000000),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFF000000),
        ColorValue(0xFF000000),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFF000000),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFFAAAAAA),
        ColorValue(0xFFFFFFFF),
        ColorValue(0xFF000000),
        ColorValue(0xFFAAAAAA),
        ColorValue(0xFFA6A9DC),
        ColorValue(0xFFA4A3F9),
        ColorValue(0xFF0A105F),
        ColorValue(0xFFA6A9DC),
        ColorValue(0xFFBEC1E8),
        ColorValue(0xFF033719),
        ColorValue(0xFF89DAAD),
        ColorValue(0xFF151515),
        ColorValue(0xFF2A2A2A),
        ColorValue(0xFF000000),
        ColorValue(0xFF3B2A00),
        ColorValue(0xFFFFD66C),

        badgeColors = BadgeColors(
            background1 = ColorValue(0xFFF89490),
            background2 = ColorValue(0xFFA4A3F9),
            contentColor1 = ColorValue(0xFF000000),
            contentColor2 = ColorValue(0xFF404040),
            contentColor3 = ColorValue(0xFF000000),
            contentColor4 = ColorValue(0xFF000000),
            contentColor5 = ColorValue(0xFFFFFFFF),
            contentColor6 = ColorValue(0xFF000000),
            contentColor7 = ColorValue(0xFF000000),
            dotColor1 = ColorValue(0xFF000000),
            dotColor2 = ColorValue(0xFFBEC1E8),
            dotColor3 = ColorValue(0xFF89DAAD),
            dotColor4 = ColorValue(0xFFFFD66C)
        ),

        bannerColors = BannerColors(
            baseContainer = ColorValue(0xFF3C0301),
            bottomBorderCritical = ColorValue(0xFFF89490),
            cardBackgroundColor = ColorValue(0xFF03015C),
            cardBgCriticalColor = ColorValue(0xFFA4A3F9),
            cardContainerColor = ColorValue(0xFFFFFFFF),
            cardContentColor = ColorValue(0xFFFFFFFF),
            cardInnerBorderColor = ColorValue(0xFFFFFFFF),
            cardOuterBorderColor = ColorValue(0xFFFFFFFF),
            mainInnerBgColor = ColorValue(0xFF033719),
            mainContentColor = ColorValue(0xFF89DAAD),
            mainInnerBgCriticalColor = ColorValue(0xFF3B2A00),
            mainButtonContentColor = ColorValue(0xFFFFD66C)
        ),

        buttonColors = ButtonColors(
            elevation = ColorValue(0xFFF89490),
            highlightedPrimaryContent = ColorValue(0xFF404040),
            primaryBackground = ColorValue(0xFF000000),
            primaryContent = ColorValue(0xFF000000),
            primaryPressed = ColorValue(0xFFFFFFFF),
            secondaryPressed = ColorValue(0xFFA6A9DC),
            secondaryStroke = ColorValue(0xFF2A2A2A)
        ),

        cardColorScheme = CardColorScheme(
            cardBad = ColorValue(0xFF000000),
            cardBadOnPrimaryBackground = ColorValue(0xFFFFFFFF),
            cardGoodOnPrimaryBackground = ColorValue(0xFFAAAAAA),
            cardPopupClickedColor = ColorValue(0xFFA6A9DC),
            cardPrimary = ColorValue(0xFF000000)
        ),

        emotionalIcons = EmotionalIconColors(
            iconIllustrationContentWarning = ColorValue(0xFFFFFFFF),
            iconIllustrationContentHappy = ColorValue(0xFFBEC1E8)
        ),

        fullScreenPopupColors = FullScreenPopupColors(
            fullScreenDragBarBackgroundColor = ColorValue(0xFFF89490),
            fullScreenBackgroundColor = ColorValue(0xFFFFFFFF),
            fullScreenIconColor = ColorValue(0xFFA6A9DC),
            fullScreenPopupColor = ColorValue(0xFF404040)
        ),

        inputFieldColors = InputFieldColors(
            bottomDivider = ColorValue(0xFFF89490),
            containerColor = ColorValue(0xFFFFFFFF),
            indicatorColor = ColorValue(0xFFAAAAAA),
            labelColor = ColorValue(0xFFA6A9DC),
            prefixSuffixColor = ColorValue(0xFFBEC1E8),
            valuesColor = ColorValue(0xFF000000)
        ),

        textColorScheme = TextColorScheme(
            ColorValue(0xFF7AD7CA),
            ColorValue(0xFF404040),
            ColorValue(0xFFF89490),
            ColorValue(0xFFA4A3F9),
            ColorValue(0xFF000000),
            ColorValue(0xFF000000),
            ColorValue(0xFF000000),
            ColorValue(0xFF000000),
            ColorValue(0xFF000000),
            ColorValue(0xFFFFFFFF),
            ColorValue(0xFFAAAAAA),
            ColorValue(0xFFA4A3F9),
            ColorValue(0xFFA6A9DC),
            ColorValue(0xFF89DAAD),
            ColorValue(0xFF2A2A2A),
            ColorValue(0xFF000000)
        ),

        progressColorScheme = ProgressColorScheme(
            transparentBackground = ColorValue(0xFFFFFFFF),
            accentPrimary = ColorValue(0xFFBEC1E8)
        ),

        navigationIconButtonColors = NavigationIconButtonColors(
            iconColor = ColorValue(0xFFFFFFFF)
        ),

        notificationDotColors = NotificationDotColors(
            dotBackground = ColorValue(0xFFFFFFFF),
            dotContent = ColorValue(0xFFD40000)
        ),

        radioButtonColors = RadioButtonColors(
            radioSelected = ColorValue(0xFFFFFFFF),
            radioSelectedInnerBox = ColorValue(0xFFAAAAAA),
            radioSelectedOuterCircle = ColorValue(0xFFA6A9DC)
        ),

        onSurfaceScrimColor = OnSurfaceScrimColor(
            background = ColorValue(0xFF000000)
        ),

        navigationColorScheme = NavigationColorScheme(
            containerColor = ColorValue(0xFF404040),
            darkGrey = ColorValue(0xFFFFFFFF),
            darkRed = ColorValue(0xFFAAAAAA),
            darkTextColor = ColorValue(0xFFA6A9DC),
            darkWarning = ColorValue(0xFF2A2A2A),
            defaultColor = ColorValue(0xFF000000)
        ),

        statusColors = StatusColors(
            background = ColorValue(0xFF000000),
            contentColor = ColorValue(0xFF2C328C),
            errorAlternative = ColorValue(0xFFFFFFFF)
        ),

        switchColors = SwitchColors(
            baseActiveStateAccent = ColorValue(0xFFFFFFFF),
            baseInactiveStateAccent = ColorValue(0xFFAAAAAA),
            baseActiveStateBg = ColorValue(0xFFA6A9DC),
            baseInactiveStateBg = ColorValue(0xFF2A2A2A)
        ),

        tabViewColors = TabViewColors(
            selectedIndicatorColor = ColorValue(0xFFAAAAAA),
            selectedTabTitleColor = ColorValue(0xFFA6A9DC)
        ),

        scrimColors = ScrimColors(
            scrimColor = ColorValue(0xFFFFFFFF)
        ),

        wheelColors = WheelColors(
            contentColor = ColorValue(0xFF024F45),
            contentFocusedColor = ColorValue(0xFF7AD7CA),
            contentFadeColor = ColorValue(0xFF2C328C),
            fillColor = ColorValue(0xFFA6A9DC)
        )
    )
}
