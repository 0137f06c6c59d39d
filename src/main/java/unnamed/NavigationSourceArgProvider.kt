package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The route's navigation source argument (declared nowhere; written from its caller, the business details view model):
 * the saved state's "navigationSource" (NavigationSourceSavedState's argument), or the argument's default where the
 * route leaves it out (the account pager's business page has no such argument).
 */
class NavigationSourceArgProvider(private val savedStateHandle: SavedStateHandle) {
    fun get(): String =
        NavigationSourceSavedState.NAVIGATION_SOURCE_KEY.getOptionalStringFromHandle(savedStateHandle)
            ?: NavigationSourceSavedState.NAVIGATION_SOURCE_KEY.argument.defaultValue as String
}
