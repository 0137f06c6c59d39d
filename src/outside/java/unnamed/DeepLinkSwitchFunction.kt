package unnamed

import com.airbnb.deeplinkdispatch.TreeNode

/** Behaviour is selected by [id]: 0 accepts a string and does nothing, any other value passes the node to [TreeNode.c]. */
class DeepLinkSwitchFunction(val id: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (id) {
        0 -> {
            // The cast throws if the value is not a string.
            value as String
            Unit
        }
        else -> TreeNode.c(value as TreeNode)
    }
}
