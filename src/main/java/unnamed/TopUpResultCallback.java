package unnamed;

import net.quarotro.android.mvp.payments.topup.TopupFragment;

/**
 * Single-method callback that is handed a TopupFragment instance.
 */
public interface TopUpResultCallback {
    void onResult(TopupFragment fragment);
}
