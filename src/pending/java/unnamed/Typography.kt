package unnamed

/**
 * Specifies the typography tokens for all text styles.
 *
 */
object Typography {
    /**
     * Each style starts from BaseTextStyles.defaultStyle and overrides the same five fields, so
     * anything not listed here comes from the default style.
     */
    val DisplayLarge = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo01FontSize, fontWeight = TypeScaleValues.typo01Weight, fontFamily = TypeScaleValues.typo01Family, letterSpacing = TypeScaleValues.typo01Tracking, lineHeight = TypeScaleValues.typo01LineHeight)
    /**
     * Styles are numbered in order: typo01 to typo15 feed the plain styles from DisplayLarge down
     * to LabelSmall.
     */
    val DisplayMedium = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo02FontSize, fontWeight = TypeScaleValues.typo02Weight, fontFamily = TypeScaleValues.typo02Family, letterSpacing = TypeScaleValues.typo02Tracking, lineHeight = TypeScaleValues.typo02LineHeight)
    val DisplaySmall = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo03FontSize, fontWeight = TypeScaleValues.typo03Weight, fontFamily = TypeScaleValues.typo03Family, letterSpacing = TypeScaleValues.typo03Tracking, lineHeight = TypeScaleValues.typo03LineHeight)
    val HeadlineLarge = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo04FontSize, fontWeight = TypeScaleValues.typo04Weight, fontFamily = TypeScaleValues.typo04Family, letterSpacing = TypeScaleValues.typo04Tracking, lineHeight = TypeScaleValues.typo04LineHeight)
    val HeadlineMedium = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo05FontSize, fontWeight = TypeScaleValues.typo05Weight, fontFamily = TypeScaleValues.typo05Family, letterSpacing = TypeScaleValues.typo05Tracking, lineHeight = TypeScaleValues.typo05LineHeight)
    val HeadlineSmall = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo06FontSize, fontWeight = TypeScaleValues.typo06Weight, fontFamily = TypeScaleValues.typo06Family, letterSpacing = TypeScaleValues.typo06Tracking, lineHeight = TypeScaleValues.typo06LineHeight)
    val TitleLarge = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo07FontSize, fontWeight = TypeScaleValues.typo07Weight, fontFamily = TypeScaleValues.typo07Family, letterSpacing = TypeScaleValues.typo07Tracking, lineHeight = TypeScaleValues.typo07LineHeight)
    val TitleMedium = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo08FontSize, fontWeight = TypeScaleValues.typo08Weight, fontFamily = TypeScaleValues.typo08Family, letterSpacing = TypeScaleValues.typo08Tracking, lineHeight = TypeScaleValues.typo08LineHeight)
    /**
     * Renaming a token set means changing all five fields of that line together, or a style mixes
     * values from two steps of the scale.
     */
    val TitleSmall = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo09FontSize, fontWeight = TypeScaleValues.typo09Weight, fontFamily = TypeScaleValues.typo09Family, letterSpacing = TypeScaleValues.typo09Tracking, lineHeight = TypeScaleValues.typo09LineHeight)
    /**
     * Body, label, title, headline and display groups each hold a large, medium and small size, in
     * that order.
     */
    val BodyLarge = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo10FontSize, fontWeight = TypeScaleValues.typo10Weight, fontFamily = TypeScaleValues.typo10Family, letterSpacing = TypeScaleValues.typo10Tracking, lineHeight = TypeScaleValues.typo10LineHeight)
    val BodyMedium = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo11FontSize, fontWeight = TypeScaleValues.typo11Weight, fontFamily = TypeScaleValues.typo11Family, letterSpacing = TypeScaleValues.typo11Tracking, lineHeight = TypeScaleValues.typo11LineHeight)
    val BodySmall = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo12FontSize, fontWeight = TypeScaleValues.typo12Weight, fontFamily = TypeScaleValues.typo12Family, letterSpacing = TypeScaleValues.typo12Tracking, lineHeight = TypeScaleValues.typo12LineHeight)
    val LabelLarge = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo13FontSize, fontWeight = TypeScaleValues.typo13Weight, fontFamily = TypeScaleValues.typo13Family, letterSpacing = TypeScaleValues.typo13Tracking, lineHeight = TypeScaleValues.typo13LineHeight)
    val LabelMedium = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo14FontSize, fontWeight = TypeScaleValues.typo14Weight, fontFamily = TypeScaleValues.typo14Family, letterSpacing = TypeScaleValues.typo14Tracking, lineHeight = TypeScaleValues.typo14LineHeight)
    val LabelSmall = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo15FontSize, fontWeight = TypeScaleValues.typo15Weight, fontFamily = TypeScaleValues.typo15Family, letterSpacing = TypeScaleValues.typo15Tracking, lineHeight = TypeScaleValues.typo15LineHeight)

    /**
     * typo16 to typo30 feed the emphasized styles in the same order as the plain ones, so
     * EmphasizedX uses the plain index plus 15.
     */
    val EmphasizedDisplayLarge = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo16FontSize, fontWeight = TypeScaleValues.typo16Weight, fontFamily = TypeScaleValues.typo16Family, letterSpacing = TypeScaleValues.typo16Tracking, lineHeight = TypeScaleValues.typo16LineHeight)
    /**
     * Example: DisplayMedium uses typo02, so EmphasizedDisplayMedium uses typo17.
     */
    val EmphasizedDisplayMedium = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo17FontSize, fontWeight = TypeScaleValues.typo17Weight, fontFamily = TypeScaleValues.typo17Family, letterSpacing = TypeScaleValues.typo17Tracking, lineHeight = TypeScaleValues.typo17LineHeight)
    val EmphasizedDisplaySmall = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo18FontSize, fontWeight = TypeScaleValues.typo18Weight, fontFamily = TypeScaleValues.typo18Family, letterSpacing = TypeScaleValues.typo18Tracking, lineHeight = TypeScaleValues.typo18LineHeight)
    val EmphasizedHeadlineLarge = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo19FontSize, fontWeight = TypeScaleValues.typo19Weight, fontFamily = TypeScaleValues.typo19Family, letterSpacing = TypeScaleValues.typo19Tracking, lineHeight = TypeScaleValues.typo19LineHeight)
    val EmphasizedHeadlineMedium = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo20FontSize, fontWeight = TypeScaleValues.typo20Weight, fontFamily = TypeScaleValues.typo20Family, letterSpacing = TypeScaleValues.typo20Tracking, lineHeight = TypeScaleValues.typo20LineHeight)
    val EmphasizedHeadlineSmall = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo21FontSize, fontWeight = TypeScaleValues.typo21Weight, fontFamily = TypeScaleValues.typo21Family, letterSpacing = TypeScaleValues.typo21Tracking, lineHeight = TypeScaleValues.typo21LineHeight)
    /**
     * EmphasizedTitleLarge pairs with TitleLarge: typo07 plus 15 gives typo22.
     */
    val EmphasizedTitleLarge = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo22FontSize, fontWeight = TypeScaleValues.typo22Weight, fontFamily = TypeScaleValues.typo22Family, letterSpacing = TypeScaleValues.typo22Tracking, lineHeight = TypeScaleValues.typo22LineHeight)
    val EmphasizedTitleMedium = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo23FontSize, fontWeight = TypeScaleValues.typo23Weight, fontFamily = TypeScaleValues.typo23Family, letterSpacing = TypeScaleValues.typo23Tracking, lineHeight = TypeScaleValues.typo23LineHeight)
    val EmphasizedTitleSmall = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo24FontSize, fontWeight = TypeScaleValues.typo24Weight, fontFamily = TypeScaleValues.typo24Family, letterSpacing = TypeScaleValues.typo24Tracking, lineHeight = TypeScaleValues.typo24LineHeight)
    val EmphasizedBodyLarge = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo25FontSize, fontWeight = TypeScaleValues.typo25Weight, fontFamily = TypeScaleValues.typo25Family, letterSpacing = TypeScaleValues.typo25Tracking, lineHeight = TypeScaleValues.typo25LineHeight)
    /**
     * EmphasizedBodyMedium pairs with BodyMedium: typo11 plus 15 gives typo26.
     */
    val EmphasizedBodyMedium = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo26FontSize, fontWeight = TypeScaleValues.typo26Weight, fontFamily = TypeScaleValues.typo26Family, letterSpacing = TypeScaleValues.typo26Tracking, lineHeight = TypeScaleValues.typo26LineHeight)
    val EmphasizedBodySmall = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo27FontSize, fontWeight = TypeScaleValues.typo27Weight, fontFamily = TypeScaleValues.typo27Family, letterSpacing = TypeScaleValues.typo27Tracking, lineHeight = TypeScaleValues.typo27LineHeight)
    val EmphasizedLabelLarge = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo28FontSize, fontWeight = TypeScaleValues.typo28Weight, fontFamily = TypeScaleValues.typo28Family, letterSpacing = TypeScaleValues.typo28Tracking, lineHeight = TypeScaleValues.typo28LineHeight)
    val EmphasizedLabelMedium = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo29FontSize, fontWeight = TypeScaleValues.typo29Weight, fontFamily = TypeScaleValues.typo29Family, letterSpacing = TypeScaleValues.typo29Tracking, lineHeight = TypeScaleValues.typo29LineHeight)
    /**
     * The last emphasized style takes typo30, matching LabelSmall at typo15; a new plain style
     * would shift this mapping.
     */
    val EmphasizedLabelSmall = BaseTextStyles.defaultStyle.create(fontSize = TypeScaleValues.typo30FontSize, fontWeight = TypeScaleValues.typo30Weight, fontFamily = TypeScaleValues.typo30Family, letterSpacing = TypeScaleValues.typo30Tracking, lineHeight = TypeScaleValues.typo30LineHeight)
}
