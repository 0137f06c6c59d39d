/*
 * Holds a Google Pay button container and a PayButton alongside it, and exposes only the container
 * as the root view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.adyen.checkout.googlepay.internal.ui.GooglePayButtonView;
import com.google.android.gms.wallet.button.PayButton;

public final class GooglePayButtonHolder implements ComponentRootProvider {

    @NonNull
    public final GooglePayButtonView buttonView;

    @NonNull
    public final PayButton googlePayButton;

    public GooglePayButtonHolder(@NonNull GooglePayButtonView content,
                                 @NonNull PayButton googlePayButton) {
        this.buttonView = content;
        this.googlePayButton = googlePayButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Callers that need the PayButton must read googlePayButton, because getRoot returns the
        // container.
        return buttonView;
    }
}
