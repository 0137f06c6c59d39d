package unnamed

import net.quarotro.android.navigation.NavRoute
/**
 * Route whose base path is "parkingNote_errorDialog".
 */
data object ErrorDialog : NavRoute by route(
    base = "parkingNote_errorDialog",
)
