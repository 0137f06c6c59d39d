package unnamed

/** The text styles local ([TypographyLocals]) under the name some screens read it by. */
typealias RallyTypographyLocal = TypographyLocals
