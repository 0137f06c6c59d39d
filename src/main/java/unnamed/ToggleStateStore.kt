/*
 * Store that exposes enabled, visible and event state as StateFlows, with a setter for enabled and
 * dismiss and confirm actions.
 */
package unnamed

import kotlinx.coroutines.flow.StateFlow

interface ToggleStateStore {
    fun observeEnabled(): StateFlow<Boolean>
    fun setEnabled(enabled: Boolean)

    fun observeVisible(): StateFlow<Boolean>
    fun dismiss()

    fun confirm()

    fun observeEvents(): StateFlow<FormModel>
}
