/*
 * Adapts an existing FullQRCodeView to ComponentRootProvider, so getRoot returns that same view to
 * callers that need a root View.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.adyen.checkout.qrcode.internal.ui.view.FullQRCodeView;

public final class FullQrCodeBinding implements ComponentRootProvider {
    @NonNull
    public final FullQRCodeView rootView;

    public FullQrCodeBinding(@NonNull FullQRCodeView fullQRCodeView) {
        this.rootView = fullQRCodeView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
