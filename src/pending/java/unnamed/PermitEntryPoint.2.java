// Piece of unnamed/PermitEntryPoint.java (same directory); not compiled. Moved verbatim in session 8 wave 16 so that
// the interface can land with getLatitude (PermitFragment's injection, which AppFragmentInjector implements again).
// WAIT FOR PermitPeriodView, PermitReviewPurchaseFragment and PermitConfirmDialogFragment (pending) and their
// overrides in AppFragmentInjector.2.kt: injectRenewalView before getLatitude, getErrorMessage right before it,
// getSessionId after it.
package unnamed;

// methods of interface PermitEntryPoint
    void injectRenewalView(PermitPeriodView view);
    void getErrorMessage(PermitReviewPurchaseFragment view);
    void getSessionId(PermitConfirmDialogFragment dialog);
