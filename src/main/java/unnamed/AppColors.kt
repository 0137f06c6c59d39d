package unnamed

/** The rally palette (ThemeColors) under the name some screens cast it to and read it by. */
typealias AppColors = ThemeColors
