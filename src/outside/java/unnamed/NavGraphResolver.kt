/*
 * Searches destinations held in backStack by id or by route, and walks up through parent graphs
 * and down into nested graphs when asked. Recursive calls pass the graph they came from as
 * lastVisited, so a search never goes straight back into that graph. Deep link matching gathers
 * matches from children and the parent, then reduces them with t().
 */
package unnamed

/** Looks up destinations and deep link matches among the nodes of [graph]. */
class NavGraphResolver(
    @JvmField val graph: NavGraph,
) {
    @JvmField
    var destinationId: Int = 0

    @JvmField
    var route: String? = null

    @JvmField
    var routePattern: String? = null

    /**
     * Every lookup reads this list, and findDestinationInternal indexes it directly by destination
     * id.
     */
    @JvmField
    val backStack: ReadOnlyList<ComposeNavigatorDestination> = ReadOnlyList(0)

    /**
     * Passes graph as lastVisited, with no destination to match and no child search, so only this
     * list and its chain of parents are searched.
     */
    fun findDestinationById(id: Int): ComposeNavigatorDestination? {
        return findDestinationInternal(id, graph, null, false)
    }

    fun findDestinationByRoute(route: String, searchParents: Boolean): ComposeNavigatorDestination? {
        val match = ReadOnlyListValueIterator(backStack).asSequence().firstOrNull { destination ->
            destination.match.routePattern.x(route) || destination.match.matchRoute(route) != null
        }
        if (match == null) {
            // A blank route never reaches the parent and returns null. Otherwise the parent search
            // continues upward with searchParents still true.
            if (searchParents) {
                val parent = graph.parent
                if (parent != null && !route.isBlank()) {
                    return parent.nodes.findDestinationByRoute(route, true)
                }
            }
            return null
        }
        return match
    }

    fun findDestinationInternal(
        id: Int,
        lastVisited: ComposeNavigatorDestination?,
        matchingDestination: ComposeNavigatorDestination?,
        searchChildren: Boolean,
    ): ComposeNavigatorDestination? {
        var destination = backStack.get(id)
        // With a destination to match, a hit counts only if it equals that destination and has the
        // same parent. Otherwise the hit is discarded and the search goes on.
        if (matchingDestination != null) {
            if (destination == matchingDestination && destination?.parent == matchingDestination.parent) {
                return destination
            }
            destination = null
        } else if (destination != null) {
            return destination
        }
        if (searchChildren) {
            destination = null
            // Search nested graphs other than the one we came from
            for (child in ReadOnlyListValueIterator(backStack).asSequence()) {
                // Skipping lastVisited stops a child search from going back down the graph this
                // call came from.
                destination = if (child is NavGraph && child != lastVisited) {
                    child.nodes.findDestinationInternal(id, graph, matchingDestination, true)
                } else {
                    null
                }
                if (destination != null) {
                    break
                }
            }
        }
        if (destination == null) {
            val parent = graph.parent
            // The parent is skipped when it is the graph this call came from, which prevents a
            // loop between child and parent.
            if (parent != null && parent != lastVisited) {
                return parent.nodes.findDestinationInternal(id, graph, matchingDestination, searchChildren)
            }
            return null
        }
        return destination
    }

    fun matchDeepLinkAmongChildren(
        bestMatch: ComposeNavigatorDestination.Match?,
        navDeepLinkRequest: NavDeepLinkRequest,
        searchParent: Boolean,
        lastVisited: ComposeNavigatorDestination,
    ): ComposeNavigatorDestination.Match? {
        val matches = ArrayList<ComposeNavigatorDestination.Match>()
        for (child in graph) {
            // The child the search came from is not matched again.
            val match = if (child != lastVisited) child.matchDeepLink(navDeepLinkRequest) else null
            if (match != null) {
                matches.add(match)
            }
        }
        val bestChildMatch = matches.t()
        val parent = graph.parent
        val parentMatch = if (parent != null && searchParent && parent != lastVisited) {
            parent.matchDeepLinkFrom(navDeepLinkRequest, graph)
        } else {
            null
        }
        // listOfNotNull drops absent candidates, so when all three are null an empty list is
        // passed.
        return listOfNotNull(bestMatch, bestChildMatch, parentMatch).t()
    }
}
