package unnamed

/**
 * The set flow's callbacks for the has-ongoing-parking sheet (start a new parking, one ongoing
 * parking's details, leave); each getter hands back one callback that is built once, when this
 * object is created.
 */
class TimeWheelActions(
    val onConfirm: () -> Unit,
    timeChangeHandler: Function3<*, *, *, *>,
    target: ParkingFlowActions,
    argument: TypedNavigator,
) : EventCallbacks {
    val tickHandler: SwitchedFunction1 = SwitchedFunction1(timeChangeHandler, 2)
    val delayedAction: DelayedAction = DelayedAction(1, target, argument)

    override fun onConfirm(): () -> Unit {
        return delayedAction
    }

    @Suppress("UNCHECKED_CAST")
    override fun onTimeSelected(): (Long) -> Unit {
        return tickHandler as (Long) -> Unit
    }

    /**
     * Cancelling runs the same callback that was passed in as onConfirm.
     */
    override fun onCancel(): () -> Unit {
        return onConfirm
    }
}
