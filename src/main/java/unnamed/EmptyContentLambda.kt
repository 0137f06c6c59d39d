@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

/**
 * A content lambda that emits nothing; it only skips when its inputs are unchanged.
 */
class EmptyContentLambda : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as androidx.compose.runtime.Composer
        val changed = p3 as Int
        // The lambda is skipped only when the changed mask (bits 0x11) reads "same" and skipping
        // is allowed.
        if (!composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
