package unnamed

/** The app's text styles ([AppTypography]) under the name the component demos read them by. */
typealias RallyTextStyles = AppTypography
