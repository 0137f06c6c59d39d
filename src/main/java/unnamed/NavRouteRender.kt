package unnamed

import net.quarotro.android.navigation.NavRoute

/** The route to navigate to when no argument values are bound. */
fun NavRoute.renderDefault(): String = render {}
