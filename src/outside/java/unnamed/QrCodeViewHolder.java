/*
 * Holds a SimpleQRCodeView and returns it as the component's root view, so getRoot always yields
 * the same instance given at construction.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.adyen.checkout.qrcode.internal.ui.view.SimpleQRCodeView;
import com.google.android.material.button.MaterialButton;

public final class QrCodeViewHolder implements ComponentRootProvider {

    @NonNull
    public final SimpleQRCodeView qrCodeView;

    public QrCodeViewHolder(@NonNull SimpleQRCodeView qrCodeView, @NonNull MaterialButton copyButton) {
        this.qrCodeView = qrCodeView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return qrCodeView;
    }
}
