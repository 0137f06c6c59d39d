package unnamed

import net.quarotro.android.addeditemail.navigation.AddEditEmailResult

interface AddEditEmailCallbacks {

    /**
     * Returns whether the result was handled.
     */
    fun handleResult(result: AddEditEmailResult): Boolean

    /**
     * Gives the current email navigation route.
     */
    fun getUiState(): EmailNavigationRoutes
}
