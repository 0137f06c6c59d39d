package unnamed;

import net.quarotro.android.mvp.payments.topup.TopupFragment;

/**
 * Injects the top-up page and the product-package switch dialog.
 */
public interface PaymentEntryPoint {
    void getOrganizationName(TopupFragment result);

    void getSessionWorker(SwitchPackageDialogFragment view);
}
