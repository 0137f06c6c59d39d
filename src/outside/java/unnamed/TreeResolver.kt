/*
 * Resolves each scope to a value built from its children's results, memoised across calls.
 * Construction indexes parent-to-children links for every ComposeScope in nodes. resolve then
 * walks that index depth-first, finishing children before their parent. Each result, null
 * included, is cached, so a scope is computed at most once per instance.
 */
package unnamed

/**
 * Resolves scopes from the leaves up, caching the value reduced for each scope.
 */
class TreeResolver<T, R : ResolvedNode>(
    private val nodes: Set<ItemsSource>,
    config: ResolverConfig,
    private val reducer: (ScopeItem, ItemData, List<T>, List<R>) -> T,
    state: ResolverState,
    private val context: ResolverContext
) {

    // Index: parent -> children
    private val childrenByParent: MutableMap<ComposeScope, MutableList<ComposeScope>> = mutableMapOf()
    
    // Resolved values by scope
    private val resolvedCache: MutableMap<ComposeScope, R?> = mutableMapOf()
    
    // Root nodes (nodes with no parent)
    private val roots: MutableSet<ComposeScope> = mutableSetOf()

    init {
        buildIndex()
    }

    /**
     * Resolves [scope] after its children and caches the result.
     */
    fun resolve(scope: ComposeScope) : R? {
        return postorder(scope)
    }

    private fun buildIndex() {
        for (state in nodes) {
            // Only scopes are indexed
            val scope = when (state) {
                is ComposeScope -> state
                else -> continue
            }
            
            var currentScope: ComposeScope = scope
            var parent: ComposeScope? = scope.parent
            
            // Climbs towards the root adding child links and stops at a link already present,
            // since the walk that added it went on to the top. With C under B under A and nodes
            // listing C then B, C adds both links and B stops at once.
            while (parent != null) {
                val children = childrenByParent.getOrPut(parent) { mutableListOf() }
                // This part of the path is already indexed
                if (currentScope in children) {
                    break
                }
                children.add(currentScope)
                currentScope = parent
                parent = parent.parent
            }
            // Only a climb that reached a parentless scope records a root.
            if (parent == null) {
                roots.add(currentScope)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun postorder(scope: ComposeScope): R? {
        // containsKey lets a cached null count as resolved.
        if (resolvedCache.containsKey(scope)) return resolvedCache[scope]

        val data = scope.data
        val children = childrenByParent[scope].orEmpty()
        children.forEach { postorder(it) }

        // Children that resolved to null are dropped; the rest are grouped under their result key,
        // and a null key throws.
        val childPayloads = children
            .filter { resolvedCache[it] != null }
            .groupBy(keySelector = { it.result!!}, valueTransform = { resolvedCache[it]!!})


        // Only the first item of the scope's data is traversed; with no items the scope caches
        // null.
        val computedPayload: R? = data.items()
            .firstOrNull()?.run {
                val traversal = ScopeTraversal(payloadReducer = reducer, stateSnapshot = context.entries, payloadByScope = childPayloads)
                val allItems = mutableListOf<T>()
                traversal.visit(scope = this, row = 0, rootCollector = allItems)
                allItems.firstOrNull() as R?
            }

        resolvedCache[scope] = computedPayload
        return computedPayload
    }

}
