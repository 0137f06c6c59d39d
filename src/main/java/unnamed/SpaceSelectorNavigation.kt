package unnamed

/**
 * The park-by-order space selector's navigation as its implementer SpaceSelectorNavigator overrides it: its two
 * routes and the closing of each (start selection, selection for the confirmation).
 */
interface SpaceSelectorNavigation {
    val nodes: SelectionNavRoutes

    fun onStart()

    fun onStop()
}
