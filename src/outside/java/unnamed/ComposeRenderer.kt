/*
 * Forwards rendering to its own OperationBuffer, passing the applier, composer, slot editor and
 * optional remember tracker unchanged.
 */
package unnamed

class ComposeRenderer : ForegroundCounterBase() {
    @JvmField
    val stateHolder = OperationBuffer()

    fun renderWith(navigatorOps: NodeApplier<*>, composer: androidx.compose.runtime.o, host: SlotEditor, modifier: RememberTracker?) {
        stateHolder.execute(navigatorOps, composer, host, modifier)
    }
}
