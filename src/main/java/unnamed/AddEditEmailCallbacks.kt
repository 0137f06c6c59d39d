package unnamed

import net.quarotro.android.addeditemail.navigation.AddEditEmailResult

interface AddEditEmailCallbacks {

    /**
     * Leaves the add/edit email screen without a result.
     */
    fun onBackClick()

    /**
     * Returns whether the result was handled.
     */
    fun handleResult(result: AddEditEmailResult): Boolean

    /**
     * Gives the current email navigation route.
     */
    val uiState: EmailNavigationRoutes
}
