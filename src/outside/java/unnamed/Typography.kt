/*
 * Builds thirty named text styles, each by calling create on BaseTextStyles.defaultStyle with five
 * values from one numbered TypographyTokens group: font size, weight from the Style token, family,
 * letter spacing from the Tracking token, and line height. The first fifteen cover display,
 * headline, title, body and label at large, medium and small, using groups 01 to 15. The
 * emphasized fifteen repeat that order with groups 16 to 30. All properties are set in declaration
 * order when the object is first accessed, so BaseTextStyles and TypographyTokens must be usable
 * by then.
 */
package unnamed

/**
 * Specifies the typography tokens for all text styles.
 *
 */
object Typography {
    /**
     * Group 01; its emphasized counterpart EmphasizedDisplayLarge reads group 16, since 1 + 15 =
     * 16.
     */
    val DisplayLarge = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo01FontSize, fontWeight = TypographyTokens.typo01Style, fontFamily = TypographyTokens.typo01Family, letterSpacing = TypographyTokens.typo01Tracking, lineHeight = TypographyTokens.typo01LineHeight)
    /**
     * Group 02, mirrored by group 17 in EmphasizedDisplayMedium.
     */
    val DisplayMedium = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo02FontSize, fontWeight = TypographyTokens.typo02Style, fontFamily = TypographyTokens.typo02Family, letterSpacing = TypographyTokens.typo02Tracking, lineHeight = TypographyTokens.typo02LineHeight)
    /**
     * Group 03 closes the display trio; EmphasizedDisplaySmall reads group 18.
     */
    val DisplaySmall = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo03FontSize, fontWeight = TypographyTokens.typo03Style, fontFamily = TypographyTokens.typo03Family, letterSpacing = TypographyTokens.typo03Tracking, lineHeight = TypographyTokens.typo03LineHeight)
    /**
     * Headlines start at group 04, three groups after DisplayLarge.
     */
    val HeadlineLarge = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo04FontSize, fontWeight = TypographyTokens.typo04Style, fontFamily = TypographyTokens.typo04Family, letterSpacing = TypographyTokens.typo04Tracking, lineHeight = TypographyTokens.typo04LineHeight)
    /**
     * Group 05, mirrored by group 20 in EmphasizedHeadlineMedium.
     */
    val HeadlineMedium = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo05FontSize, fontWeight = TypographyTokens.typo05Style, fontFamily = TypographyTokens.typo05Family, letterSpacing = TypographyTokens.typo05Tracking, lineHeight = TypographyTokens.typo05LineHeight)
    /**
     * Group 06; the headline trio spans groups 04 to 06.
     */
    val HeadlineSmall = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo06FontSize, fontWeight = TypographyTokens.typo06Style, fontFamily = TypographyTokens.typo06Family, letterSpacing = TypographyTokens.typo06Tracking, lineHeight = TypographyTokens.typo06LineHeight)
    /**
     * Titles begin at group 07, matched by EmphasizedTitleLarge at group 22.
     */
    val TitleLarge = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo07FontSize, fontWeight = TypographyTokens.typo07Style, fontFamily = TypographyTokens.typo07Family, letterSpacing = TypographyTokens.typo07Tracking, lineHeight = TypographyTokens.typo07LineHeight)
    /**
     * Group 08, mirrored by group 23 in EmphasizedTitleMedium.
     */
    val TitleMedium = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo08FontSize, fontWeight = TypographyTokens.typo08Style, fontFamily = TypographyTokens.typo08Family, letterSpacing = TypographyTokens.typo08Tracking, lineHeight = TypographyTokens.typo08LineHeight)
    /**
     * Group 09 ends the title trio; its emphasized counterpart uses group 24.
     */
    val TitleSmall = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo09FontSize, fontWeight = TypographyTokens.typo09Style, fontFamily = TypographyTokens.typo09Family, letterSpacing = TypographyTokens.typo09Tracking, lineHeight = TypographyTokens.typo09LineHeight)
    /**
     * Body styles start at group 10; EmphasizedBodyLarge uses group 25.
     */
    val BodyLarge = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo10FontSize, fontWeight = TypographyTokens.typo10Style, fontFamily = TypographyTokens.typo10Family, letterSpacing = TypographyTokens.typo10Tracking, lineHeight = TypographyTokens.typo10LineHeight)
    /**
     * Group 11, mirrored by group 26 in EmphasizedBodyMedium.
     */
    val BodyMedium = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo11FontSize, fontWeight = TypographyTokens.typo11Style, fontFamily = TypographyTokens.typo11Family, letterSpacing = TypographyTokens.typo11Tracking, lineHeight = TypographyTokens.typo11LineHeight)
    /**
     * Group 12; the plain body styles cover groups 10 to 12.
     */
    val BodySmall = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo12FontSize, fontWeight = TypographyTokens.typo12Style, fontFamily = TypographyTokens.typo12Family, letterSpacing = TypographyTokens.typo12Tracking, lineHeight = TypographyTokens.typo12LineHeight)
    /**
     * Labels start at group 13, the last role in the plain set.
     */
    val LabelLarge = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo13FontSize, fontWeight = TypographyTokens.typo13Style, fontFamily = TypographyTokens.typo13Family, letterSpacing = TypographyTokens.typo13Tracking, lineHeight = TypographyTokens.typo13LineHeight)
    /**
     * Group 14, mirrored by group 29 in EmphasizedLabelMedium.
     */
    val LabelMedium = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo14FontSize, fontWeight = TypographyTokens.typo14Style, fontFamily = TypographyTokens.typo14Family, letterSpacing = TypographyTokens.typo14Tracking, lineHeight = TypographyTokens.typo14LineHeight)
    /**
     * Group 15 closes the plain set. Each style names its group directly, so the group is not
     * taken from the line's position.
     */
    val LabelSmall = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo15FontSize, fontWeight = TypographyTokens.typo15Style, fontFamily = TypographyTokens.typo15Family, letterSpacing = TypographyTokens.typo15Tracking, lineHeight = TypographyTokens.typo15LineHeight)

    /**
     * The emphasized set begins at group 16, which is DisplayLarge's group 01 plus 15.
     */
    val EmphasizedDisplayLarge = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo16FontSize, fontWeight = TypographyTokens.typo16Style, fontFamily = TypographyTokens.typo16Family, letterSpacing = TypographyTokens.typo16Tracking, lineHeight = TypographyTokens.typo16LineHeight)
    /**
     * Group 17, the emphasized counterpart of DisplayMedium's group 02.
     */
    val EmphasizedDisplayMedium = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo17FontSize, fontWeight = TypographyTokens.typo17Style, fontFamily = TypographyTokens.typo17Family, letterSpacing = TypographyTokens.typo17Tracking, lineHeight = TypographyTokens.typo17LineHeight)
    /**
     * Group 18, the counterpart of DisplaySmall's group 03.
     */
    val EmphasizedDisplaySmall = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo18FontSize, fontWeight = TypographyTokens.typo18Style, fontFamily = TypographyTokens.typo18Family, letterSpacing = TypographyTokens.typo18Tracking, lineHeight = TypographyTokens.typo18LineHeight)
    /**
     * Group 19; emphasized headlines span groups 19 to 21.
     */
    val EmphasizedHeadlineLarge = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo19FontSize, fontWeight = TypographyTokens.typo19Style, fontFamily = TypographyTokens.typo19Family, letterSpacing = TypographyTokens.typo19Tracking, lineHeight = TypographyTokens.typo19LineHeight)
    /**
     * Group 20, the counterpart of HeadlineMedium's group 05.
     */
    val EmphasizedHeadlineMedium = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo20FontSize, fontWeight = TypographyTokens.typo20Style, fontFamily = TypographyTokens.typo20Family, letterSpacing = TypographyTokens.typo20Tracking, lineHeight = TypographyTokens.typo20LineHeight)
    /**
     * Group 21, the counterpart of HeadlineSmall's group 06.
     */
    val EmphasizedHeadlineSmall = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo21FontSize, fontWeight = TypographyTokens.typo21Style, fontFamily = TypographyTokens.typo21Family, letterSpacing = TypographyTokens.typo21Tracking, lineHeight = TypographyTokens.typo21LineHeight)
    /**
     * Group 22; emphasized titles span groups 22 to 24.
     */
    val EmphasizedTitleLarge = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo22FontSize, fontWeight = TypographyTokens.typo22Style, fontFamily = TypographyTokens.typo22Family, letterSpacing = TypographyTokens.typo22Tracking, lineHeight = TypographyTokens.typo22LineHeight)
    /**
     * Group 23, the counterpart of TitleMedium's group 08.
     */
    val EmphasizedTitleMedium = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo23FontSize, fontWeight = TypographyTokens.typo23Style, fontFamily = TypographyTokens.typo23Family, letterSpacing = TypographyTokens.typo23Tracking, lineHeight = TypographyTokens.typo23LineHeight)
    /**
     * Group 24, the counterpart of TitleSmall's group 09.
     */
    val EmphasizedTitleSmall = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo24FontSize, fontWeight = TypographyTokens.typo24Style, fontFamily = TypographyTokens.typo24Family, letterSpacing = TypographyTokens.typo24Tracking, lineHeight = TypographyTokens.typo24LineHeight)
    /**
     * Group 25; emphasized body styles span groups 25 to 27.
     */
    val EmphasizedBodyLarge = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo25FontSize, fontWeight = TypographyTokens.typo25Style, fontFamily = TypographyTokens.typo25Family, letterSpacing = TypographyTokens.typo25Tracking, lineHeight = TypographyTokens.typo25LineHeight)
    /**
     * Group 26, the counterpart of BodyMedium's group 11.
     */
    val EmphasizedBodyMedium = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo26FontSize, fontWeight = TypographyTokens.typo26Style, fontFamily = TypographyTokens.typo26Family, letterSpacing = TypographyTokens.typo26Tracking, lineHeight = TypographyTokens.typo26LineHeight)
    /**
     * Group 27, the counterpart of BodySmall's group 12.
     */
    val EmphasizedBodySmall = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo27FontSize, fontWeight = TypographyTokens.typo27Style, fontFamily = TypographyTokens.typo27Family, letterSpacing = TypographyTokens.typo27Tracking, lineHeight = TypographyTokens.typo27LineHeight)
    /**
     * Group 28; emphasized labels span groups 28 to 30.
     */
    val EmphasizedLabelLarge = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo28FontSize, fontWeight = TypographyTokens.typo28Style, fontFamily = TypographyTokens.typo28Family, letterSpacing = TypographyTokens.typo28Tracking, lineHeight = TypographyTokens.typo28LineHeight)
    /**
     * Group 29, the counterpart of LabelMedium's group 14.
     */
    val EmphasizedLabelMedium = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo29FontSize, fontWeight = TypographyTokens.typo29Style, fontFamily = TypographyTokens.typo29Family, letterSpacing = TypographyTokens.typo29Tracking, lineHeight = TypographyTokens.typo29LineHeight)
    /**
     * Group 30, the last group and the counterpart of LabelSmall's group 15.
     */
    val EmphasizedLabelSmall = BaseTextStyles.defaultStyle.create(fontSize = TypographyTokens.typo30FontSize, fontWeight = TypographyTokens.typo30Style, fontFamily = TypographyTokens.typo30Family, letterSpacing = TypographyTokens.typo30Tracking, lineHeight = TypographyTokens.typo30LineHeight)
}
