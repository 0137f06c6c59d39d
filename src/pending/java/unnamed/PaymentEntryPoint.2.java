// Piece of unnamed/PaymentEntryPoint.java: waits for TopupFragment (see AppFragmentInjector.2.kt); the interface line stays in PaymentEntryPoint.java, the import goes back after the package line and the method before getSessionWorker.
package unnamed;

import net.quarotro.android.mvp.payments.topup.TopupFragment;

public interface PaymentEntryPoint {
    void getOrganizationName(TopupFragment result);
}
