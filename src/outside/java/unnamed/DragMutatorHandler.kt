/*
 * Supplies duration-change and dismiss callbacks as lambda objects bound to this handler.
 */
package unnamed

internal class DragMutatorHandler(val mutator: DragMutator) : ParkingTimeCallbacks {
    override val onDurationChanged: (Long) -> Unit = LongCallbackLambda(this, 1)
    override val onDismiss: () -> Unit = UnitCallbackLambda(this, 1)
}
