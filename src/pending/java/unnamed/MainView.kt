package unnamed

/**
 * The home activity as its presenter's view.
 */
interface MainView
