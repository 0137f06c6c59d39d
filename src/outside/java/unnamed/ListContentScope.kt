/*
 * Declares a scope for adding list items. Its default methods throw unless an implementation
 * overrides them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

interface ListContentScope {

    /**
     * Adds [counterFromLast] items, each built by [itemBlock].
     */
    fun setContentWithTransform(
        counterFromLast: Int,
        itemProviderBlock: ((index: Int) -> Any?)? = null,
        itemEntityIdBlock: (index: Int) -> Any? = { null },
        itemBlock: ComposableLambda,
    ) {
        throw IllegalStateException("The method is not implemented")
    }

    fun setContent(content: ComposableLambda) {
        // Wraps the content in an ItemContentAdapter inside a keyed composable lambda and hands it
        // to setContentInternal. Overriding only that method is enough to make this call work.
        setContentInternal(composableLambdaInstance(1691919627, true, ItemContentAdapter(content)))
    }

    fun setContentInternal(content: Function3<*, *, *, *>) {
        throw IllegalStateException("The method is not implemented")
    }
}
