/*
 * Adapter that renders ClickableContent with the stored function reference and content. It passes
 * fixed change flags in place of the changed values it receives.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.FunctionReferenceImpl

class ComposableLambdaWrapper2(
    function: Function0<*>,
    private val content: ComposableLambda,
    @Suppress("UNUSED_PARAMETER") changed: Int
) :
    Function2<Composer, Int, Unit> {
    /**
     * This throws at construction if the function is a plain lambda rather than a function
     * reference.
     */
    private val function: FunctionReferenceImpl = function as FunctionReferenceImpl

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored, so recomposition hints from the caller are not
        // forwarded.
        val flags = RecomposeFlags.updateChangedFlags(49)
        @Suppress("UNCHECKED_CAST")
        ContentWrappers.ClickableContent(function as Function0<Unit>, this.content, composer, flags)
    }
}
