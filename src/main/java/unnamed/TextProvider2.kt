package unnamed

/** A navigation route ([net.quarotro.android.navigation.NavRoute]) under the name route objects delegate by. */
typealias TextProvider2 = net.quarotro.android.navigation.NavRoute
