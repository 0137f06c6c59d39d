package unnamed

// Swish Finalize
object SwishFinalizeRoute : NavRoute by NavRouteFactory.createRoute("swishFinalize")
