package unnamed

/** The app's string resources (R.string) under the name the upsell pages read their strings by. */
typealias UpsellStrings = R.string
