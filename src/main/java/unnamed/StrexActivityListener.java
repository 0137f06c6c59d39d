/*
 * Single-method callback that is given a StrexActivity instance.
 */
package unnamed;

import net.quarotro.android.payments.paymentmethods.specificmethods.strex.ui.StrexActivity;

public interface StrexActivityListener {
    void onStrexActivityReady(StrexActivity strexActivity);
}
