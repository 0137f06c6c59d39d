package unnamed

/**
 * Actions for the list screen.
 */
interface ListScreenActions {
  /**
   * Starts the initial load of the screen.
   */
  fun load()

  fun onSubmit()

  fun onClear()

  fun onQueryChanged(query: String)

  fun onItemSelected(id: String)

  fun onToggle()

  fun onRetry()

  fun onDismiss()

  fun onConfirm()

  fun onBack()

  /**
   * Returns `true` if the screen is enabled.
   */
  fun isEnabled(): Boolean

  fun onItemRemoved(id: String)

  /**
   * Unlike state, events, navigation and messages are exposed as separate streams for one-off
   * delivery.
   */
  fun events(): EventFlow

  fun onItemOpened(id: String)

  val state: StateImpl

  fun onTextChanged(text: String)

  fun onLoadMore()

  fun navigation(): EventFlow

  fun onClose()

  /**
   * Triggers a refresh of the screen.
   */
  fun onRefresh()

  fun onCancel()

  fun messages(): EventFlow
}
