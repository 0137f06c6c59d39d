/*
 * Tooltip content lambda that checks whether the scope changed and then emits a TooltipSurface.
 * The surface's body is a remembered composable that shows text through TooltipTextContent. The
 * surface keeps its default shape, color and elevation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class WrapperContent(
    @JvmField val text: String
) : Function3<TooltipSurfaceScope, Composer, Int, Unit> {

    override fun invoke(
        scope: TooltipSurfaceScope,
        composer: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When bits 1-2 are clear, the caller gave no change information for scope. Bit 3 then
        // selects an instance comparison, and the result adds 4 for changed or 2 for same.
        if ((dirty and 6) == 0) {
            val scopeChanged = if ((dirty and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
            dirty = dirty or if (scopeChanged) 4 else 2
        }
        // The group is skipped only when the masked bits equal 18, for example dirty 18; dirty 20
        // masks to 16 and runs.
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            // Only the scope bits (dirty and 0xe) are passed on, along with a fixed flag.
            TooltipSurface(
                scope,
                null,
                0.0f,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                rememberComposableContent(-999924215, TooltipTextContent(text), composer),
                composer,
                (dirty and 0xe) or 0x30000000
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
