package unnamed

/**
 * Adds no members beyond UiStateProvider.
 */
interface ScreenContent3 : UiStateProvider
