package unnamed;

/**
 * Injects the top-up page and the product-package switch dialog.
 */
public interface PaymentEntryPoint {
    void getSessionWorker(SwitchPackageDialogFragment view);
}
