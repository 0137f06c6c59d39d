/*
 * One lambda class whose type field picks the behaviour. Type 0 sets a layer's Y offset to a float
 * source's current value minus the layer height. Any other type hands a NudgeArrowAction to the
 * semantics setter.
 */
package unnamed

class ActionLambda11(target: Any?, type: Int) : (Any?) -> Any? {
    @JvmField
    val type: Int = type

    @JvmField
    val target: Any? = target

    override fun invoke(arg: Any?): Any? {
        when (this.type) {
            0 -> {
                val holder = this.target as OffsetHolder
                val scope = arg as LayerScope
                // Low 32 bits of the packed size hold the height as float bits.
                scope.setOffsetY((holder.offsetState as FloatSource).current() - Float.fromBits((scope.packedSize() and 0xffffffffL).toInt()))
                return Unit
            }
            else -> {
                val host = this.target as NudgeArrowHost
                val semantics = arg as SemanticsSetter
                androidx.compose.ui.semantics.b.m(semantics, 0)
                androidx.compose.ui.semantics.b.a(semantics, NudgeArrowAction(host, 1))
                return Unit
            }
        }
    }
}
