package unnamed

import net.quarotro.android.navigation.NavRoute
// Swish Finalize
object SwishFinalizeRoute : NavRoute by createRoute("swishFinalize")
