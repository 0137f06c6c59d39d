package unnamed

/**
 * Enabled, visible and event streams are observed separately from the commands that change them.
 */
interface ToggleStateStore {
    fun observeEnabled(): StateStream<Boolean>
    fun setEnabled(enabled: Boolean)

    fun observeVisible(): StateStream<Boolean>
    fun dismiss()

    fun confirm()

    fun observeEvents(): StateStream<FormModel>
}
