package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * Completion page of the corporate flow; the result value is optional.
 */
object CompletionRoute : NavRoute by createRouteDefaults(
    route = "corporateCompletion",
    optionalArgs = listOf(ResultRoutes.resultArgument),
)
