package unnamed

/**
 * What a start-stop session card does when tapped, or when its stop or edit action is tapped;
 * each gets the card's parking id.
 */
interface StartStopCardCallbacks {
    val onCardClick: (Long) -> Unit
    val onStopClick: (Long) -> Unit
    val onEditClick: (Long) -> Unit
}
