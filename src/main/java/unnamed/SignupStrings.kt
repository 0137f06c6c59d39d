package unnamed

/** The app's string resources (R.string) under the name the legacy sign-up screens read them by. */
typealias SignupStrings = R.string
