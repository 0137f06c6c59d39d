@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Calls [content] with the given composer, ignoring the first argument and the incoming change flags. */
internal class ComposableLambdaWrapper4(
    private val content: ComposableLambda
) : (Nothing?, Composer, Int) -> Unit {
    override fun invoke(ignored: Nothing?, composer: Composer, changed: Int) {
        // Passes zero as change flags, so the lambda never treats its inputs as unchanged.
        content(composer, 0)
    }
}
