// Piece of unnamed/PermitEntryPoint.java (same directory); not compiled. Moved verbatim in session 8 wave 16 so that
// the interface can land with getLatitude (PermitFragment's injection, which AppFragmentInjector implements again).
// WAIT FOR PermitPeriodView and PermitConfirmDialogFragment (pending) and their overrides in AppFragmentInjector.2.kt:
// injectRenewalView before getErrorMessage, getSessionId after getLatitude. (getErrorMessage stands in the file since
// wave 37.)
package unnamed;

// methods of interface PermitEntryPoint
    void injectRenewalView(PermitPeriodView view);
    void getSessionId(PermitConfirmDialogFragment dialog);
