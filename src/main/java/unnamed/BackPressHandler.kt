package unnamed

/**
 * A part that handles the system back press itself (the charging flow's common view model:
 * a back press deselects the plug).
 */
interface BackPressHandler {
    fun onBackPress()
}
