package unnamed

/**
 * Adds no members beyond UiStateProvider. (and the allowed durations the charging's end time picker
 * reads, MarkerInterface3, as the wheel flow's allowed duration handler gives them.)
 */
interface ScreenContent3 : UiStateProvider, MarkerInterface3
