/*
 * Single-method callback that is handed a PermitReviewPurchaseActivity instance.
 */
package unnamed;

import net.quarotro.android.myparkings.permits.PermitReviewPurchaseActivity;

public interface PermitReviewCallback {
    void onReviewRequested(PermitReviewPurchaseActivity permitReviewPurchaseActivity);
}
