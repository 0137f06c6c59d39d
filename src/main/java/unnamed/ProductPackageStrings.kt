package unnamed

/** The product package page's strings (as CommonStrings for the shared ones): the app's string resources. */
typealias ProductPackageStrings = R.string
