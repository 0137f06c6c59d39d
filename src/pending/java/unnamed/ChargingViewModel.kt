package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Contract for the charging screen: lifecycle, data streams and user actions.
 */
interface ChargingViewModel {
    val state: StateFlow<ViewDataState>

    /**
     * Paired with onStop; callers should match each start with a stop.
     */
    fun onStart()
    fun onStop()
    fun events(): psi
    fun openUrl(url: String)

    fun plugs(): psi

    fun areas(): psi

    fun clearSelection()

    fun onRefresh()

    fun onBackClicked()

    fun onRetryClicked()

    fun onHelpClicked()

    fun onInfoClicked()

    fun onCloseClicked()

    fun onContinueClicked()

    fun onDismissDialog()

    fun onConfirmDialog()

    /**
     * Plug, area and operator selections arrive as string ids.
     */
    fun onPlugSelected(plugId: String)

    fun onAreaSelected(areaId: String)

    fun onOperatorSelected(operatorId: String)

    fun onSearchQueryChanged(query: String)

}
