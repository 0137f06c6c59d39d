/*
 * Closed set of singleton events for cancelling a session: the tap, dismiss, confirm, success and
 * error, plus the error dialog's retry and cancel clicks.
 */
package unnamed

sealed class SessionEvent {
    data object TapCancelSession : SessionEvent()
    data object DismissCancelSession : SessionEvent()
    data object CancelSessionSuccess : SessionEvent()
    data object OnCancelFlowSessionError : SessionEvent()
    data object OnCancelSessionErrorDialogRetryClick : SessionEvent()
    data object OnCancelSessionErrorDialogCancelClick : SessionEvent()
    data object OnCancelSessionDialogConfirmClick : SessionEvent()
}
