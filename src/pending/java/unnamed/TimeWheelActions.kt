package unnamed

/**
 * Bundles the callbacks for the time wheel; each getter hands back one callback that is built
 * once, when this object is created.
 */
class TimeWheelActions(
    val onConfirm: () -> Unit,
    timeChangeHandler: Function3<*, *, *, *>,
    target: ActionTarget,
    argument: ActionArgument,
) : EventCallbacks {
    val tickHandler: SwitchedFunction1 = SwitchedFunction1(timeChangeHandler, 2)
    val delayedAction: DelayedAction = DelayedAction(1, target, argument)

    override fun onTimeSelected(): () -> Unit {
        return delayedAction
    }

    override fun onTimeChanged(): (Long) -> Unit {
        return tickHandler
    }

    /**
     * Cancelling runs the same callback that was passed in as onConfirm.
     */
    override fun onCancel(): () -> Unit {
        return onConfirm
    }
}
