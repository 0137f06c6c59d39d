package unnamed

import android.net.Uri

/**
 * Whether [uri] is a link of [route] (one of deepLinkRoutes): the same host and as many path segments, each equal to
 * the route's or standing for the route's "{argument}" segment. The scheme and the query are not compared: the routes
 * are kept under the placeholder schemes and the splash receives the app's own (quarotro://), and a route's query
 * arguments are optional. DeepLinks.matchesDeepLink compares paths letter for letter, so it cannot take a route whose
 * path holds arguments (the stop parking link's {ongoingParkingId}/{navigateToSummaryOnStop}).
 */
fun uriMatches(uri: Uri, route: Uri): Boolean {
    val segments = uri.pathSegments
    val routeSegments = route.pathSegments
    return uri.host == route.host && segments.size == routeSegments.size &&
        routeSegments.indices.all { routeSegments[it] == segments[it] || (routeSegments[it].startsWith("{") && routeSegments[it].endsWith("}")) }
}
