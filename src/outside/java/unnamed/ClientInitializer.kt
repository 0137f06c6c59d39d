package unnamed

import com.airbnb.deeplinkdispatch.TreeNode

/**
 * Shared callback; [kind] selects which of the two handlers runs.
 */
public class ClientInitializer(private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kind 0 returns Unit after applying defaults; any other kind returns the children of the
     * node.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val configurator = p1 as RetrofitConfigurator
                configurator.applyDefaults()
                return Unit
            }
            else -> return TreeNode.childrenOf(p1 as TreeNode)
        }
    }
}
