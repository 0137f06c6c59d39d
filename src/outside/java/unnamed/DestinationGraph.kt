/*
 * Models a navigation graph: a destination that can also be iterated over its child destinations,
 * which a NavGraphResolver keeps together with the start destination. A route is matched against
 * the graph itself, its children and, on request, its parent, and all matches found are handed to
 * t(). Equality, the hash code and toString come from the resolver's child table and start
 * destination.
 */
package unnamed

/**
 * A graph of navigation destinations.
 */
open class DestinationGraph(navGraphNavigator: GraphNavigator) :
    ComposeNavigatorDestination(navGraphNavigator), Iterable<ComposeNavigatorDestination> {

    // The destinations of this graph and its start destination
    val nodes = NavGraphResolver(this)

    final override fun iterator(): Iterator<ComposeNavigatorDestination> = DestinationIterator(nodes)

    /**
     * The superclass match is passed to the resolver with false and the graph itself.
     * matchDeepLinkFrom differs only in passing true and the given origin.
     */
    final override fun matchDeepLink(
        navDeepLinkRequest: DeepLinkRequest,
    ): ComposeNavigatorDestination.DeepLinkMatch? = super.matchDeepLink(navDeepLinkRequest).let { nodes.matchDeepLink(it, navDeepLinkRequest, false, nodes.graph) }

    /**
     * Matches a deep link request relative to [lastVisited].
     */
    fun matchDeepLinkFrom(
        navDeepLinkRequest: DeepLinkRequest,
        lastVisited: ComposeNavigatorDestination,
    ): ComposeNavigatorDestination.DeepLinkMatch? = super.matchDeepLink(navDeepLinkRequest).let { nodes.matchDeepLink(it, navDeepLinkRequest, true, lastVisited) }

    /**
     * Matches a route against this graph, its child destinations and, if [searchChildren] is
     * set, its parent graph, and returns the best of these matches.
     *
     * @param route The route to match
     * @param searchChildren Whether the parent graph is searched as well
     * @param lastVisited The destination the search came from; it is not searched again.
     */
    fun findMatchForRoute(
        route: String,
        searchChildren: Boolean,
        lastVisited: ComposeNavigatorDestination,
    ): ComposeNavigatorDestination.DeepLinkMatch? {
        // Matches the graph's own matcher before it looks at the children or the parent.
        val thisMatch = matcher.matchRoute(route)

        // Nested graphs are searched with searchChildren set to false, so they never climb to a
        // parent. The child the search came from is skipped.
        val childMatch = iterator().asSequence()
            .mapNotNull { node ->
                if (node != lastVisited) {
                    when (node) {
                        is DestinationGraph -> node.findMatchForRoute(route, false, this)
                        else -> node.matcher.matchRoute(route)
                    }
                } else {
                    null
                }
            }.toList().t()

        val currentParent = parent
        val parentMatch =
            if (currentParent != null && searchChildren && currentParent != lastVisited) {
                // Passing this graph as lastVisited makes the parent skip this subtree among its
                // children, so the search cannot return here.
                currentParent.findMatchForRoute(route, true, this)
            } else {
                null
            }

        // listOfNotNull drops the missing matches, so if nothing matched, t() gets an empty list.
        return listOfNotNull(thisMatch, childMatch, parentMatch).t()
    }

    final override fun toString(): String {
        val startDestinationRoute = nodes.startDestinationRoute
        // A non-blank start route is looked up first. A null or blank route, or a failed lookup,
        // falls back to a lookup by start destination ID.
        val startDestination =
            (if (!startDestinationRoute.isNullOrBlank()) nodes.findNode(startDestinationRoute, true) else null)
                ?: nodes.findNode(nodes.startDestinationId)

        return buildString {
            append(super@DestinationGraph.toString())
            append(" startDestination=")
            // With no start node found, it prints the route if there is one, else the name, else
            // the ID in hex; for example, an ID of 255 prints 0xff.
            if (startDestination == null) {
                val route = nodes.startDestinationRoute
                if (route != null) {
                    append(route)
                } else
                    append(nodes.startDestinationName ?: run { "0x${Integer.toHexString(nodes.startDestinationId)}" })
            } else {
                append("{")
                append(startDestination.toString())
                append("}")
            }
        }
    }

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is DestinationGraph) return false
        // Children are compared by looking up each one's ID in the other table, so the order of
        // the tables does not matter; only the count, the start ID and the matching entries do.
        return super.equals(other) && nodes.destinations.size() == other.nodes.destinations.size() &&
                nodes.startDestinationId == other.nodes.startDestinationId &&
                SparseArrayValueIterator(nodes.destinations).asSequence()
                    .all { it == other.nodes.destinations.get(it.matcher.id) }
    }

    final override fun hashCode(): Int {
        var result = nodes.startDestinationId
        val destinations = nodes.destinations
        for (i in 0 until destinations.size()) {
            // Starts from the start ID and folds in each key and child hash in table order, with
            // Int overflow wrapping. For example, start ID 1 and one child with key 2 and hash 3
            // give (1*31+2)*31+3 = 1026.
            result = (result * 31 + destinations.keyAt(i)) * 31 + destinations.valueAt(i).hashCode()
        }
        return result
    }
}
