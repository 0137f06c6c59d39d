package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.navArgument

class NavigationSourceSavedState(val savedStateHandle: SavedStateHandle) {

    /**
     * Uses the required-string helper, so the source must be present in the saved state.
     */
    fun getNavigationSource(): String {
        return requireStringFromHandle(NAVIGATION_SOURCE_KEY, savedStateHandle)
    }

    companion object {
        val NAVIGATION_SOURCE_KEY = navArgument("navigationSource", ConfigurationDispatcher(1))
    }
}
