/*
 * Exposes a SimpleVoucherView as a ComponentRootProvider: the view given to the constructor is
 * returned as the root on every call.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.adyen.checkout.voucher.internal.ui.view.SimpleVoucherView;

public final class VoucherViewBinding implements ComponentRootProvider {
    @NonNull
    public final SimpleVoucherView view;

    public VoucherViewBinding(@NonNull SimpleVoucherView simpleVoucherView) {
        this.view = simpleVoucherView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.view;
    }
}
