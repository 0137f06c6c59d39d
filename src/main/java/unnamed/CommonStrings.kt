package unnamed

/** The app's string resources (R.string) under the name the screens read the shared strings by. */
typealias CommonStrings = R.string
