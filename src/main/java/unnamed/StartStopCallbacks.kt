package unnamed

/**
 * The callbacks the active sessions list gives every start-stop session card: stopping the
 * session, editing it, and opening its details; each takes the parking id.
 */
class StartStopCallbacks(
    val onStop: (Long) -> Unit,
    val onEdit: (Long) -> Unit,
    val onSelect: (Long) -> Unit,
) : StartStopCardCallbacks {
    override val onCardClick: (Long) -> Unit get() = onSelect
    override val onStopClick: (Long) -> Unit get() = onStop
    override val onEditClick: (Long) -> Unit get() = onEdit
}
