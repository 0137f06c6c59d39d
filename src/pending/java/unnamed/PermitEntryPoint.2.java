// Piece of unnamed/PermitEntryPoint.java (same directory); not compiled. Moved verbatim in session 8 wave 16 so that
// the interface can land with getLatitude (PermitFragment's injection, which AppFragmentInjector implements again).
// WAIT FOR PermitConfirmDialogFragment (pending) and its override in AppFragmentInjector.2.kt: getSessionId after
// getLatitude. (getErrorMessage and injectRenewalView, for SubTicketsDialog = PermitPeriodView, stand in the file since
// wave 37.)
package unnamed;

// methods of interface PermitEntryPoint
    void getSessionId(PermitConfirmDialogFragment dialog);
