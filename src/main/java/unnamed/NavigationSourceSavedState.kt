/*
 * Reads the navigation source string from a screen's saved state, using a non-null string
 * navigation argument whose default is "unknown".
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument

class NavigationSourceSavedState(val savedStateHandle: SavedStateHandle) {

    fun getNavigationSource(): String {
        return NAVIGATION_SOURCE_KEY.requireStringFromHandle(savedStateHandle)
    }

    companion object {
        val NAVIGATION_SOURCE_KEY = navArgument("navigationSource") {
            type = NavType.StringType
            nullable = false
            defaultValue = "unknown"
        }
    }
}
