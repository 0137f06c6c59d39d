package unnamed

/** The app's text styles ([AppTypography]) under the name some screens read them by. */
typealias RallyTypography = AppTypography
