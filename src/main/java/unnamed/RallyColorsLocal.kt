package unnamed

/** The palette locals ([ContentColorLocal]) under the name some screens read them by. */
typealias RallyColorsLocal = ContentColorLocal
