package unnamed;

/**
 * Injects the permit screens: list, period, purchase review and confirm dialog.
 */
public interface PermitEntryPoint {
    void injectRenewalView(SubTicketsDialog view);
    void getErrorMessage(PermitReviewPurchaseFragment view);
    void getLatitude(PermitFragment view);
    void getSessionId(PermitConfirmDialogFragment dialog);
}
