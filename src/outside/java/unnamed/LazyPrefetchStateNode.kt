/*
 * A modifier node holding a prefetch state, whose value lookup always returns the fixed node name.
 */
package unnamed

internal class LazyPrefetchStateNode(
    var state: PrefetchState
) : androidx.compose.ui.d.c(), ValueProvider2 {
    val nodeName: String = "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode"

    override fun getValue(): Any {
        return nodeName
    }
}
