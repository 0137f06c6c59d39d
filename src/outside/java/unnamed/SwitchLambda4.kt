/*
 * A Function1 that picks one of three fixed actions by caseIndex, casting captured and arg to the
 * types that action needs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.lazy.LazyListScope

// Runs one of several lambda bodies, chosen by caseIndex.
class SwitchLambda4(val captured: Any, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        // Only 0 and 1 have their own branches, and case 0 ignores arg. Any other value, negatives
        // included, reaches the SessionHandler branch. A captured of the wrong type throws
        // ClassCastException.
        when (caseIndex) {
            0 -> (captured as Function0<*>).invoke()
            1 -> {
                val paramState = captured as ParamState
                val listScope = arg as LazyListScope
                val itemCount = paramState.size
                val keyFn = ListItemLookup(paramState)
                val itemProvider = PromotionItemsContent(paramState, paramState)
                // The item count is paramState.size, and ListItemLookup and PromotionItemsContent
                // both wrap that same paramState.
                listScope.b(itemCount, null, keyFn, composableLambdaInstance(2039820996, true, itemProvider))
                return Unit
            }
            else -> {
                val stateFlow = captured as SessionHandler
                stateFlow.handleRequestError(arg as Throwable, false)
                return Unit
            }
        }
    }
}
