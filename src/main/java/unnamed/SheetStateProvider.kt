package unnamed

/**
 * Supplies the current sheet routes and can reset them (RemoteNotificationPrimerNavigator, its one
 * implementer, gives its route pair as the state).
 */
interface SheetStateProvider {
    val state: NavRoutePair
    fun reset()
}
