/*
 * Acts as three different one-argument lambdas, chosen by kind. Kind 0 calls addItems on a
 * ListScope with the ItemList's size and content built from that list. Kind 1 passes a string to a
 * callback. Any other value writes the string into a MutableState.
 */
package unnamed

import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.MutableState

/** Lambda shared by several call sites; [kind] selects the body. */
class WrappingLambda(
    val captured: Any,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        // captured and p must have the types each branch casts them to, or the call throws.
        when (kind) {
            0 -> {
                val itemList = captured as ItemList
                val scope = p as ListScope
                val size = itemList.size()
                val itemContent = ListItemsContent(itemList)
                scope.addItems(size, null, composableLambdaInstance(-1974028470, true, itemContent))
                return Unit
            }
            1 -> {
                val onRetry = captured as (String) -> Unit
                val value = p as String
                onRetry.invoke(value)
                return Unit
            }
            else -> {
                val seen = captured as MutableState<String>
                val incoming = p as String
                seen.value = incoming
                return Unit
            }
        }
    }
}
