/*
 * Wraps a DrawHelper by delegation and supplies the fontScale and densityScale that KnobScope asks
 * for.
 */
package unnamed

class DrawScopeWrapper(
    private val drawScope: DrawHelper,
    override val fontScale: Float,
    override val densityScale: Float,
) : KnobScope, DrawHelper by drawScope
