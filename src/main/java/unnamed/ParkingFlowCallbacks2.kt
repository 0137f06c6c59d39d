/*
 * Reads parking-flow UI state and reports selected actions, dismissal and retry.
 */
package unnamed

internal interface ParkingFlowCallbacks2 {
  public fun getUiState(): NavNodes3

  public fun onActionSelected(actionId: String, sessionId: String)

  public fun onDismiss()

  public fun onRetry()
}
