package unnamed

/** The app's string resources (R.string) under the name the upsell pages read the app's name and texts by. */
typealias AppStrings = R.string
