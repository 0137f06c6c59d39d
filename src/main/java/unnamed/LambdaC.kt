/*
 * Body object for EmptyComposableSingletons.lambdaC: when the low two bits of changed equal 2,
 * shouldExecute receives false as its first argument, and if it then returns false the group is
 * closed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

object LambdaC : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as androidx.compose.runtime.Composer
        val changed = (o1 as Number).toInt()
        // Emits no content.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
