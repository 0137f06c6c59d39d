package unnamed

/** The app's layouts (R.layout) under the name the legacy sign-up screens read them by. */
typealias SignupLayouts = R.layout
