package unnamed

/** The app's string resources (R.string) under the name the subscription screens read their strings by (b2cs_*). */
typealias SubscriptionStrings = R.string
